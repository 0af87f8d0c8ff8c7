/*
 * Presents curation items in a single vertical column of RectangleDescriptionGridHolder cards with
 * 12dp gaps, using a fixed line count for every row. Models passed to addData are appended, and
 * each bind forwards the item, the metadata, that line count, position-bound click handlers and
 * the listener to the holder.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.singleRectangleDescription;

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
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.rectangle.RectangleDescriptionGridHolder;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

import java.util.List;

public class SingleRectangleDescriptionAdapter extends BaseCurationItemAdapter {

    public SingleRectangleDescriptionAdapter(Context context, CurationPagesMetadata curationPagesMetadata, CurationAdapter.CurationListener curationListener) {
        super(context, curationPagesMetadata, curationListener);
    }

    @Override
    protected int getLineNumber() {
        // This adapter returns 2 whatever the metadata's view type, whereas the flat-square and
        // rectangle adapters pick a value from it.
        return 2;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return getGridLayoutManager(1, RecyclerView.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // 12dp is converted to pixels through the activity's display metrics, and the column count
        // comes from getGridSpan().
        return new GridSpacingItemDecoration(
                getGridSpan(),
                PixelHelper.dpToPixel(12.0F, curationListener.getBaseActivity().getResources().getDisplayMetrics()),
                true
        );
    }

    @Override
    public void setUpItemDecoration(RecyclerView recyclerView) {
        // Adds a new decoration on every call, so it should run only once per RecyclerView to
        // avoid doubled gaps.
        recyclerView.addItemDecoration(getItemDecoration());
    }

    @Override
    public void addData(List<ModelWithAction> models) {
        // Appends the models rather than replacing the current list.
        add(models);
    }

    @NonNull
    @Override
    public BaseCurationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, and every row uses the description card built with its flag
        // set to true.
        return new RectangleDescriptionGridHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCurationItemHolder holder, int position) {
        // The click handlers are created per bind and capture the position bound now.
        holder.onBindViewHolder(curationPagesMetadata, get(position), getLineNumber(), new BaseCurationItemAdapter.OnCoverClick(position), new BaseCurationItemAdapter.OnPlayClick(position), curationListener);
    }
}
