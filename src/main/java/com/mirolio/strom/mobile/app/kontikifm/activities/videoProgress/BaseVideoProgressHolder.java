/*
 * Base for the adapter's two row holders, so one adapter can create either kind and bind any row
 * through onBind with its VideoItem.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItem;

public abstract class BaseVideoProgressHolder extends RecyclerView.ViewHolder {
    public BaseVideoProgressHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void onBind(VideoItem item);
}
