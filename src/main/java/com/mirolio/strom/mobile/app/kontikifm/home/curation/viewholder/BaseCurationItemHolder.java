package com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;

/**
 * A row of a curation block, bound from the block's metadata and one of its items.
 */
public abstract class BaseCurationItemHolder extends RecyclerView.ViewHolder {
    protected boolean isCategory;

    public BaseCurationItemHolder(@NonNull View itemView, boolean isCategory) {
        super(itemView);
        this.isCategory = isCategory;
    }

    public abstract void onBindViewHolder(CurationPagesMetadata curationPagesMetadata, ModelWithAction model, int lineNumber, View.OnClickListener onCoverClick, View.OnClickListener onPlayClick, CurationAdapter.CurationListener curationListener);

    public abstract void onSelectCompleted(boolean isSelected);

    /**
     * Binds a cover item: its cover, the first lineNumber of its lines (no text at all for 0), a tap
     * on the card that opens it and, for a playable item, the play overlay.
     */
    protected void bindCoverItem(ModelWithAction model, int lineNumber, View.OnClickListener onCoverClick, View.OnClickListener onPlayClick,
                                 ImageView imgCover, View playView, View textContainer, TextView... lineViews) {
        String cover = model.getImages() != null ? model.getImages().getImage640() : null;
        PlaceholderUtil.into(itemView.getContext(), model.getPlaceholder(), cover, imgCover);

        textContainer.setVisibility(lineNumber > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < lineViews.length; i++) {
            boolean shown = i < lineNumber && model.getLines() != null && i < model.getLines().size();
            lineViews[i].setText(shown ? model.getLines().get(i) : null);
            lineViews[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }

        itemView.setOnClickListener(onCoverClick);
        playView.setVisibility(model instanceof PlayableModel ? View.VISIBLE : View.GONE);
        playView.setOnClickListener(onPlayClick);
    }
}
