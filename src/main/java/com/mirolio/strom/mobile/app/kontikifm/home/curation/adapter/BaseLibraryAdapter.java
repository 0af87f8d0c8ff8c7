package com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.FavoritesService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A paged list of a library category: by default the favourites of one content type of an account,
 * ITEM_PER_PAGE (10) per request. Subclasses give the rows; a list of another source overrides
 * onLoadMore.
 */
public abstract class BaseLibraryAdapter<T, VH extends RecyclerView.ViewHolder> extends EndlessScrollAdapter<T, VH> {
    private static final int ITEM_PER_PAGE = 10;
    protected BaseActivity mActivity;
    private String accountId;
    private String contentType;

    /**
     * Whose favourites the list loads, and of which ModelContract content type, e.g. "Music".
     */
    public void setFavorites(String accountId, String contentType) {
        this.accountId = accountId;
        this.contentType = contentType;
    }

    @Override
    public void onLoadMore(int apiPageIndex, int offset) {
        ServiceGenerator.createServiceWithAuth(FavoritesService.class, mActivity).getFavorites(accountId, contentType, offset, ITEM_PER_PAGE).enqueue(new Callback<DataListModel>() {
            @Override
            public void onResponse(Call<DataListModel> call, Response<DataListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<T> items = response.body().getDataList();
                    onLoadFinished(items);
                    // As in the podcast lists: after the last page loading stays true along with
                    // noMoreData; with more pages both are cleared.
                    setNoMoreData(!response.body().getHasNext());
                    setLoading(!response.body().getHasNext());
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
