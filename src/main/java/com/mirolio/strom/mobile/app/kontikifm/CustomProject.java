package com.mirolio.strom.mobile.app.kontikifm;

/**
 * Features switched on for this build of the app.
 */
public class CustomProject {
    public static final boolean withFollowFeature = true;
}
