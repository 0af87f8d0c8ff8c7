/*
 * Lists the user's favorite uploads with endless scrolling, binding each Upload into a
 * LibraryPodcastHolder together with the fragment listener. Paging works through onLoadMore: the
 * base adapter passes an offset, FavoritesService returns up to fifteen uploads from there, the
 * results are appended, and hasNext decides whether further pages stay open. Failures of any kind
 * go to errorConnection.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.adapter;

import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Upload;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.FavoritesService;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.holder.LibraryPodcastHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryUserPodcastAdapter extends EndlessScrollAdapter<Upload, LibraryPodcastHolder> {
    LibraryFragmentListener libraryFragmentListener;
    FavoritesService mFavoritesService;
    private final int ITEM_PER_PAGE = 15;

    public LibraryUserPodcastAdapter(LibraryFragmentListener libraryFragmentListener) {
        this.libraryFragmentListener = libraryFragmentListener;
        // The service carries authentication and is created from the listener's activity, so
        // getBaseActivity must return a usable activity when the adapter is built.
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
        mFavoritesService.getFavoritesUpload(offset, ITEM_PER_PAGE).enqueue(new Callback<DataListModel>() {
            @Override
            public void onResponse(Call<DataListModel> call, Response<DataListModel> response) {
                // Only a successful response with a body is read; anything else falls through to
                // errorConnection without adding items.
                if (response.isSuccessful() && response.body() != null) {
                    List<Upload> uploadList = response.body().getDataList();
                    onLoadFinished(uploadList);
                    // hasNext false sets no-more-data and keeps the loading flag on; true clears
                    // both so the next page can be requested.
                    if (!response.body().getHasNext()) {
                        setNoMoreData(true);
                        setLoading(true);
                    } else {
                        setNoMoreData(false);
                        setLoading(false);
                    }
                } else {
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
