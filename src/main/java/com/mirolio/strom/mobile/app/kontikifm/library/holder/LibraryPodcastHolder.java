/*
 * Binds one podcast model into a RecyclerViewItemBinding row. The public constructor inflates the
 * layout with the parent's context, unattached, and passes the binding to the private one, which
 * keeps it. bindView then fills the texts and cover and sets the two gestures, which fetch the
 * activity from the listener when they fire rather than at bind time.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.databinding.RecyclerViewItemBinding;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;

import java.util.List;

/**
 * A favourite podcast episode (an upload or a radio content): cover, title and two lines. A tap
 * plays it, a long press opens its options.
 */
public class LibraryPodcastHolder extends RecyclerView.ViewHolder {
    private final RecyclerViewItemBinding binding;

    public LibraryPodcastHolder(ViewGroup parent) {
        this(RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private LibraryPodcastHolder(RecyclerViewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(ModelWithAction podcast, LibraryFragmentListener listener) {
        List<String> lines = podcast.getLines();
        // The model needs at least one line. A list of one line leaves textView2 and textView3
        // empty, and a list of two leaves only textView3 empty.
        binding.textView.setText(lines.get(0));
        binding.textView2.setText(lines.size() > 1 ? lines.get(1) : "");
        binding.textView3.setText(lines.size() > 2 ? lines.get(2) : "");
        PlaceholderUtil.into(itemView.getContext(), podcast.getImages().getPlaceholder(), podcast.getImages().getImage640(), binding.imageView2);
        itemView.setOnClickListener(v -> podcast.onClick(listener.getBaseActivity()));
        itemView.setOnLongClickListener(v -> {
            podcast.onLongClick(listener.getBaseActivity());
            return true;
        });
    }
}
