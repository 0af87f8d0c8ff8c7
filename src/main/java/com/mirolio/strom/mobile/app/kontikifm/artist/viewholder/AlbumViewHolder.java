package com.mirolio.strom.mobile.app.kontikifm.artist.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * A cell of the artist's album grid: the cover, and below it the row with the album name.
 */
public class AlbumViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvTitle;
    public ImageView mCoverArt;
    public View mRow;

    public AlbumViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_album, parent, false));
        mTvTitle = itemView.findViewById(R.id.tvTitle);
        mCoverArt = itemView.findViewById(R.id.coverArt);
        mRow = itemView.findViewById(R.id.row);
    }
}
