/*
 * Lists series through BaseLibraryAdapter, typed as Playlist entries. Every view type gets a
 * Row3Line, bound with the item at the position and the stored activity, which handles the row's
 * tap, long press and more button.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.adapter;

import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.BaseLibraryAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.Row3Line;

/**
 * The favourite series of an account, a page at a time, one Row3Line each.
 */
public class FavoritesSeriesAdapter extends BaseLibraryAdapter<Playlist, Row3Line> {

    public FavoritesSeriesAdapter(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Row3Line onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row3Line(parent);
    }

    @Override
    public void onBindViewHolder(Row3Line holder, int position) {
        holder.bind(get(position), mActivity);
    }
}
