package com.mirolio.strom.mobile.app.kontikifm.album;

import android.content.Context;
import android.os.Bundle;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * An album's screen, opened from an album's tap. The album page itself is not part of this app, so
 * the screen has only its title.
 */
public class AlbumFragment extends BaseFragment {

    public static final String EXTRA_ALBUM_ID = "album_id";

    public static AlbumFragment newInstance(String albumId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ALBUM_ID, albumId);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.fragment_album);
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }

    @Override
    protected void initOpenPage() {

    }
}
