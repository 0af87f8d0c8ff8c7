package com.mirolio.strom.mobile.app.kontikifm.library;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;

/**
 * What the library's lists need from the screen that hosts them: its activity, and where a
 * shortcut tap of a library type goes.
 */
public interface LibraryFragmentListener {
    BaseActivity getBaseActivity();

    void onSelect(int type);
}
