/*
 * Builds an image dialog from a URL and a placeholder stored in its arguments. When the view is
 * created, it hands both values, with the cover view, to PlaceholderUtil, which does the drawing.
 * Because the values travel in the arguments bundle, they come back with the dialog whenever the
 * framework recreates it.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.databinding.DialogImageBinding;

/**
 * Shows one picture large, over its placeholder colour while it loads.
 */
public class DialogShowImage extends BaseDialog {
    private static final String EXTRA_IMAGE_URL = "imageUrl";
    private static final String EXTRA_PLACEHOLDER = "placeholder";

    /**
     * The picture goes into the arguments; the dialog loads it with its own context once shown.
     */
    public static DialogShowImage newInstance(Context context, String imageUrl, String placeholder) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IMAGE_URL, imageUrl);
        bundle.putString(EXTRA_PLACEHOLDER, placeholder);
        DialogShowImage dialog = new DialogShowImage();
        // Arguments are restored when the system recreates the dialog, unlike plain fields, so the
        // URL and placeholder outlive a rotation.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogImageBinding binding = DialogImageBinding.inflate(inflater, container, false);
        // The placeholder goes in first, then the URL, then the target view; either string is null
        // if the caller passed null.
        PlaceholderUtil.into(getContext(), getArguments().getString(EXTRA_PLACEHOLDER),
                getArguments().getString(EXTRA_IMAGE_URL), binding.cover);
        return binding.getRoot();
    }
}
