package com.mirolio.strom.mobile.app.kontikifm.apiclient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;

import java.util.List;

/**
 * A list that loads page after page. Subclasses send the request in onLoadMore and hand each page
 * to onLoadFinished (or add it); the flags keep a page from being asked twice.
 */
public abstract class EndlessScrollAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    private boolean loading = false;
    private boolean noMoreData = false;
    private int pageIndex = 0;

    public interface onLoadFinishState {
        void onLoadFinish();

        void onEmpty();

        void onConectionError();
    }

    /**
     * Asks for the page that starts at offset (the number of items already loaded).
     */
    public abstract void onLoadMore(int apiPageIndex, int offset);

    /**
     * Loads the next page unless one is loading or the last one has come.
     */
    public void onLoadMore() {
        if (loading || noMoreData)
            return;
        loading = true;
        onLoadMore(pageIndex++, getItemCount());
    }

    public void initData() {
        clearAll();
        loading = false;
        noMoreData = false;
        pageIndex = 0;
        onLoadMore();
    }

    public void refresh() {
        initData();
    }

    /**
     * A page has arrived: it is appended, loading ends and the listener hears of an empty list.
     */
    public void onLoadFinished(List<T> items) {
        add(items);
        if (items == null || items.isEmpty())
            noMoreData = true;
        if (mOnLoadFinishState != null) {
            if (getItemCount() == 0)
                mOnLoadFinishState.onEmpty();
            else
                mOnLoadFinishState.onLoadFinish();
        }
    }

    @Override
    public void add(List<T> items) {
        super.add(items);
        loading = false;
    }

    public void onNoMoreData() {
        noMoreData = true;
        loading = false;
    }

    public void errorConnection() {
        loading = false;
        if (mOnLoadFinishState != null)
            mOnLoadFinishState.onConectionError();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Loads the next page when the last item comes into view.
     */
    public class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private final LinearLayoutManager layoutManager;

        public EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (getItemCount() > 0 && layoutManager.findLastVisibleItemPosition() + 1 >= getItemCount())
                onLoadMore();
        }
    }
}
