package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.ChatList;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.ChatRoomList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * offset is an ISO 8601 date: a page holds the messages older than it.
 */
public interface ChatService {
    @GET("chat/rooms/{roomId}/messages")
    Call<ChatList> getRoomMessage(@Path("roomId") String roomId, @Query("limit") int limit, @Query("offset") String offset);

    /**
     * The direct conversation of the signed-in user with another user.
     */
    @GET("chat/users/{userId}/messages")
    Call<ChatList> getTargetMessage(@Path("userId") String userId, @Query("limit") int limit, @Query("offset") String offset);

    /**
     * The chat rooms of the signed-in user, a page of offset/limit.
     */
    @GET("chat/rooms")
    Call<ChatRoomList> getRooms(@Query("offset") int offset, @Query("limit") int limit);
}
