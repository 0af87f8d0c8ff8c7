/*
 * Shows each curation block as a row holding its own nested RecyclerView. onCreateViewHolder
 * builds an empty list for the row. onBindViewHolder picks a block adapter from the block's view
 * type, gives the list that adapter's layout manager and decoration, and fills it with the block's
 * items. A new block adapter is made on every bind, so a recycled row keeps nothing of its earlier
 * block. Item clicks reach the activity through the CurationListener passed in.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.search.SearchAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.singleFlatSquare.SingleFlatSquareAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.singleRectangle.SingleRectangleAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.singleRectangleDescription.SingleRectangleDescriptionAdapter;

/**
 * The blocks of a curation page, one row each: a list of the block's items, shown by the block
 * adapter that its view type picks.
 */
public class CurationAdapter extends ListAdapter<CurationPagesMetadata, CurationAdapter.BlockHolder> {
    private final CurationListener curationListener;

    public interface CurationListener {
        BaseActivity getBaseActivity();
    }

    public CurationAdapter(CurationListener curationListener) {
        this.curationListener = curationListener;
    }

    /**
     * The block adapter of a view type; the single-* types read their line count from the suffix.
     * Null for a view type the app does not know.
     */
    private BaseCurationItemAdapter createBlockAdapter(CurationPagesMetadata metadata) {
        String viewType = metadata.getViewType();
        BaseActivity activity = curationListener.getBaseActivity();
        // Exact matches come before the prefix checks: "single-rectangle-description" also starts
        // with "single-rectangle-", so testing the prefix first would send it to
        // SingleRectangleAdapter.
        if ("search".equals(viewType))
            return new SearchAdapter(activity, metadata, curationListener);
        if ("single-rectangle-description".equals(viewType))
            return new SingleRectangleDescriptionAdapter(activity, metadata, curationListener);
        // A null viewType fails both prefix checks and falls through to null.
        if (viewType != null && viewType.startsWith("single-rectangle-"))
            return new SingleRectangleAdapter(activity, metadata, curationListener);
        if (viewType != null && viewType.startsWith("single-flat-square-"))
            return new SingleFlatSquareAdapter(activity, metadata, curationListener);
        return null;
    }

    @NonNull
    @Override
    public BlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        // Full width and wrap-content height, so each row is as tall as its block's items need.
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The inner list stays out of nested-scroll handling, leaving scrolling to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        return new BlockHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockHolder holder, int position) {
        RecyclerView recyclerView = holder.recyclerView;
        // A recycled row still holds the decoration of the block it showed before.
        while (recyclerView.getItemDecorationCount() > 0)
            recyclerView.removeItemDecorationAt(0);

        BaseCurationItemAdapter adapter = createBlockAdapter(get(position));
        // Set even when null, so a row reused for an unknown type drops the previous block's
        // items.
        recyclerView.setAdapter(adapter);
        if (adapter == null)
            return;
        // A LayoutManager can serve only one RecyclerView, and the block adapter decides its kind,
        // so it is set again on each bind.
        recyclerView.setLayoutManager(adapter.getLayoutManager());
        adapter.setUpItemDecoration(recyclerView);
        adapter.addData(get(position).getDataList());
    }

    static class BlockHolder extends RecyclerView.ViewHolder {
        final RecyclerView recyclerView;

        BlockHolder(RecyclerView recyclerView) {
            super(recyclerView);
            this.recyclerView = recyclerView;
        }
    }
}
