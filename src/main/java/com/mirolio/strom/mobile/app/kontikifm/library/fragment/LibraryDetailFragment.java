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
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.PrivateDocAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.BaseLibraryDetailPresenter;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.LibraryDetailPresenter;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.LibraryPodcastTabLayout;
import com.mirolio.strom.mobile.app.kontikifm.library.presenter.LibraryRadioDetailPresenter;

/**
 * Shows one library category picked by `type`. The presenter chosen for that type builds the whole
 * view and takes the playlist create and update results.
 */
public class LibraryDetailFragment extends BaseFragment implements TargetFragmentCreatePlaylist {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ACCOUNT_ID = "accountId";
    int type;
    String accountId;

    private BaseLibraryDetailPresenter libraryDetailPresenter;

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

    public LibraryDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountId = getArguments().getString(EXTRA_ACCOUNT_ID, accountId);
            type = getArguments().getInt(EXTRA_TYPE, type);
        }
        // The presenter has to exist before onCreateView, which hands view creation entirely to
        // it.
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  libraryDetailPresenter.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Types 0, 1, 2, 5, 6, 7 and 9 share LibraryDetailPresenter with a per-type adapter. Type 3
     * uses the radio presenter and type 4 a tab layout. Keep these cases in step with
     * getAliasType.
     */
    private void initPresenter() {
        switch (type) {
            case 0: {
                FavoritesMusicAdapter mediaDetailAdapter = new FavoritesMusicAdapter(getBaseActivity());
                libraryDetailPresenter = new LibraryDetailPresenter(accountId, type, mediaDetailAdapter, libraryFragmentListener);
                break;
            }
            case 1:{
                FavoritesArtistAdapter favoritesArtistAdapter=new FavoritesArtistAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesArtistAdapter,libraryFragmentListener);
                break;
            }
            case 2:{
                FavoritesAlbumAdapter favoritesAlbumAdapter=new FavoritesAlbumAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesAlbumAdapter,libraryFragmentListener);
                break;
            }
            case 3:{
                libraryDetailPresenter=new LibraryRadioDetailPresenter(accountId,libraryFragmentListener);
                break;
            }
            case 4:{
                // Takes the child fragment manager, so any fragments the podcast tabs host belong
                // to this fragment.
                libraryDetailPresenter=new LibraryPodcastTabLayout(accountId,type,libraryFragmentListener,getChildFragmentManager());
                break;
            }
            case 5:{
                FavoritesPlaylistAdapter favoritesPlaylistAdapter=new FavoritesPlaylistAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesPlaylistAdapter,libraryFragmentListener);
                break;
            }
            case 6:{
                FavoritesSeriesAdapter favoritesSeriesAdapter=new FavoritesSeriesAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesSeriesAdapter,libraryFragmentListener);
                break;
            }
            // Types 5 and 7 build the same adapter. Only the type passed to the presenter differs.
            case 7:{
                FavoritesPlaylistAdapter favoritesPlaylistAdapter=new FavoritesPlaylistAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,favoritesPlaylistAdapter,libraryFragmentListener);
                break;
            }
            case 9:{
                PrivateDocAdapter privateDocAdapter=new PrivateDocAdapter(getBaseActivity());
                libraryDetailPresenter=new LibraryDetailPresenter(accountId,type,privateDocAdapter,libraryFragmentListener);
                break;
            }
        }
    }

    @Override
    protected void initOpenPage() {
        // The alias fills both the second and third OpenPage arguments. For example, type 4 gives
        // "podcast" for both.
        String openPageType=getAliasType();
        this.openPage=new OpenPage("library detail",openPageType,openPageType);
    }

    /**
     * Analytics label for the current type. Any type without a case, such as 8, gives "-".
     */
    private String getAliasType(){
        switch (type){
            case 0:
                return "music";
            case 4:
                return "podcast";
            case 1:
                return "artist";
            case 2:
                return "album";
            case 3:
                return "radio";
            case 5:
                return "playlist";
            case 6:
                return "series";
            case 7:
                return "program";
            case 9:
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

    /**
     * Playlist create and edit results arrive here and go to the presenter so its list reflects
     * them.
     */
    @Override
    public void onPlaylistCreated(Playlist playlist) {
        libraryDetailPresenter.addItem(playlist);
    }

    @Override
    public void onPlaylistUpdate(Playlist playlist) {
        libraryDetailPresenter.updateItem(playlist);
    }
}
