/*
 * Inflates one dialog_row layout and keeps its row view and title view, so the adapter that binds
 * a row can set them directly.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * One tappable text row of a dialog's list. mBtn is the whole row.
 */
public class DialogRowViewHolder extends RecyclerView.ViewHolder {
    public View mBtn;
    public TextView mTvTitle;

    public DialogRowViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params apply.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_row, parent, false));
        mBtn = itemView.findViewById(R.id.btn_row);
        mTvTitle = itemView.findViewById(R.id.tv_row_title);
    }
}
