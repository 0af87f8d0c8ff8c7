/*
 * Follower and following counts; Integer, so a missing count is null, not zero.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

public class AccountStats {
    private Integer followers;
    private Integer followings;

    public Integer getFollowers() {
        return followers;
    }

    public Integer getFollowings() {
        return followings;
    }
}
