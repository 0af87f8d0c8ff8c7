package com.mirolio.strom.mobile.app.kontikifm.search.fragment;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;

/**
 * The search screen that the home page's search block opens; only its title is part of this app.
 */
public class SearchHistoryFragment extends BaseFragment {

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.search_title);
    }

    @Override
    protected void initOpenPage() {
        openPage = new OpenPage("search");
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }
}
