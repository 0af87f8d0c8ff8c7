/*
 * Loads the signed-in user's chat rooms five at a time from ChatService. onLoadMore asks for the
 * page at an offset and reports the result back to the EndlessScrollAdapter base through
 * onLoadFinished, onNoMoreData or errorConnection. initData trims the list back to an offset and
 * reloads from there. Its optional refresh listener is called once, when the next request settles,
 * whether that request succeeds or fails. Tapping a row opens the room's messages as a room
 * conversation.
 */
package com.mirolio.strom.mobile.app.kontikifm.directMessage;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.ChatRoom;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.ChatRoomList;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ChatService;

/**
 * Pages through the signed-in user's chat rooms. A row opens the room's conversation.
 */
public class RoomsAdapter extends EndlessScrollAdapter<ChatRoom, RoomsAdapter.RoomViewHolder> {
    /**
     * Page size sent as the limit of every rooms request.
     */
    private static final int mLimit = 5;
    private final BaseActivity mActivity;
    /**
     * Set by initData and cleared after the next response or error, so later scroll loads do not
     * call it.
     */
    private refresh mRefresh;

    /**
     * Hears when a pull-to-refresh reload has come back.
     */
    public interface refresh {
        void done();
    }

    public RoomsAdapter(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Reloads the rooms from offset on (0 reloads them all); refresh hears when the page is in.
     */
    public void initData(refresh refresh, int offset) {
        mRefresh = refresh;
        // Drops every row from offset to the end; offset must lie between 0 and the item count or
        // subList throws. E.g. with 12 rows and offset 10, rows 10 and 11 go and 10 remain.
        getAll().subList(offset, getItemCount()).clear();
        notifyDataSetChanged();
        // Cleared so a list that had reached its end can page again after the reload.
        setNoMoreData(false);
        setLoading(true);
        // The page index is passed as 0; onLoadMore reads only the offset.
        onLoadMore(0, offset);
    }

    @Override
    public void onLoadMore(int apiPageIndex, int offset) {
        ServiceGenerator.createServiceWithAuth(ChatService.class, mActivity).getRooms(offset, mLimit)
                .enqueue(new ResponseHelper<ChatRoomList>() {
                    @Override
                    public void onSuccess(ChatRoomList response) {
                        onLoadFinished(response.getDataList());
                        // A false hasNext ends paging; the rows of this last page have already
                        // been added.
                        if (!response.getHasNext())
                            onNoMoreData();
                        refreshDone();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // super.onError keeps ResponseHelper's own error handling before the
                        // adapter marks the connection error.
                        super.onError(errorMsg);
                        errorConnection();
                        refreshDone();
                    }
                });
    }

    private void refreshDone() {
        if (mRefresh != null)
            mRefresh.done();
        // Nulled after the call so the listener fires at most once per initData.
        mRefresh = null;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        ChatRoom room = get(position);
        holder.tvName.setText(room.getName());
        holder.tvLine1.setText(room.getLastMessage());
        // room is captured per bind, so a recycled holder opens the room it now shows; true marks
        // it as a room, not a user.
        holder.itemView.setOnClickListener(v ->
                mActivity.startFragment(DirectMessageFragment.newInstancce(room.getId(), true, room.getName())));
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvLine1;

        RoomViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_room, parent, false));
            tvName = itemView.findViewById(R.id.tvName);
            tvLine1 = itemView.findViewById(R.id.tvLine1);
        }
    }
}
