/*
 * Three paged lists for one artist: albums, top tracks and similar artists. Each reply is a
 * DataListModel page chosen by offset and limit. Its items are read by content type, so the caller
 * names the element type it expects.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ArtistService {
    @GET("artists/{artistId}/albums")
    Call<DataListModel> getAlbums(@Path("artistId") String artistId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("artists/{artistId}/top-tracks")
    Call<DataListModel> getTopTracks(@Path("artistId") String artistId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("artists/{artistId}/similar")
    Call<DataListModel> getSimilarArtists(@Path("artistId") String artistId, @Query("offset") int offset, @Query("limit") int limit);
}
