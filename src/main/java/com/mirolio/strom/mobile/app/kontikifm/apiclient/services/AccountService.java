/*
 * Retrofit interface for one account by id: its profile, counts, follow state, following and
 * unfollowing, and paged follower lists. Follow state and its changes are read for whoever the
 * request's token signs in.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.services;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.AccountStats;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Accounts as the signed-in user sees them, and following them.
 */
public interface AccountService {
    @GET("accounts/{accountId}")
    Call<Account> getAccount(@Path("accountId") String accountId);

    @GET("accounts/{accountId}/stats")
    Call<AccountStats> getStats(@Path("accountId") String accountId);

    /**
     * Whether the signed-in user follows the account.
     */
    @GET("accounts/{accountId}/follow")
    Call<Boolean> getFollowState(@Path("accountId") String accountId);

    /**
     * Follow and unfollow share one path and differ only by POST or DELETE. With a Void body,
     * success shows only in the status code.
     */
    @POST("accounts/{accountId}/follow")
    Call<Void> follow(@Path("accountId") String accountId);

    @DELETE("accounts/{accountId}/follow")
    Call<Void> unfollow(@Path("accountId") String accountId);

    /**
     * offset and limit pick one page; getHasNext on the reply tells whether to ask for the next
     * offset.
     */
    @GET("accounts/{accountId}/followers")
    Call<DataListModel> getFollowers(@Path("accountId") String accountId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("accounts/{accountId}/followings")
    Call<DataListModel> getFollowings(@Path("accountId") String accountId, @Query("offset") int offset, @Query("limit") int limit);
}
