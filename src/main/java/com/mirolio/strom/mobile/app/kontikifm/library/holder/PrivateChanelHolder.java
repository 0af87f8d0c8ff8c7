/*
 * Binds one ClassRoomInDataList into a private channel card. The ViewGroup constructor inflates
 * the item layout unattached and chains to the private one that keeps the binding. bindViewHolder
 * then fills the texts and cover and routes a tap to the PrivateRoomListener given with the item.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.DateUtils;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.classRoom.ClassRoomInDataList;
import com.mirolio.strom.mobile.app.kontikifm.databinding.PrivateChanelItemBinding;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.PrivateChanelAdapter;

/**
 * A private channel card: cover, title and the dates it opens and closes.
 */
public class PrivateChanelHolder extends RecyclerView.ViewHolder {
    private final PrivateChanelItemBinding binding;

    public PrivateChanelHolder(ViewGroup parent) {
        this(PrivateChanelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private PrivateChanelHolder(PrivateChanelItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindViewHolder(ClassRoomInDataList classRoom, PrivateChanelAdapter.PrivateRoomListener listener) {
        binding.textTitle.setText(classRoom.getName());
        // Start and end dates both go through DateUtils.normalize before display. The tap below
        // hands onItemClick the whole classRoom object, not its position.
        binding.textStartDate.setText(DateUtils.normalize(classRoom.getStartDate()));
        binding.textEndDate.setText(DateUtils.normalize(classRoom.getEndDate()));
        PlaceholderUtil.into(itemView.getContext(), classRoom.getImages().getPlaceholder(), classRoom.getImages().getImage640(), binding.imgCover);
        itemView.setOnClickListener(v -> listener.onItemClick(classRoom));
    }
}
