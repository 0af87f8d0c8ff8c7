/*
 * Gives the document-creation screen its title from the create_document_title string of the passed
 * context; page tracking, callback removal and deleting a selection do nothing here.
 */
package com.mirolio.strom.mobile.app.kontikifm.document;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * Creating a document; the screen holds its title only.
 */
public class FragmentCreateDocument extends BaseFragment {
    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.create_document_title);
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
