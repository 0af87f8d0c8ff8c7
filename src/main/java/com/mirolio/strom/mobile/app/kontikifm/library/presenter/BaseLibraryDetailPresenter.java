package com.mirolio.strom.mobile.app.kontikifm.library.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;

/**
 * Builds the whole view of one library category for LibraryDetailFragment and takes the playlists
 * created or edited meanwhile.
 */
public abstract class BaseLibraryDetailPresenter {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void addItem(Playlist playlist);

    public abstract void updateItem(Playlist playlist);
}
