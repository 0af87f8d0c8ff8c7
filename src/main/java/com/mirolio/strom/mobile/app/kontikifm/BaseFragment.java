package com.mirolio.strom.mobile.app.kontikifm;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;

/**
 * Base of the app's screens: the activity reads the toolbar settings from here, and each screen
 * builds the page view that is logged when it resumes.
 */
public abstract class BaseFragment extends Fragment {
    protected OpenPage openPage;

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public String getFragmentTitle(Context context) {
        return "";
    }

    public boolean isMenuSearchVisible() {
        return true;
    }

    public boolean isToolbarRequired() {
        return true;
    }

    public boolean useToolbarShadow() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        initOpenPage();
        if (openPage != null)
            openPage.log();
    }

    /**
     * Clears the load listener of the adapter, so a finished load no longer reaches a gone view.
     */
    protected void removeCallbackFinishLoad(ListAdapter adapter) {
        if (adapter != null)
            adapter.setOnLoadFinishState(null);
    }

    protected abstract void initOpenPage();

    public abstract void CallCallbackFinishLoadRemove();

    public abstract void deleteSelected(int position);
}
