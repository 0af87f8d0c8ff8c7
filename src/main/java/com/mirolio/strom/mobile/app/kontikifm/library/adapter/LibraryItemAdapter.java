/*
 * Supplies the fixed menu of library sections as a list, each row bound through LibraryItemHolder
 * with the account id and the fragment listener. The constructor picks one of two item sets from
 * its placement value, so the list is filled once, before any binding happens. Selection is held
 * on the items themselves: onSelectedItemChange marks one position and redraws every row, and the
 * library set starts with its first row, Playlist, already selected.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.adapter;

import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.SvaraApplication;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryItem;
import com.mirolio.strom.mobile.app.kontikifm.library.holder.LibraryItemHolder;

public class LibraryItemAdapter extends ListAdapter<LibraryItem, LibraryItemHolder> {
    public static final int TYPE_MUSIC = 0;
    public static final int TYPE_ARTIST = 1;
    public static final int TYPE_ALBUM = 2;
    public static final int TYPE_RADIO = 3;
    public static final int TYPE_PODCAST = 4;
    public static final int TYPE_PLAYLIST = 5;
    public static final int TYPE_SERIES = 6;
    public static final int TYPE_PROGRAM = 7;
    public static final int TYPE_OFFLINE = 8;
    public static final int TYPE_PRIVATE_DOC = 9;
    public static final int TYPE_PRIVATE_CHANEL = 10;
    /**
     * Placement values for the where argument; only IN_CONTENT is tested, so any other number
     * yields the library set.
     */
    public static final int IN_LIBRARY = 0;
    public static final int IN_CONTENT = 1;
    private int where;

    private String accountId;
    private LibraryFragmentListener libraryFragmentListener;

    public LibraryItemAdapter(String accountId, LibraryFragmentListener libraryFragmentListener, int where) {
        this.libraryFragmentListener = libraryFragmentListener;
        this.accountId = accountId;
        // where must be stored before initItem runs, because initItem reads it to choose the item
        // set.
        this.where = where;
        initItem();
    }

    @Override
    public LibraryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraryItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(LibraryItemHolder holder, int position) {
        holder.bindView(get(position), accountId, libraryFragmentListener);
    }

    private void initItem() {
        if (where == IN_CONTENT)
            itemsContent();
        else
            itemsLibrary();
    }

    private void itemsLibrary() {
        // Playlist comes first and starts selected, so position 0 carries the initial selection.
        LibraryItem playlistItem = new LibraryItem("Playlist", R.drawable.ic_playlist, TYPE_PLAYLIST);
        playlistItem.setSelected(true);
        add(playlistItem);
        add(new LibraryItem("Music", R.drawable.ic_music, TYPE_MUSIC));
        add(new LibraryItem("Artist", R.drawable.ic_artist, TYPE_ARTIST));
        add(new LibraryItem("Album", R.drawable.ic_album, TYPE_ALBUM));
        add(new LibraryItem("Radio", R.drawable.ic_radio, TYPE_RADIO));
        add(new LibraryItem("Podcast", R.drawable.ic_radio_content, TYPE_PODCAST));
        add(new LibraryItem("Series", R.drawable.ic_series, TYPE_SERIES));
        // The Private Doc row is added last and only when the setting is on, so the library set
        // holds seven or eight rows.
        if (AuthenticationUtils.isEnablePrivateDoc(SvaraApplication.getAppContext()))
            add(new LibraryItem("Private Doc", R.drawable.ic_private_doc, TYPE_PRIVATE_DOC));
    }

    private void itemsContent() {
        add(new LibraryItem("Offline Data", R.drawable.ic_offline_data, TYPE_OFFLINE));
        add(new LibraryItem("Private Room", R.drawable.ic_private_chanel, TYPE_PRIVATE_CHANEL));
    }

    public void onSelectedItemChange(int selectedItem) {
        // Positions beyond the count are ignored and keep the old selection; a value equal to the
        // count, or a negative one, passes the check and leaves no row selected. With eight rows,
        // 3 selects only the fourth row.
        if (getItemCount() < selectedItem)
            return;
        for (int i = 0; i < getItemCount(); i++) {
            get(i).setSelected(i == selectedItem);
        }
        notifyDataSetChanged();
    }
}
