/*
 * Binds albums to grid cells. Each bind sets the album name and loads the medium cover through
 * Glide, but only when the API-prefixed URL passes UrlUtil's check. It then wires three touch
 * handlers. A tap on the whole cell goes to the album's own click handler, a tap on its row opens
 * the album screen, and a long press on the row goes to the album's long-press handler.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.UrlUtil;
import com.mirolio.strom.mobile.app.kontikifm.album.AlbumFragment;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Album;
import com.mirolio.strom.mobile.app.kontikifm.artist.viewholder.AlbumViewHolder;

public class AlbumListAdapter extends ListAdapter<Album, AlbumViewHolder> {

    private BaseActivity mActivity;

    public AlbumListAdapter(BaseActivity context) {
        mActivity = context;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // The listeners below capture this local, so each one acts on the album bound at this
        // position. A rebind replaces them.
        Album album = get(position);

        holder.mTvTitle.setText(album.getName());

        String url = UrlUtil.appendApiUrl(album.getCoverImageMedium());
        if (UrlUtil.verifyUrl(url)) {
            Glide.with(mActivity).load(url).apply(new RequestOptions().centerCrop()).into(holder.mCoverArt);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                album.onClick(mActivity);
            }
        });

        holder.mRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AlbumFragment by id directly, instead of going through the album's onClick
                // used on itemView above.
                mActivity.startFragment(AlbumFragment.newInstance(album.getId()));
            }
        });

        holder.mRow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                album.onLongClick(mActivity);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }
}
