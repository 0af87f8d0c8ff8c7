/*
 * Draws one library shortcut from a LibraryItem and routes its tap. bindView sets the icon and
 * name, copies the item's selected flag onto the row view and switches the name between bold and
 * normal font. Both branches run on every bind, so a reused holder never keeps the previous item's
 * selection look.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryItem;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.PrivateChanelFragment;

/**
 * One library shortcut: icon and name, bold when selected.
 */
public class LibraryItemHolder extends RecyclerView.ViewHolder {
    private final ImageView icon;
    private final TextView name;

    public LibraryItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_item, parent, false));
        icon = itemView.findViewById(R.id.icon);
        name = itemView.findViewById(R.id.name);
    }

    /**
     * A tap hands the item's type to the listener; Private Room opens the private channels.
     */
    public void bindView(LibraryItem item, String accountId, LibraryFragmentListener listener) {
        icon.setImageResource(item.getIcon());
        name.setText(item.getName());
        itemView.setSelected(item.isSelected());
        if (item.isSelected())
            FontHelper.Bold(name);
        else
            FontHelper.Normal(name);
        // The private channel type never reaches onSelect: it starts a new PrivateChanelFragment
        // on the host activity. Every other type, music or album for instance, goes to
        // listener.onSelect with its type value.
        itemView.setOnClickListener(v -> {
            if (item.getType() == LibraryItemAdapter.TYPE_PRIVATE_CHANEL)
                listener.getBaseActivity().startFragment(new PrivateChanelFragment());
            else
                listener.onSelect(item.getType());
        });
    }
}
