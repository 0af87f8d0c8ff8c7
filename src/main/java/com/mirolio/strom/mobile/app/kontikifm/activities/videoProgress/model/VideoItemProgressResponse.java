/*
 * Wraps the list of per-video progress rows that the server returns under data.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model;

import java.util.List;

public class VideoItemProgressResponse {
    private List<VideoItemProgress> data;

    public List<VideoItemProgress> getData() {
        return data;
    }
}
