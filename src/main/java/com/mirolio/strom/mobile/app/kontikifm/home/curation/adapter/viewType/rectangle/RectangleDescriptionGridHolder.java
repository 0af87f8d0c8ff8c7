/*
 * Binds one curation item into the long-rectangle card by handing the generated binding's views to
 * bindCoverItem of BaseCurationItemHolder, which does the cover, lines and clicks. The ViewGroup
 * constructor inflates the layout with the parent's context but does not attach it, since
 * RecyclerView adds item views itself. It then chains to the binding constructor, which gives the
 * root to the base class and keeps the binding for every later bind.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.rectangle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.databinding.CurationItemLongRectangleBinding;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

/**
 * A long rectangle cover with its title and description lines.
 */
public class RectangleDescriptionGridHolder extends BaseCurationItemHolder {
    CurationItemLongRectangleBinding binding;

    public RectangleDescriptionGridHolder(CurationItemLongRectangleBinding binding, boolean isCategory) {
        super(binding.getRoot(), isCategory);
        this.binding = binding;
    }

    public RectangleDescriptionGridHolder(ViewGroup parent, boolean isCategory) {
        this(CurationItemLongRectangleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), isCategory);
    }

    @Override
    public void onBindViewHolder(CurationPagesMetadata curationPagesMetadata, ModelWithAction model, int lineNumber, View.OnClickListener onCoverClick, View.OnClickListener onPlayClick, CurationAdapter.CurationListener curationListener) {
        // viewDim acts as the play overlay, shown only for a PlayableModel. With lineNumber 1 and
        // a model of two lines, tvLine1 shows the first line and tvLine2 is gone.
        bindCoverItem(model, lineNumber, onCoverClick, onPlayClick, binding.imgCover, binding.viewDim, binding.textContainer, binding.tvLine1, binding.tvLine2);
    }

    @Override
    public void onSelectCompleted(boolean isSelected) {

    }
}
