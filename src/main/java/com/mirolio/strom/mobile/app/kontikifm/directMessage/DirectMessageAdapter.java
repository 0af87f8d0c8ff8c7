/*
 * Pages the messages of one conversation into a RecyclerView, either a room or a direct
 * conversation with a target, chosen by isRoom. Each load asks ChatService for up to mLimit
 * messages, passing an offset date taken from the last item in the list. GetMessageCallback turns
 * the returned MessageChatObject entries into ChatModel rows and appends them. onBindViewHolder
 * fills each row with handle, name, relative time, avatar and text, and attaches a profile click
 * when the message has a user id.
 */
package com.mirolio.strom.mobile.app.kontikifm.directMessage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.DateUtils;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.ChatModel;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.MessageChatObject;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.ChatList;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ChatService;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectMessageAdapter extends EndlessScrollAdapter<ChatModel, DirectMessageViewHolder> {
    /**
     * Date string sent as the paging offset; it is recomputed on every load.
     */
    private String mOffset;
    /**
     * Page size sent with every request.
     */
    private static final int mLimit = 10;
    private String mId;
    private BaseActivity mActivity;
    /**
     * A boxed Boolean that onLoadMore unboxes, so it must not be null.
     */
    private Boolean isRoom;
    Context context;

    public DirectMessageAdapter(BaseActivity activity, String fromId, Boolean isRoom) {
        context = activity;
        mActivity = activity;
        mId = fromId;
        this.isRoom = isRoom;
    }

    /**
     * The offset continues from the last message already in the list; with an empty list it starts
     * from the current ISO date. Example: with 10 items loaded, the offset is get(9).getDate().
     * Both services get the same id, limit and offset and share one callback type.
     */
    @Override
    public void onLoadMore(int visibleItemCount, int itemCount) {
        Log.e("onLoadMore", "totalItemCount: " + itemCount);
        if (itemCount > 0) {
            mOffset = get(itemCount - 1).getDate();
        } else {
            mOffset = DateUtils.getCurrentIsoDate();
        }
        Log.e("onLoadMore", "offset: " + mOffset);
        if (isRoom) {
            ServiceGenerator.createServiceWithAuth(ChatService.class, mActivity)
                    .getRoomMessage(mId, mLimit, mOffset).enqueue(new GetMessageCallback());
        } else {
            ServiceGenerator.createServiceWithAuth(ChatService.class, mActivity)
                    .getTargetMessage(mId, mLimit, mOffset).enqueue(new GetMessageCallback());
        }
    }

    @Override
    public DirectMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DirectMessageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(DirectMessageViewHolder holder, int position) {
        ChatModel chatModel = get(position);
        // The handle is hidden for an empty username. Visibility is set in both branches because
        // holders are reused between messages.
        if (chatModel.getUsername().equals("")) {
            holder.txtUsername.setVisibility(View.GONE);

        } else {
            holder.txtUsername.setVisibility(View.VISIBLE);
            holder.txtUsername.setText("@" + chatModel.getUsername());
            holder.txtUsername.setOnClickListener(new UsernameOnClickListener(chatModel.getUsername()));
        }
        holder.txtUser.setText(chatModel.getFullname());
        holder.txtUser.setOnClickListener(new UsernameOnClickListener(chatModel.getUsername()));
        holder.txtDate.setText(DateUtils.getTimeAgo(chatModel.getTime()));
        // Image strings shorter than 5 characters get the placeholder icon tinted black; longer
        // ones are handed to Glide. Both paths set the image, so a reused row never keeps the
        // previous avatar.
        if (chatModel.getImg().length() < 5) {
            holder.imgProfile.setImageResource(R.drawable.ic_user_content);
            holder.imgProfile.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_ATOP);

        } else {
            // Only exceptions thrown while starting the Glide request are caught here; the row
            // then gets the same placeholder.
            try {
                Glide.with(context).load(chatModel.getImg()).into(holder.imgProfile);
            } catch (Exception e) {
                holder.imgProfile.setImageResource(R.drawable.ic_user_content);
                holder.imgProfile.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_ATOP);
            }

        }
        // Only rows with a user id get a click that opens the profile; a recycled row loses the
        // click of the message it showed before.
        if (chatModel.getUserId() != null) {
            holder.imgProfile.setOnClickListener(new ProfileOnClickListener(chatModel.getUserId()));

        } else {
            holder.imgProfile.setOnClickListener(null);
        }
        holder.txtContent.setText(chatModel.getContent());
        // The reply line is hidden on every row this adapter binds.
        holder.txtReply.setVisibility(View.GONE);

    }


    /**
     * Opens the profile of the captured user id through the hosting activity.
     */
    private class ProfileOnClickListener implements View.OnClickListener {
        private String mUserId;

        public ProfileOnClickListener(String userId) {
            mUserId = userId;
        }

        @Override
        public void onClick(View v) {
            mActivity.startFragment(UserProfileFragment.newInstance(mUserId));
        }
    }

    private class UsernameOnClickListener implements View.OnClickListener {
        private String mUsername;

        public UsernameOnClickListener(String username) {
            mUsername = username;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * On success, each message becomes a ChatModel whose date is passed both as an ISO-8601 string
     * and as epoch milliseconds. The whole page is appended with a single add call. An
     * unsuccessful response or a failure is only logged, so no rows are added and the list stays
     * as it was.
     */
    private class GetMessageCallback implements Callback<ChatList> {
        @Override
        public void onResponse(Call<ChatList> call, Response<ChatList> response) {
            if (response.isSuccessful()) {
                List<ChatModel> list = new ArrayList<ChatModel>();
                ChatModel chatModel;
                for (MessageChatObject message : response.body().getDataList()) {
                    chatModel = new ChatModel(message.getN(),
                            message.getU(),
                            message.getM(),
                            message.getI(),
                            message.getT(),
                            DateUtils.dateToStringISO8601(message.getD()),
                            message.getaId(),
                            message.getRadioId(),
                            message.getId(),
                            message.getD().getTime(),
                            message.getE(),
                            message.getK());
                    list.add(chatModel);
                    Log.e("onLoadMore", "chatModel: " + chatModel.getContent());
                }
                add(list);
            } else {
                Log.e("onLoadMoreNot", response.message());

            }

        }

        @Override
        public void onFailure(Call<ChatList> call, Throwable t) {
            Log.e("onLoadMoreFail", String.valueOf(t.getMessage()));

        }
    }
}
