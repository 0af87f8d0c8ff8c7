/*
 * Shows one curation item in the rectangle card layout, leaving the shared cover, line and click
 * binding to bindCoverItem of BaseCurationItemHolder. The ViewGroup constructor inflates the
 * binding against the parent, unattached, and chains to the binding constructor, which keeps the
 * binding that each bind reads its views from.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.rectangle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.databinding.CurationItemRectangleBinding;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

/**
 * A rectangle cover with up to two lines below it.
 */
public class RectangleGridHolder extends BaseCurationItemHolder {
    CurationItemRectangleBinding binding;

    public RectangleGridHolder(CurationItemRectangleBinding binding, boolean isCategory) {
        super(binding.getRoot(), isCategory);
        this.binding = binding;
    }

    public RectangleGridHolder(ViewGroup parent, boolean isCategory) {
        this(CurationItemRectangleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), isCategory);
    }

    @Override
    public void onBindViewHolder(CurationPagesMetadata curationPagesMetadata, ModelWithAction model, int lineNumber, View.OnClickListener onCoverClick, View.OnClickListener onPlayClick, CurationAdapter.CurationListener curationListener) {
        // Only the model, lineNumber and the two click listeners reach the views. With lineNumber
        // 0, textContainer and both lines are hidden.
        bindCoverItem(model, lineNumber, onCoverClick, onPlayClick, binding.imgCover, binding.viewDim, binding.textContainer, binding.tvLine1, binding.tvLine2);
    }

    @Override
    public void onSelectCompleted(boolean isSelected) {

    }
}
