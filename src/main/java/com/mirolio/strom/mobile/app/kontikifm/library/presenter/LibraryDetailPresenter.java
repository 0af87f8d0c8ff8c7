/*
 * Shows one library category as a single paged list backed by a BaseLibraryAdapter. The
 * constructor points the adapter at the account's favourites of one content type. onCreateView
 * then builds the list, wires the endless scroll listener and starts the first load, and the
 * adapter reports back through the onLoadFinishState callbacks, which hide the spinner and show or
 * hide the empty or error panel. addItem and updateItem edit the adapter's list in place and
 * notify it. Every callback reads the binding, so each of them relies on onCreateView having run
 * first.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ModelContract;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;
import com.mirolio.strom.mobile.app.kontikifm.databinding.PrivateChanelFragmentBinding;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.BaseLibraryAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;

import java.util.List;

/**
 * A library category as one paged list of its adapter, loading the next page as it scrolls, with
 * the empty and connection-error panels. It uses the private channels' list layout.
 */
public class LibraryDetailPresenter extends BaseLibraryDetailPresenter implements EndlessScrollAdapter.onLoadFinishState {
    private final BaseLibraryAdapter adapter;
    private PrivateChanelFragmentBinding binding;

    /**
     * The adapter lists the favourites of the account of the content type that the library type
     * gives.
     */
    public LibraryDetailPresenter(String accountId, int type, BaseLibraryAdapter adapter, LibraryFragmentListener listener) {
        this.adapter = adapter;
        // The content type is resolved once here, before any view exists. For example TYPE_ALBUM
        // becomes the search string of ModelContract.TYPE_ALBUM.
        adapter.setFavorites(accountId, getContentType(type));
    }

    /**
     * The content type whose favourites a library type lists; "" for the types that list no
     * favourites.
     */
    private static String getContentType(int type) {
        switch (type) {
            case LibraryItemAdapter.TYPE_MUSIC:
                return ModelContract.getSearchString(ModelContract.TYPE_MUSIC);
            case LibraryItemAdapter.TYPE_ARTIST:
                return ModelContract.getSearchString(ModelContract.TYPE_ARTIST);
            case LibraryItemAdapter.TYPE_ALBUM:
                return ModelContract.getSearchString(ModelContract.TYPE_ALBUM);
            case LibraryItemAdapter.TYPE_RADIO:
                return ModelContract.getSearchString(ModelContract.TYPE_RADIO);
            case LibraryItemAdapter.TYPE_PLAYLIST:
                return ModelContract.getSearchString(ModelContract.TYPE_PLAYLIST);
            case LibraryItemAdapter.TYPE_SERIES:
                return ModelContract.getSearchString(ModelContract.TYPE_SERIES);
            case LibraryItemAdapter.TYPE_PROGRAM:
                return ModelContract.getSearchString(ModelContract.TYPE_PROGRAM);
            default:
                return "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PrivateChanelFragmentBinding.inflate(inflater, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        binding.rvContent.setLayoutManager(layoutManager);
        // The scroll listener is created from this adapter instance as its inner class and is
        // given the same layout manager the list uses.
        binding.rvContent.addOnScrollListener(adapter.new EndlessScrollListener(layoutManager));
        binding.rvContent.setAdapter(adapter);
        // Pull to refresh is switched off, so further pages come from scrolling.
        binding.swipeRefresh.setEnabled(false);
        // The callback is registered before initData so that the first load's outcome reaches the
        // spinner and the panels.
        adapter.setOnLoadFinishState(this);
        adapter.initData();
        return binding.getRoot();
    }

    /**
     * A new playlist goes on top of the list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void addItem(Playlist playlist) {
        // Inserting at index 0 and notifying only that position keeps the other rows' views.
        // onLoadFinish then hides the spinner and the empty panel, which may be showing if the
        // list was empty before.
        adapter.getAll().add(0, playlist);
        adapter.notifyItemInserted(0);
        onLoadFinish();
    }

    /**
     * An edited playlist replaces the row of the same id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void updateItem(Playlist playlist) {
        List<ModelWithAction> items = adapter.getAll();
        for (int i = 0; i < items.size(); i++) {
            // The loop does not stop at the first match, so every row whose id equals the
            // playlist's is replaced and redrawn.
            if (items.get(i).getId().equals(playlist.getId())) {
                items.set(i, playlist);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onLoadFinish() {
        binding.loadingLayout.spinKit.setVisibility(View.GONE);
        binding.emptyLayout.viewNoContent.setVisibility(View.GONE);
    }

    @Override
    public void onEmpty() {
        showPanel(R.drawable.no_content, R.string.inter_no_content_yet);
    }

    @Override
    public void onConectionError() {
        showPanel(R.drawable.no_connection, R.string.inter_no_connection);
    }

    private void showPanel(int image, int text) {
        binding.loadingLayout.spinKit.setVisibility(View.GONE);
        binding.emptyLayout.viewNoContent.setVisibility(View.VISIBLE);
        binding.emptyLayout.imgEmpty.setImageResource(image);
        binding.emptyLayout.textEmpty.setText(text);
    }
}
