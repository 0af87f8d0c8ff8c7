/*
 * Binds artists to circular cells. Each cell shows the name and, when the API-prefixed medium
 * cover URL passes UrlUtil's check, a center-cropped image loaded through Glide. Taps and long
 * presses on the cell's button go to the artist's own handlers, and the play button is hidden.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.UrlUtil;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Artist;
import com.mirolio.strom.mobile.app.kontikifm.artist.viewholder.SimilarArtistCircleViewHolder;

public class SimilarArtistCircleAdapter extends ListAdapter<Artist, SimilarArtistCircleViewHolder> {

    private BaseActivity mActivity;

    public SimilarArtistCircleAdapter(BaseActivity context) {
        mActivity = context;
    }

    @Override
    public SimilarArtistCircleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimilarArtistCircleViewHolder viewHolder = new SimilarArtistCircleViewHolder(parent);
        // Hidden once per created holder rather than on each bind, since nothing in
        // onBindViewHolder shows it again.
        viewHolder.btnPlay.setVisibility(View.GONE);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SimilarArtistCircleViewHolder holder, int position) {
        // The listeners below capture this local, so each rebind replaces them with handlers for
        // the new item.
        Artist artist = get(position);

        holder.mUpperText.setText(artist.getName());

        String url = UrlUtil.appendApiUrl(artist.getCoverImageMedium());

        if (UrlUtil.verifyUrl(url)) {
            Glide.with(mActivity).load(url).apply(new RequestOptions().centerCrop()).into(holder.mImage);
        }

        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                artist.onClick(mActivity);
            }
        });

        holder.mBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                artist.onLongClick(mActivity);
                // Returning true consumes the long press, so the button's click handler does not
                // also fire.
                return true;
            }
        });
    }
}
