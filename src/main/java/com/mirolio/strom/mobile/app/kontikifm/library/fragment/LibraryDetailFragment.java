/*
 * Shows one category of the signed-in user's library, such as music, artists or playlists, chosen
 * by an int type and an account id. newInstance stores both values in fields and in the arguments.
 * onCreate reads the arguments back and builds a presenter for the type, which then creates the
 * view and receives playlist additions and updates. The OpenPage analytics record gets its label
 * from the same type through getAliasType. After onCreate the fragment reaches its presenter only
 * through BaseLibraryDetailPresenter, so a new type needs a case in initPresenter and in
 * getAliasType.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;
import com.mirolio.strom.mobile.app.kontikifm.interfaces.TargetFragmentCreatePlaylist;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.FavoritesAlbumAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.FavoritesArtistAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.FavoritesMusicAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.FavoritesPlaylistAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.FavoritesSeriesAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.PrivateDocAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.BaseLibraryDetailPresenter;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.LibraryDetailPresenter;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.LibraryPodcastTabLayout;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.LibraryRadioDetailPresenter;

public class LibraryDetailFragment extends BaseFragment implements TargetFragmentCreatePlaylist {

    /**
     * Argument keys: newInstance saves the two values below under them, and onCreate restores
     * them.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ACCOUNT_ID = "accountId";
    /**
     * One of the LibraryItemAdapter.TYPE_ constants. It picks both the presenter in initPresenter
     * and the analytics label in getAliasType.
     */
    int type;
    String accountId;

    /**
     * Set in initPresenter and then used by onCreateView and by the two playlist callbacks.
     */
    private BaseLibraryDetailPresenter libraryDetailPresenter;

    /**
     * Handed to each presenter so it can reach the hosting activity. Its onSelect does nothing,
     * because this screen already shows one category.
     */
    LibraryFragmentListener libraryFragmentListener=new LibraryFragmentListener() {
        @Override
        public BaseActivity getBaseActivity() {
            return LibraryDetailFragment.this.getBaseActivity();
        }

        @Override
        public void onSelect(int type) {

        }
    };



    /**
     * Both values go straight into fields. They must be set before onCreate, because initPresenter
     * reads them there. They are also kept in the arguments, so a fragment that its manager
     * re-creates reads them back in onCreate.
     */
    public static LibraryDetailFragment newInstance(String accountId,int type){
        LibraryDetailFragment libraryDetailFragment=new LibraryDetailFragment();
        libraryDetailFragment.accountId =accountId;
        libraryDetailFragment.type =type;
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_ACCOUNT_ID, accountId);
        arguments.putInt(EXTRA_TYPE, type);
        libraryDetailFragment.setArguments(arguments);
        return libraryDetailFragment;
    }

    /**
     * The fragment manager uses this public no-argument constructor when it re-creates the
     * fragment, so a re-created fragment gets its values only from the arguments.
     */
    public LibraryDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each field serves as its own default, so a missing key keeps the value the field already
        // holds.
        if (getArguments() != null) {
            accountId = getArguments().getString(EXTRA_ACCOUNT_ID, accountId);
            type = getArguments().getInt(EXTRA_TYPE, type);
        }
        // Must run after the arguments are read, because the presenter is built from type and
        // accountId.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter supplies the whole layout, so what the screen shows depends only on the
        // type chosen at creation.
        return  libraryDetailPresenter.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Music, artist, album, playlist, series, program and private doc share LibraryDetailPresenter
     * with a per-type adapter. Radio uses the radio presenter and podcast a tab layout. Keep these
     * cases in step with getAliasType.
     */
    private void initPresenter() {
        // Each adapter gets the activity as its context. For example, TYPE_ALBUM builds a
        // FavoritesAlbumAdapter and passes it with accountId and the type to
        // LibraryDetailPresenter.
        switch (type) {
            case LibraryItemAdapter.TYPE_MUSIC: {
                FavoritesMusicAdapter mediaDetailAdapter = new FavoritesMusicAdapter(getBaseActivity());
                libraryDetailPresenter = new LibraryDetailPresenter(accountId, type, mediaDetailAdapter, libraryFragmentListener);
                break;
            }
            case LibraryItemAdapter.TYPE_ARTIST:{
                FavoritesArtistAdapter favoritesArtistAdapter=new FavoritesArtistAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesArtistAdapter,libraryFragmentListener);
                break;
            }
            case LibraryItemAdapter.TYPE_ALBUM:{
                FavoritesAlbumAdapter favoritesAlbumAdapter=new FavoritesAlbumAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesAlbumAdapter,libraryFragmentListener);
                break;
            }
            case LibraryItemAdapter.TYPE_RADIO:{
                // The radio presenter takes neither the type nor an adapter from this fragment.
                libraryDetailPresenter=new LibraryRadioDetailPresenter(accountId,libraryFragmentListener);
                break;
            }
            case LibraryItemAdapter.TYPE_PODCAST:{
                // The tab layout gets this fragment's child fragment manager, so the pages it adds
                // are nested in this fragment.
                libraryDetailPresenter=new LibraryPodcastTabLayout(accountId,type,libraryFragmentListener,getChildFragmentManager());
                break;
            }
            case LibraryItemAdapter.TYPE_PLAYLIST:{
                FavoritesPlaylistAdapter favoritesPlaylistAdapter=new FavoritesPlaylistAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesPlaylistAdapter,libraryFragmentListener);
                break;
            }
            case LibraryItemAdapter.TYPE_SERIES:{
                FavoritesSeriesAdapter favoritesSeriesAdapter=new FavoritesSeriesAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesSeriesAdapter,libraryFragmentListener);
                break;
            }
            // Playlist and program build the same adapter. Only the type passed to the presenter
            // differs.
            case LibraryItemAdapter.TYPE_PROGRAM:{
                FavoritesPlaylistAdapter favoritesPlaylistAdapter=new FavoritesPlaylistAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesPlaylistAdapter,libraryFragmentListener);
                break;
            }
            case LibraryItemAdapter.TYPE_PRIVATE_DOC:{
                PrivateDocAdapter privateDocAdapter=new PrivateDocAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,privateDocAdapter,libraryFragmentListener);
                break;
            }
        }
    }

    @Override
    protected void initOpenPage() {
        // The alias fills both the second and third OpenPage arguments. For example, TYPE_PODCAST
        // gives "podcast" for both.
        String openPageType=getAliasType();
        // newInstance sets type directly, so the label matches the requested type even when this
        // runs before onCreate has read the arguments.
        this.openPage=new OpenPage("library detail",openPageType,openPageType);
    }

    /**
     * Analytics label for the current type. Any type without a case, such as TYPE_OFFLINE, gives
     * "-".
     */
    private String getAliasType(){
        switch (type){
            case LibraryItemAdapter.TYPE_MUSIC:
                return "music";
            case LibraryItemAdapter.TYPE_PODCAST:
                return "podcast";
            case LibraryItemAdapter.TYPE_ARTIST:
                return "artist";
            case LibraryItemAdapter.TYPE_ALBUM:
                return "album";
            case LibraryItemAdapter.TYPE_RADIO:
                return "radio";
            case LibraryItemAdapter.TYPE_PLAYLIST:
                return "playlist";
            case LibraryItemAdapter.TYPE_SERIES:
                return "series";
            case LibraryItemAdapter.TYPE_PROGRAM:
                return "program";
            case LibraryItemAdapter.TYPE_PRIVATE_DOC:
                return "private doc";
            default:
                return "-";
        }
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int mediaId) {

    }

    @Override
    public void onPlaylistCreated(Playlist playlist) {
        // The fragment does not check its type here. Whatever presenter it holds receives the new
        // playlist through addItem.
        libraryDetailPresenter.addItem(playlist);
    }

    @Override
    public void onPlaylistUpdate(Playlist playlist) {
        // An edited playlist goes the same way, to the presenter's updateItem.
        libraryDetailPresenter.updateItem(playlist);
    }
}
