/*
 * Binds the header row. It shows a spinner while the item's type is negative. Otherwise it shows
 * the first total entry's percent and count, but only when that entry's content type is "Video".
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItem;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoTotalProgress;
import com.mirolio.strom.mobile.app.kontikifm.databinding.ItemVideoProgressTotalBinding;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;

public class VideoDetailHolder extends BaseVideoProgressHolder{
    ItemVideoProgressTotalBinding binding;

    public VideoDetailHolder(ItemVideoProgressTotalBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        FontHelper.Bold(itemBinding.getRoot().getContext(), itemBinding.tvDetail);

    }

    public VideoDetailHolder(ViewGroup parent) {
     this(ItemVideoProgressTotalBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));



    }

    @Override
    public void onBind(VideoItem item) {
        // A negative type means no total has been applied yet; getTotal sets TYPE_TOTAL on this
        // item once data arrives.
        if(item.getType() < 0){
            binding.spinKit.setVisibility(View.VISIBLE);
            binding.tvDetail.setText("");
        }else{
            binding.spinKit.setVisibility(View.GONE);
            // The checks run left to right, so get(0) is reached only on a non-empty list. If any
            // check fails, the text keeps what it held before.
            if(item.getVideoTotalProgress() != null && item.getVideoTotalProgress().getData() != null && !item.getVideoTotalProgress().getData().isEmpty() && item.getVideoTotalProgress().getData().get(0).getContentType().equals("Video")){
                VideoTotalProgress.VideoTotalData totalData = item.getVideoTotalProgress().getData().get(0);
                String progressPercent = totalData.getProgressPercent();
                String progressCount = totalData.getProgressCount();

                // For example, percent "40%" and count "4" show as "40% (4)".
                binding.tvDetail.setText(progressPercent + " (" + progressCount + ")");
            }
        }

    }
}
