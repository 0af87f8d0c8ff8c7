/*
 * Inflates the upload form's layout through its generated view binding and names the screen from
 * upload_podcast_title; no field, listener or data load is attached to the form's views.
 */
package com.mirolio.strom.mobile.app.kontikifm.upload;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.databinding.FragmentUploadBinding;

/**
 * The form of a podcast upload.
 */
public class UploadFragment extends BaseFragment {
    /**
     * Static factory with no arguments Bundle, so the fragment carries no state to restore.
     */
    public static UploadFragment newInstance() {
        return new UploadFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; the binding is not kept, so after this the views are reachable only through
        // getView.
        return FragmentUploadBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.upload_podcast_title);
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
