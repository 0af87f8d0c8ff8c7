/*
 * Lays out curation items as a single vertical column of RectangleGridHolder cards separated by
 * 12dp of spacing. The rectangle line count passed to each holder comes from the metadata's view
 * type string. Loaded models are appended to the list, and every bind passes the holder the
 * current item, the metadata, that line count, click handlers for the position and the curation
 * listener.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.singleRectangle;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.helper.PixelHelper;
import com.mirolio.strom.mobile.app.kontikifm.helper.RecyclerView.GridSpacingItemDecoration;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.BaseCurationItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.rectangle.RectangleGridHolder;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

import java.util.List;

public class SingleRectangleAdapter extends BaseCurationItemAdapter {

    public SingleRectangleAdapter(Context context, CurationPagesMetadata curationPagesMetadata, CurationAdapter.CurationListener curationListener) {
        super(context, curationPagesMetadata, curationListener);
    }

    @Override
    protected int getLineNumber() {
        // The view type must be non-null, because a string switch on null throws.
        String viewType = curationPagesMetadata.getViewType();

        // Example: "single-rectangle-0" gives 0. "single-rectangle-2" and any unknown value share
        // the default, 2.
        switch (viewType) {
            case "single-rectangle-0":
                return 0;
            case "single-rectangle-1":
                return 1;
            case "single-rectangle-2":
            default:
                return 2;
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return getGridLayoutManager(1, RecyclerView.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // The spacing in pixels is 12dp scaled by screen density, for example 24px at density 2.
        // The column count comes from getGridSpan().
        return new GridSpacingItemDecoration(
                getGridSpan(),
                PixelHelper.dpToPixel(12.0F, curationListener.getBaseActivity().getResources().getDisplayMetrics()),
                true
        );
    }

    @Override
    public void setUpItemDecoration(RecyclerView recyclerView) {
        // Calling this again on the same RecyclerView adds a second decoration and doubles the
        // spacing.
        recyclerView.addItemDecoration(getItemDecoration());
    }

    @Override
    public void addData(List<ModelWithAction> models) {
        // New models are added after the current ones.
        add(models);
    }

    @NonNull
    @Override
    public BaseCurationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets the same holder, built with its constructor flag set to true, whatever
        // the view type.
        return new RectangleGridHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCurationItemHolder holder, int position) {
        // The handlers are rebuilt on every bind, so a recycled holder reports its new position.
        holder.onBindViewHolder(curationPagesMetadata, get(position), getLineNumber(), new BaseCurationItemAdapter.OnCoverClick(position), new BaseCurationItemAdapter.OnPlayClick(position), curationListener);
    }
}
