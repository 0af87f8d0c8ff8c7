/*
 * Supplies a curation block that always renders as one search row: the constructor seeds a single
 * item, a one-column vertical grid lays it out, and every position is bound by a SearchHolder. The
 * holder draws its content from the page metadata, so the seeded item only exists to give the
 * adapter a row count of one.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.viewType.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Images;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.BaseCurationItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

import java.util.List;

public class SearchAdapter extends BaseCurationItemAdapter {

    public SearchAdapter(Context context, CurationPagesMetadata curationPagesMetadata, CurationAdapter.CurationListener curationListener) {
        super(context, curationPagesMetadata, curationListener);
        // Single placeholder item so the search block gets one row to bind
        add(new ModelWithAction() {
            @Override
            public Images getImages() {
                return null;
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return getGridLayoutManager(1, RecyclerView.VERTICAL);
    }

    @NonNull
    @Override
    public BaseCurationItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The int parameter is RecyclerView's view type, despite its name; every row gets the same
        // holder kind.
        return new SearchHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCurationItemHolder holder, int position) {
        holder.onBindViewHolder(curationPagesMetadata, get(position), getLineNumber(), new BaseCurationItemAdapter.OnCoverClick(position), new BaseCurationItemAdapter.OnPlayClick(position), curationListener);
    }

    @Override
    public void addData(List<ModelWithAction> models) {

    }

    @Override
    protected int getLineNumber() {
        // SearchHolder ignores the line number, so this value has no visible effect.
        return 0;
    }
}
