/*
 * Video progress of one user, filtered by the FilterOwner body: one total, and one entry for each
 * video. Both requests are POST because the filter is sent as the body.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.FilterOwner;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItemProgressResponse;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoTotalProgress;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AnalyticsService {
    @POST("users/{userId}/progress/total")
    Call<VideoTotalProgress> getVideoTotalProgress(@Path("userId") String userId, @Body FilterOwner filterOwner);

    @POST("users/{userId}/progress/videos")
    Call<VideoItemProgressResponse> getVideoProgressData(@Path("userId") String userId, @Body FilterOwner filterOwner);
}
