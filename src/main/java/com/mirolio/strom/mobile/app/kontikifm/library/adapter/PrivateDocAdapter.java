/*
 * Pages through the user's private documents and shows each in a three-line row with an image.
 * onLoadMore fetches ten documents per offset from DocumentService, appends them and updates the
 * paging flags; when offline, or when the request fails or returns no usable body, it appends an
 * empty page and ends paging instead of reporting an error. Binding tags each document with source
 * values before wiring its click, so Document.onClick receives a document carrying that context.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Document;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.DocumentService;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.BaseLibraryAdapter;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder.Row3Line;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivateDocAdapter extends BaseLibraryAdapter<Document, Row3Line> {
    private static final int ITEM_PER_PAGE = 10;

    public PrivateDocAdapter(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onLoadMore(int apiPageIndex, int offset) {
        // Without a connection no request is made: an empty page is appended and paging is marked
        // finished.
        if (!mActivity.isOnline()) {
            onLoadFinished(new ArrayList<>());
            onNoMoreData();
            return;
        }

        // A new service is built from the activity on every page request, asking for ten documents
        // from the given offset.
        ServiceGenerator.createServiceAdditionalFeatures(DocumentService.class, mActivity).getPrivateDoc(offset, ITEM_PER_PAGE).enqueue(new Callback<DataListModel>() {
            @Override
            public void onResponse(Call<DataListModel> call, Response<DataListModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Document> documents = response.body().getDataList();
                    onLoadFinished(documents);
                    if (!response.body().getHasNext()) {
                        setNoMoreData(true);
                        setLoading(true);
                    } else {
                        setNoMoreData(false);
                        setLoading(false);
                    }
                } else {
                    // Errors end paging with an empty page, so the rows already loaded stay and no
                    // further pages are requested through this path.
                    onLoadFinished(new ArrayList<>());
                    onNoMoreData();
                }
            }

            @Override
            public void onFailure(Call<DataListModel> call, Throwable t) {
                onLoadFinished(new ArrayList<>());
                onNoMoreData();
            }
        });
    }

    @Override
    public Row3Line onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row3Line(parent);
    }

    @Override
    public void onBindViewHolder(Row3Line line, int position) {
        line.itemView.setVisibility(View.VISIBLE);
        final Document document = get(position);

        // The source fields are written on the model each time it is bound, before the click
        // listener that passes the document to onClick.
        document.setSourceContentId(" ");
        document.setSourceContentType("Library");

        // Assumes getLines holds at least three entries: index 0 is the title, 1 the bottom
        // subtitle and 2 the upper subtitle.
        line.mTitle.setText(document.getLines().get(0));
        line.mSubtitleBottom.setText(document.getLines().get(1));
        line.mSubtitleUpper.setText(document.getLines().get(2));
        PlaceholderUtil.into(line.mImg.getContext(), document.getImages().getPlaceholder(), document.getImages().getImage640(), line.mImg);

        line.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                document.onClick(mActivity);
            }
        });

        line.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so it triggers nothing else.
                return true;
            }
        });

        // INVISIBLE hides the more button but keeps its space in the layout, unlike GONE.
        line.imgMore.setVisibility(View.INVISIBLE);
    }
}
