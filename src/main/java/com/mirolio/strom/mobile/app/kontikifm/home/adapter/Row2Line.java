package com.mirolio.strom.mobile.app.kontikifm.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * A list row of two lines: the title and a line above the rest, with a cover, an offline mark and a
 * more button.
 */
public class Row2Line extends RecyclerView.ViewHolder {
    public TextView mTitle;
    public TextView mSubtitleUpper;
    public ImageView mImg;
    public ImageView imgOffline;
    public View btnMore;

    public Row2Line(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_2_line, parent, false));
        mTitle = itemView.findViewById(R.id.tvTitle);
        mSubtitleUpper = itemView.findViewById(R.id.tvSubtitle);
        mImg = itemView.findViewById(R.id.imgCover);
        imgOffline = itemView.findViewById(R.id.imgOffline);
        btnMore = itemView.findViewById(R.id.btnMore);
    }
}
