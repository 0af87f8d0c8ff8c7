package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Favourites by content type. The first two are the signed-in user's.
 */
public interface FavoritesService {
    @GET("favorites/radio-contents")
    Call<DataListModel> getFavoritesRadioContents(@Query("offset") int offset, @Query("limit") int limit);

    @GET("favorites/uploads")
    Call<DataListModel> getFavoritesUpload(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * contentType is a ModelContract string, for example "Music".
     */
    @GET("users/{accountId}/favorites/{contentType}")
    Call<DataListModel> getFavorites(@Path("accountId") String accountId, @Path("contentType") String contentType,
                                     @Query("offset") int offset, @Query("limit") int limit);
}
