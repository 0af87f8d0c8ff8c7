/*
 * Inflates one round artist tile without attaching it to the parent, since the RecyclerView adds
 * item views itself. It looks up the name text, picture, tile button and play button once, so
 * binding code can reach them directly.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * A round artist tile: the picture in a circle with the name under it, and a play button.
 */
public class SimilarArtistCircleViewHolder extends RecyclerView.ViewHolder {
    public TextView mUpperText;
    public ImageView mImage;
    public View mBtn;
    /**
     * Separate from mBtn, so a tap on play and a tap on the tile can be given different listeners.
     */
    public View btnPlay;

    public SimilarArtistCircleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similar_artist_circle, parent, false));
        mUpperText = itemView.findViewById(R.id.tvName);
        mImage = itemView.findViewById(R.id.imgProfile);
        mBtn = itemView.findViewById(R.id.btnArtist);
        btnPlay = itemView.findViewById(R.id.btnPlay);
    }
}
