package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model;

/**
 * Limits the analytics to the videos of one radio.
 */
public class FilterOwner {
    private final String radioId;

    public FilterOwner(String radioId) {
        this.radioId = radioId;
    }
}
