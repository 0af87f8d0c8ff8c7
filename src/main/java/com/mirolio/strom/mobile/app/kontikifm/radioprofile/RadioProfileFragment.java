/*
 * A BaseFragment built through newInstance, which sets the radio id and name on the new instance.
 * The title is the stored name, and the other overrides do nothing.
 */
package com.mirolio.strom.mobile.app.kontikifm.radioprofile;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;

/**
 * A radio's profile page. Only its title, the radio's name, is known to this app.
 */
public class RadioProfileFragment extends BaseFragment {
    String radioId;
    String name;

    public RadioProfileFragment() {
    }

    public static RadioProfileFragment newInstance(String radioId, String name) {
        RadioProfileFragment fragment = new RadioProfileFragment();
        // These fields are set only on this instance; the empty constructor leaves both null.
        fragment.radioId = radioId;
        fragment.name = name;
        return fragment;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return name;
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
