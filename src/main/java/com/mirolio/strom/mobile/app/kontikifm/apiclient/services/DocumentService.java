/*
 * Pages through the private documents with offset and limit; DataListModel.getHasNext tells
 * whether another page follows.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DocumentService {
    /**
     * The private documents the signed-in user may read.
     */
    @GET("documents/private")
    Call<DataListModel> getPrivateDoc(@Query("offset") int offset, @Query("limit") int limit);
}
