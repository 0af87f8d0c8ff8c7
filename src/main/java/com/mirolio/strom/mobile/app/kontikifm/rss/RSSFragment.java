/*
 * Supplies the RSS screen's title from the rss_title string, looked up through whatever Context
 * the caller passes, so it follows that context's locale; nothing else is wired up, and no
 * open-page event is set.
 */
package com.mirolio.strom.mobile.app.kontikifm.rss;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * Adding an RSS feed; the screen holds its title only.
 */
public class RSSFragment extends BaseFragment {
    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.rss_title);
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
