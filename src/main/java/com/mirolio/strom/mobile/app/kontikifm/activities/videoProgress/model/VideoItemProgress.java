/*
 * One video's progress row: its name, images, owner, creation date and stats. There are no setters
 * or constructor arguments, so only a reader that writes private fields, such as a JSON reader,
 * fills it.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Images;

import java.util.Date;

/**
 * How far the user has watched one video. Lengths are in milliseconds; progress is the text shown,
 * for example "30%".
 */
public class VideoItemProgress {
    private String name;
    private Images images;
    private Owner owner;
    private Date createdAt;
    private Stats stats;

    public String getName() {
        return name;
    }

    public Images getImages() {
        return images;
    }

    public Owner getOwner() {
        return owner;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Stats getStats() {
        return stats;
    }

    public static class Owner {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Stats {
        /**
         * The number sits one level down, in StatValue.value, not in this field.
         */
        private StatValue length;
        private StatValue maxCurrent;
        /**
         * Text such as "30%", not a number. For a computed share, use maxCurrent over length:
         * 30000 of 100000 is 30%.
         */
        private String progress;

        public StatValue getLength() {
            return length;
        }

        /**
         * The furthest position watched.
         */
        public StatValue getMaxCurrent() {
            return maxCurrent;
        }

        public String getProgress() {
            return progress;
        }
    }

    public static class StatValue {
        /**
         * Stays 0 when nothing fills it.
         */
        private long value;

        public long getValue() {
            return value;
        }
    }
}
