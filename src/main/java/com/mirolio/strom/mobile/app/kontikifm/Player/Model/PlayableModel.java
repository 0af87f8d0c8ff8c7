package com.mirolio.strom.mobile.app.kontikifm.Player.Model;

/**
 * An item the player can play: BaseActivity.Play streams it from getStreamUrl.
 */
public interface PlayableModel {
    String getStreamUrl();
}
