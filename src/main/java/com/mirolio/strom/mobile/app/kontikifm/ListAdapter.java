/*
 * Keeps the items of a RecyclerView in one private list and tells the view of each change except
 * removals. The load listener field is only stored here; the endless scroll subclass calls it when
 * a page arrives, and BaseFragment clears it by passing null.
 */
package com.mirolio.strom.mobile.app.kontikifm;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a plain list. Adding notifies the view; remove leaves the notification
 * to the caller.
 */
public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> mList = new ArrayList<>();
    protected EndlessScrollAdapter.onLoadFinishState mOnLoadFinishState;

    public void setOnLoadFinishState(EndlessScrollAdapter.onLoadFinishState onLoadFinishState) {
        mOnLoadFinishState = onLoadFinishState;
    }

    public void add(T item) {
        mList.add(item);
        // The new item is last, so its position is the size minus one: after the third add,
        // position 2.
        notifyItemInserted(mList.size() - 1);
    }

    public void add(List<T> items) {
        // A null or empty page changes nothing and sends no notification.
        if (items == null || items.isEmpty())
            return;
        int start = mList.size();
        mList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public T get(int position) {
        return mList.get(position);
    }

    public List<T> getAll() {
        // The live list, not a copy: changes made through it reach the adapter without any
        // notification.
        return mList;
    }

    public void remove(int position) {
        mList.remove(position);
    }

    public void clearAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
