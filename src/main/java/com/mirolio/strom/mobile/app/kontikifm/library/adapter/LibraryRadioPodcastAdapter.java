/*
 * Shows the user's favorite radio contents as an endlessly scrolling list, one
 * LibraryPodcastHolder per entry. The base adapter asks for pages through onLoadMore with an
 * offset; each call fetches up to fifteen entries from FavoritesService, appends them via
 * onLoadFinished and sets the paging flags from the server's hasNext value. The authenticated
 * service is built once in the constructor from the listener's activity, so the listener must be
 * usable at construction.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.adapter;

import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.RadioContent;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.FavoritesService;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.holder.LibraryPodcastHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryRadioPodcastAdapter extends EndlessScrollAdapter<RadioContent, LibraryPodcastHolder> {
    LibraryFragmentListener libraryFragmentListener;
    FavoritesService mFavoritesService;
    /**
     * Page size sent with every request; a call with offset 30 asks for the entries from 30 on, at
     * most 15 of them.
     */
    private final int ITEM_PER_PAGE = 15;

    public LibraryRadioPodcastAdapter(LibraryFragmentListener libraryFragmentListener) {
        this.libraryFragmentListener = libraryFragmentListener;
        mFavoritesService = ServiceGenerator.createServiceWithAuth(FavoritesService.class, libraryFragmentListener.getBaseActivity());
    }

    @Override
    public LibraryPodcastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraryPodcastHolder(parent);
    }

    @Override
    public void onBindViewHolder(LibraryPodcastHolder holder, int position) {
        holder.bindView(get(position), libraryFragmentListener);
    }

    @Override
    public void onLoadMore(int apiPageIndex, int offset) {
        mFavoritesService.getFavoritesRadioContents(offset, ITEM_PER_PAGE).enqueue(new Callback<DataListModel>() {
            @Override
            public void onResponse(Call<DataListModel> call, Response<DataListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<RadioContent> radioContentList = response.body().getDataList();
                    onLoadFinished(radioContentList);
                    // On the last page both flags are set, leaving paging marked finished;
                    // otherwise both are cleared, ready for the next onLoadMore.
                    if (!response.body().getHasNext()) {
                        setNoMoreData(true);
                        setLoading(true);
                    } else {
                        setNoMoreData(false);
                        setLoading(false);
                    }
                } else {
                    // A non-success status or a missing body is reported the same way as a network
                    // failure, and nothing is appended.
                    errorConnection();
                }
            }

            @Override
            public void onFailure(Call<DataListModel> call, Throwable t) {
                errorConnection();
            }
        });
    }
}
