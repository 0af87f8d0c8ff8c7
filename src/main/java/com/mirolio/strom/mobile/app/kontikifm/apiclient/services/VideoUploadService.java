/*
 * Declares Retrofit calls that send a request body to a full URL given at call time, by POST or by
 * PUT, discarding any response body.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VideoUploadService {
    @POST
    Call<Void> postVideoFile(@Url String url, @Body RequestBody body);

    @PUT
    Call<Void> putVideoFile(@Url String url, @Body RequestBody body);
}
