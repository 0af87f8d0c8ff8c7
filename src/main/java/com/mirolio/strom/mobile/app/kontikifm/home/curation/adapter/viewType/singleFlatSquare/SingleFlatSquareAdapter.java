/*
 * Shows curation items as a one-column vertical grid of FlatSquareGridHolder cards with 12dp
 * spacing. Items arrive through addData and are appended. Each bind hands the holder the metadata,
 * the item, a line number chosen from the metadata's view type string, and click handlers for that
 * position.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.singleFlatSquare;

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
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.flatSquare.FlatSquareGridHolder;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

import java.util.List;

public class SingleFlatSquareAdapter extends BaseCurationItemAdapter {

    public SingleFlatSquareAdapter(Context context, CurationPagesMetadata curationPagesMetadata, CurationAdapter.CurationListener listener) {
        super(context, curationPagesMetadata, listener);
    }

    @Override
    protected int getLineNumber() {
        // A null view type would throw at the string switch.
        String viewType = curationPagesMetadata.getViewType();
        // Example: "single-flat-square-1" returns 1. Any unlisted string, such as
        // "single-flat-square", falls through to the default and returns 2.
        switch (viewType) {
            case "single-flat-square-0":
                return 0;
            case "single-flat-square-1":
                return 1;
            case "single-flat-square-2":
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
        // The spacing is 12dp converted to pixels with the activity's display metrics, for example
        // 36px at density 3. The column count comes from getGridSpan().
        return new GridSpacingItemDecoration(
                getGridSpan(),
                PixelHelper.dpToPixel(12.0F, curationListener.getBaseActivity().getResources().getDisplayMetrics()),
                true
        );
    }

    @Override
    public void setUpItemDecoration(RecyclerView recyclerView) {
        // Each call adds a new decoration, so it must run once per RecyclerView or the spacing
        // stacks.
        recyclerView.addItemDecoration(getItemDecoration());
    }

    @Override
    public void addData(List<ModelWithAction> models) {
        // Appends to the existing items; it does not replace them.
        add(models);
    }

    @NonNull
    @Override
    public BaseCurationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, so every position uses the same square card holder.
        return new FlatSquareGridHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCurationItemHolder holder, int position) {
        // New click handlers are created on each bind so that they capture the position being
        // bound now.
        holder.onBindViewHolder(curationPagesMetadata, get(position), getLineNumber(), new BaseCurationItemAdapter.OnCoverClick(position), new BaseCurationItemAdapter.OnPlayClick(position), curationListener);
    }
}
