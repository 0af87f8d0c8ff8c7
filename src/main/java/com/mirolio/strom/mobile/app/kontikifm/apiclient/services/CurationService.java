package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Curation pages: the blocks of a page (for example "home") in the order they are shown.
 */
public interface CurationService {
    @GET("curation/pages/{page}")
    Call<List<CurationPagesMetadata>> getCurationPage(@Path("page") String page);
}
