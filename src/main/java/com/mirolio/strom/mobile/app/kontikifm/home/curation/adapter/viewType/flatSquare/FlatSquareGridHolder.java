/*
 * Binds one curation item into the square-cover layout. It passes the binding's cover, dim
 * overlay, text container and two text lines to the base class's bindCoverItem, together with the
 * block's line count and the two click listeners.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.flatSquare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.databinding.CurationItemSquareBinding;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

/**
 * A flat square cover with up to two lines below it.
 */
public class FlatSquareGridHolder extends BaseCurationItemHolder {
    CurationItemSquareBinding binding;

    public FlatSquareGridHolder(CurationItemSquareBinding binding, boolean isCategory) {
        // isCategory goes to the base holder; the constructor that takes only a parent always
        // passes false.
        super(binding.getRoot(), isCategory);
        this.binding = binding;
    }

    public FlatSquareGridHolder(ViewGroup parent) {
        // Inflated unattached, because RecyclerView adds the row itself; the parent supplies the
        // layout params.
        this(CurationItemSquareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), false);
    }

    @Override
    public void onBindViewHolder(CurationPagesMetadata curationPagesMetadata, ModelWithAction model, int lineNumber, View.OnClickListener onCoverClick, View.OnClickListener onPlayClick, CurationAdapter.CurationListener curationListener) {
        bindCoverItem(model, lineNumber, onCoverClick, onPlayClick, binding.imgCover, binding.viewDim, binding.textContainer, binding.tvLine1, binding.tvLine2);
    }

    @Override
    public void onSelectCompleted(boolean isSelected) {

    }
}
