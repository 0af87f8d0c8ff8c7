/*
 * Lists the class rooms of a user by id in one request, sending no offset or limit.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ClassRoomService {
    @GET("users/{userId}/class-rooms")
    Call<DataListModel> getMyClassRoom(@Path("userId") String userId);
}
