/*
 * Binds one watched-video row: cover, title, owner, creation date, length, furthest played point
 * and a seek bar. The stats values are formatted through Strings.millisToString. The same stats
 * values set the bar's max and position. A row without progress data is blanked, so a reused
 * holder shows nothing left over from an earlier row.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.DateUtils;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.Player.Utils.Strings;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItem;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItemProgress;
import com.mirolio.strom.mobile.app.kontikifm.databinding.ItemVideoProgressBinding;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;

public class VideoItemHolder extends BaseVideoProgressHolder {
    ItemVideoProgressBinding binding;


    public VideoItemHolder(ItemVideoProgressBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        // These five fields are made bold once per holder, not on each bind, since the holder's
        // views are reused.
        FontHelper.Bold(itemBinding.getRoot().getContext(), itemBinding.tvOwnerDesc);
        FontHelper.Bold(itemBinding.getRoot().getContext(), itemBinding.tvDateDesc);
        FontHelper.Bold(itemBinding.getRoot().getContext(), itemBinding.tvDurationDesc);
        FontHelper.Bold(itemBinding.getRoot().getContext(), itemBinding.tvPlayedDesc);
        FontHelper.Bold(itemBinding.getRoot().getContext(), itemBinding.tvProgressDesc);
    }

    public VideoItemHolder(ViewGroup parent) {
    this(ItemVideoProgressBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

    }

    @Override
    public void onBind(VideoItem item) {
        VideoItemProgress videoItemProgress = item.getVideoItemProgress();
        // Holders are recycled, so a missing progress object must clear every field rather than
        // leave the last row's text.
        if(videoItemProgress == null){
            clear();
            return;
        }
        // Images, owner and stats are read without null checks, so a progress object needs all
        // three present.
        PlaceholderUtil.into(binding.imgCover.getContext(),videoItemProgress.getImages().getPlaceholder(),videoItemProgress.getImages().getImage150(),binding.imgCover);
        binding.tvTitle.setText(videoItemProgress.getName());
        binding.tvOwnerDesc.setText(videoItemProgress.getOwner().getName());
        binding.tvDateDesc.setText(DateUtils.normalize(videoItemProgress.getCreatedAt()));
        binding.tvDurationDesc.setText(Strings.millisToString(videoItemProgress.getStats().getLength().getValue()));
        binding.tvPlayedDesc.setText(Strings.millisToString(videoItemProgress.getStats().getMaxCurrent().getValue()));
        // Shows played over total; for example, max current 90000 and length 300000 give
        // millisToString(90000) + " / " + millisToString(300000).
        binding.tvProgressDesc.setText(Strings.millisToString(videoItemProgress.getStats().getMaxCurrent().getValue()) + " / " + Strings.millisToString(videoItemProgress.getStats().getLength().getValue()));
        binding.tvSeek.setText(videoItemProgress.getStats().getProgress());
        // The bar's max is the length and its position is the furthest point reached, both cast to
        // int; for example, 90000 of 300000 fills 30% of the bar.
        binding.seekBar.setMax((int)videoItemProgress.getStats().getLength().getValue());
        binding.seekBar.setProgress((int) videoItemProgress.getStats().getMaxCurrent().getValue());

    }

    /**
     * Resets the text and the bar to max 100 and progress 0; the cover view is left as it is.
     */
    private void clear() {
        binding.tvTitle.setText("");
        binding.tvOwnerDesc.setText("");
        binding.tvDateDesc.setText("");
        binding.tvDurationDesc.setText("");
        binding.tvPlayedDesc.setText("");
        binding.tvProgressDesc.setText("");
        binding.tvSeek.setText("");
        binding.seekBar.setMax(100);
        binding.seekBar.setProgress(0);

    }
}
