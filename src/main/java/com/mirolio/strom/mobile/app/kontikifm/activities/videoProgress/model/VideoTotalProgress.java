/*
 * Holds the user's overall progress as a list of entries, one per content type, each with a
 * percent and a count given as strings.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model;

import java.util.List;

/**
 * The user's progress over all contents, one entry per content type ("Video", ...).
 */
public class VideoTotalProgress {
    private List<VideoTotalData> data;

    public List<VideoTotalData> getData() {
        return data;
    }

    public static class VideoTotalData {
        private String contentType;
        private String progressPercent;
        private String progressCount;

        public String getContentType() {
            return contentType;
        }

        /**
         * For example "45%".
         */
        public String getProgressPercent() {
            return progressPercent;
        }

        /**
         * A string, not a number, so adding counts needs parsing first.
         */
        public String getProgressCount() {
            return progressCount;
        }
    }
}
