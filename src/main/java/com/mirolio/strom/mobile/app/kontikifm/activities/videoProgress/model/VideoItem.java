package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model;

/**
 * A row of the video progress list: the total header (TYPE_TOTAL) or one video (TYPE_ITEM). The
 * type stays -1 until the header's total has arrived.
 */
public class VideoItem {
    private int type = -1;
    private VideoTotalProgress videoTotalProgress;
    private VideoItemProgress videoItemProgress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public VideoTotalProgress getVideoTotalProgress() {
        return videoTotalProgress;
    }

    public void setVideoTotalProgress(VideoTotalProgress videoTotalProgress) {
        this.videoTotalProgress = videoTotalProgress;
    }

    public VideoItemProgress getVideoItemProgress() {
        return videoItemProgress;
    }

    public void setVideoItemProgress(VideoItemProgress videoItemProgress) {
        this.videoItemProgress = videoItemProgress;
    }
}
