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

/**
 * Pages through the messages of a room or a direct conversation. The date of the last loaded
 * message is the cursor for the next page.
 */
public class DirectMessageAdapter extends EndlessScrollAdapter<ChatModel, DirectMessageViewHolder> {
    private String mOffset;
    /**
     * Each request asks for at most 10 messages.
     */
    private static final int mLimit = 10;
    private String mId;
    private BaseActivity mActivity;
    private Boolean isRoom;
    Context context;

    public DirectMessageAdapter(BaseActivity activity, String fromId, Boolean isRoom) {
        context = activity;
        mActivity = activity;
        mId = fromId;
        this.isRoom = isRoom;
    }

    @Override
    public void onLoadMore(int visibleItemCount, int itemCount) {
        Log.e("onLoadMore", "totalItemCount: " + itemCount);
        // With 30 messages loaded, the cursor is the date of item 29. With none loaded, it comes
        // from DateUtils.getCurrentIsoDate().
        if (itemCount > 0) {
            mOffset = get(itemCount - 1).getDate();
        } else {
            mOffset = DateUtils.getCurrentIsoDate();
        }
        Log.e("onLoadMore", "offset: " + mOffset);
        // isRoom picks the room endpoint or the target endpoint for mId. Both feed the same
        // callback.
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
        ChatModel chatRoom = get(position);
        // An empty username hides the @handle line. getUsername must not return null here.
        if (chatRoom.getUsername().equals("")) {
            holder.txtUsername.setVisibility(View.GONE);

        } else {
            holder.txtUsername.setVisibility(View.VISIBLE);
            holder.txtUsername.setText("@" + chatRoom.getUsername());
            holder.txtUsername.setOnClickListener(new UsernameOnClickListener(chatRoom.getUsername()));
        }
        holder.txtUser.setText(chatRoom.getFullname());
        holder.txtUser.setOnClickListener(new UsernameOnClickListener(chatRoom.getUsername()));
        holder.txtDate.setText(DateUtils.getTimeAgo(chatRoom.getTime()));
        // Image values shorter than 5 characters are treated as no picture and get the tinted
        // default icon.
        if (chatRoom.getImg().length() < 5) {
            holder.imgProfile.setImageResource(R.drawable.ic_user_content);
            holder.imgProfile.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_ATOP);

        } else {
            // Only exceptions thrown while starting the Glide request are caught here. A failed
            // download later does not reach this fallback.
            try {
                Glide.with(context).load(chatRoom.getImg()).into(holder.imgProfile);
            } catch (Exception e) {
                holder.imgProfile.setImageResource(R.drawable.ic_user_content);
                holder.imgProfile.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_ATOP);
            }

        }
        // Only rows with a user id get a click that opens the profile; a recycled row loses the
        // click of the message it showed before.
        if (chatRoom.getUserId() != null) {
            holder.imgProfile.setOnClickListener(new ProfileOnClickListener(chatRoom.getUserId()));

        } else {
            holder.imgProfile.setOnClickListener(null);
        }
        holder.txtContent.setText(chatRoom.getContent());
        // This list never shows the reply line.
        holder.txtReply.setVisibility(View.GONE);

    }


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

    private class GetMessageCallback implements Callback<ChatList> {
        @Override
        public void onResponse(Call<ChatList> call, Response<ChatList> response) {
            if (response.isSuccessful()) {
                List<ChatModel> list = new ArrayList<ChatModel>();
                ChatModel chatModel;
                // The message date goes into ChatModel twice, as an ISO 8601 string and as epoch
                // milliseconds. getD must not be null.
                for (MessageChatObject _m : response.body().getDataList()) {
                    chatModel = new ChatModel(_m.getN(),
                            _m.getU(),
                            _m.getM(),
                            _m.getI(),
                            _m.getT(),
                            DateUtils.dateToStringISO8601(_m.getD()),
                            _m.getaId(),
                            _m.getRadioId(),
                            _m.getId(),
                            _m.getD().getTime(),
                            _m.getE(),
                            _m.getK());
                    list.add(chatModel);
                    Log.e("onLoadMore", "chatModel: " + chatModel.getContent());
                }
                // The whole page is appended with one add call after mapping.
                add(list);
            } else {
                // An unsuccessful response is only logged and leaves the list as it is.
                Log.e("onLoadMoreNot", response.message());

            }

        }

        @Override
        public void onFailure(Call<ChatList> call, Throwable t) {
            // A network failure is only logged. No retry is made here.
            Log.e("onLoadMoreFail", String.valueOf(t.getMessage()));

        }
    }
}
