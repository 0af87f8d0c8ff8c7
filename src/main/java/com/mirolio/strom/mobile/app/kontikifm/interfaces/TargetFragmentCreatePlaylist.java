package com.mirolio.strom.mobile.app.kontikifm.interfaces;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;

/**
 * A screen that hears of a playlist created or edited elsewhere.
 */
public interface TargetFragmentCreatePlaylist {
    void onPlaylistCreated(Playlist playlist);

    void onPlaylistUpdate(Playlist playlist);
}
