/*
 * Supplies the series creation screen's title from series_create_title, resolved through the
 * caller's Context; no view, data load or open-page event is configured.
 */
package com.mirolio.strom.mobile.app.kontikifm.series.fragment;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * Creating a series; the screen holds its title only.
 */
public class SeriesCreateFragment extends BaseFragment {
    /**
     * Builds the fragment without an arguments Bundle, so getArguments returns null and there is
     * no state to restore.
     */
    public static SeriesCreateFragment newInstance() {
        return new SeriesCreateFragment();
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.series_create_title);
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
