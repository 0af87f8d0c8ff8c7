/*
 * Shows an artist's albums in a three-column grid. onCreate reads the artist id, creates the
 * adapter and immediately requests albums. onCreateView later attaches that adapter along with a
 * load-state listener. The request callback fills the adapter and only toggles the no-content
 * panel's visibility. The adapter's callbacks swap the panel's image and text between the empty
 * and no-connection states. The request callback writes to noContentView, which is assigned only
 * in onCreateView.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Album;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ArtistService;
import com.mirolio.strom.mobile.app.kontikifm.artist.Adapter.AlbumListAdapter;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumFragment extends BaseFragment {


    public static final String EXTRA_ARTIST_ID = "artist_id";

    Call<DataListModel> albumCall;
    View noContentView;
    ImageView imgEmpty;
    TextView txtEmpty;
    private AlbumListAdapter mAdapter;
    private String mArtistId;

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.fragment_artist_album);
    }

    @Override
    public void CallCallbackFinishLoadRemove() {
        removeCallbackFinishLoad(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the top-tracks layout, which provides the no-content panel, empty image, text and
        // recycler ids looked up below.
        View rootView = inflater.inflate(R.layout.fragment_artist_top_tracks, container, false);
        noContentView = rootView.findViewById(R.id.view_no_content);
        imgEmpty = rootView.findViewById(R.id.img_empty);
        txtEmpty = rootView.findViewById(R.id.text_empty);
        RecyclerView mRecyclerView = rootView.findViewById(R.id.rv_content);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // mAdapter already exists because onCreate runs first. It may already hold albums from the
        // request sent there.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(manager);

        // In the shown code these callbacks are the only place the panel's image and text change;
        // loadContent's callback only toggles visibility.
        mAdapter.setOnLoadFinishState(new EndlessScrollAdapter.onLoadFinishState() {
            @Override
            public void onLoadFinish() {
                noContentView.setVisibility(View.GONE);
            }

            @Override
            public void onEmpty() {
                noContentView.setVisibility(View.VISIBLE);
                // requireNonNull throws if the fragment is no longer attached when the adapter
                // reports.
                Glide.with(Objects.requireNonNull(getContext())).load(R.drawable.no_content).into(imgEmpty);
                txtEmpty.setText(getString(R.string.inter_no_content_yet));
            }

            @Override
            public void onConectionError() {
                noContentView.setVisibility(View.VISIBLE);
                Glide.with(Objects.requireNonNull(getContext())).load(R.drawable.no_connection).into(imgEmpty);
                txtEmpty.setText(getString(R.string.inter_no_connection));
            }
        });

        return rootView;
    }

    public static AlbumFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTIST_ID, id);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when no arguments were given, in which case the request below goes out with a null
        // id.
        mArtistId = getArguments() != null ? getArguments().getString(EXTRA_ARTIST_ID) : null;
        mAdapter = new AlbumListAdapter(getBaseActivity());
        // Sent once, with the adapter that keeps its results for every later view creation.
        loadContent();
    }

    private void loadContent() {
        // Sent with the fixed arguments 0 and 5 for this artist; nothing in this fragment requests
        // a further page.
        albumCall = ServiceGenerator.createServiceWithAuth(ArtistService.class, getContext()).getAlbums(mArtistId, 0, 5);
        albumCall.enqueue(new Callback<DataListModel>() {
            @Override
            public void onResponse(@NonNull Call<DataListModel> call, @NonNull Response<DataListModel> response) {
                if (response.isSuccessful()) {
                    DataListModel result = response.body();
                    // No empty check happens here, so the panel is hidden even when the returned
                    // list is empty.
                    List<Album> albums = result.getDataList();
                    mAdapter.add(albums);
                    noContentView.setVisibility(View.GONE);
                } else {
                    // On an HTTP error or a failure, only the panel is shown, with the
                    // connection-error image and text that its layout starts with.
                    noContentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DataListModel> call, @NonNull Throwable t) {
                // A network or parsing failure is handled the same way as an HTTP error: the panel
                // is shown and its content is left unchanged.
                noContentView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void deleteSelected(int position) {

    }

    @Override
    protected void initOpenPage() {

    }
}
