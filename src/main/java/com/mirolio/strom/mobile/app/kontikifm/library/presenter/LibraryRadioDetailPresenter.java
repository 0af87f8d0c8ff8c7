/*
 * Specialises LibraryDetailPresenter for favourite radios by passing TYPE_RADIO and a
 * FavoritesRadioAdapter built on the listener's activity. Loading, paging and panels all come from
 * the parent.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.presenter;

import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Radio;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.BaseLibraryAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.Row3Line;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.radioprofile.RadioProfileFragment;

/**
 * The favourite radios of an account; a tap opens the radio's profile.
 */
public class LibraryRadioDetailPresenter extends LibraryDetailPresenter {

    public LibraryRadioDetailPresenter(String accountId, LibraryFragmentListener listener) {
        super(accountId, LibraryItemAdapter.TYPE_RADIO, new FavoritesRadioAdapter(listener.getBaseActivity()), listener);
    }

    static class FavoritesRadioAdapter extends BaseLibraryAdapter<Radio, Row3Line> {

        FavoritesRadioAdapter(BaseActivity activity) {
            this.mActivity = activity;
        }

        @Override
        public Row3Line onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row3Line(parent);
        }

        @Override
        public void onBindViewHolder(Row3Line holder, int position) {
            Radio radio = get(position);
            holder.bind(radio, mActivity);
            // This replaces the tap listener that Row3Line.bind has just set, so it must run after
            // bind. The long press and the more button still come from bind. The id and name are
            // read from this position's radio.
            holder.itemView.setOnClickListener(v -> mActivity.startFragment(RadioProfileFragment.newInstance(radio.getId(), radio.getName())));
        }
    }
}
