/*
 * Supplies the user settings screen's title from user_setting_title, resolved through the caller's
 * Context; no view, data load or open-page event is configured.
 */
package com.mirolio.strom.mobile.app.kontikifm.setting;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * The signed-in user's settings; the screen holds its title only.
 */
public class UserSettingFragment extends BaseFragment {
    /**
     * Builds the fragment without an arguments Bundle, so getArguments returns null and there is
     * no state to restore.
     */
    public static UserSettingFragment newInstance() {
        return new UserSettingFragment();
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.user_setting_title);
    }

    @Override
    protected void initOpenPage() {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }
}
