/*
 * Supplies the video creation screen's title from new_video_title, resolved through the caller's
 * Context; no view, data load or open-page event is configured.
 */
package com.mirolio.strom.mobile.app.kontikifm.video;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * Creating a video; the screen holds its title only.
 */
public class NewVideoFragment extends BaseFragment {
    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.new_video_title);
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
