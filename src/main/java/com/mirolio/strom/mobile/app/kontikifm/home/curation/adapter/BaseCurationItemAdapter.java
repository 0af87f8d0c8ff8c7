package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.BaseCurationItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one curation block. Each block type picks its layout manager, its item decoration
 * and how many lines of an item it shows.
 */
public abstract class BaseCurationItemAdapter extends ListAdapter<ModelWithAction, BaseCurationItemHolder> {
    private final Context context;
    protected CurationPagesMetadata curationPagesMetadata;
    protected CurationAdapter.CurationListener curationListener;
    private int gridSpan = 1;

    public BaseCurationItemAdapter(Context context, CurationPagesMetadata curationPagesMetadata, CurationAdapter.CurationListener curationListener) {
        this.context = context;
        this.curationPagesMetadata = curationPagesMetadata;
        this.curationListener = curationListener;
    }

    /**
     * How many of an item's lines the block shows.
     */
    protected abstract int getLineNumber();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void addData(List<ModelWithAction> models);

    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public void setUpItemDecoration(RecyclerView recyclerView) {

    }

    /**
     * A grid of span columns in the given orientation; the span is kept for the item decoration.
     */
    protected GridLayoutManager getGridLayoutManager(int span, int orientation) {
        gridSpan = span;
        return new GridLayoutManager(context, span, orientation, false);
    }

    protected int getGridSpan() {
        return gridSpan;
    }

    /**
     * Opens the item at the position.
     */
    public class OnCoverClick implements View.OnClickListener {
        private final int position;

        public OnCoverClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            get(position).onClick(curationListener.getBaseActivity());
        }
    }

    /**
     * Plays the item at the position when it is playable.
     */
    public class OnPlayClick implements View.OnClickListener {
        private final int position;

        public OnPlayClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (get(position) instanceof PlayableModel) {
                List<PlayableModel> models = new ArrayList<>();
                models.add((PlayableModel) get(position));
                curationListener.getBaseActivity().Play(models, 0);
            }
        }
    }
}
