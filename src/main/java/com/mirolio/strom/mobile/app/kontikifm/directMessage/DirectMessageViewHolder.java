/*
 * Inflates one message row and looks up its six views once, so the adapter that binds a message
 * can set their text and image directly instead of searching the layout on each bind.
 */
package com.mirolio.strom.mobile.app.kontikifm.directMessage;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * One message: the sender's avatar, full name, @username and time, the text and a reply line.
 */
public class DirectMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView txtUsername;
    public TextView txtUser;
    public TextView txtDate;
    public ImageView imgProfile;
    public TextView txtContent;
    public TextView txtReply;

    public DirectMessageViewHolder(ViewGroup parent) {
        // attachToRoot is false; RecyclerView adds the row to the list itself when it lays it out.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direct_message, parent, false));
        txtUsername = itemView.findViewById(R.id.txtUsername);
        txtUser = itemView.findViewById(R.id.txtUser);
        txtDate = itemView.findViewById(R.id.txtDate);
        imgProfile = itemView.findViewById(R.id.imgProfile);
        txtContent = itemView.findViewById(R.id.txtContent);
        txtReply = itemView.findViewById(R.id.txtReply);
    }
}
