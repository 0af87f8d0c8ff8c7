package com.mirolio.strom.mobile.app.kontikifm.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: each one builds its content view in onCreateView.
 */
public class BaseDialog extends DialogFragment {
}
