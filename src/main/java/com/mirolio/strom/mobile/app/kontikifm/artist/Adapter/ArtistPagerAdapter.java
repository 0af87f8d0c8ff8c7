/*
 * Supplies three artist tabs to a ViewPager: top tracks, albums and similar artists, all built for
 * the same artist id when the adapter is constructed. Tab titles come from each fragment's
 * getFragmentTitle with the stored context. playTracks forwards to whatever instance sits in slot
 * 0, which instantiateItem keeps pointing at the fragment actually shown.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.artist.fragment.AlbumFragment;
import com.mirolio.strom.mobile.app.kontikifm.artist.fragment.SimilarArtistFragment;
import com.mirolio.strom.mobile.app.kontikifm.artist.fragment.TopTracksFragment;

public class ArtistPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    /**
     * The fragments are created once in the constructor, and getItem returns those same instances.
     * After a re-creation the manager hands back the pages it restored, and instantiateItem keeps
     * those in their place.
     */
    private BaseFragment[] mFragments = new BaseFragment[3];

    public ArtistPagerAdapter(FragmentManager fm, Context context, String id) {
        super(fm);
        mFragments[0] = TopTracksFragment.newInstance(id);
        mFragments[1] = AlbumFragment.newInstance(id);
        mFragments[2] = SimilarArtistFragment.newInstance(id);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns the fragment already attached under this position's tag if there
        // is one; otherwise it calls getItem. Writing that result back keeps getPageTitle and
        // playTracks on the live instance.
        mFragments[position] = (BaseFragment) super.instantiateItem(container, position);
        return mFragments[position];
    }

    @Override
    public int getCount() {
        // Always 3, the fixed size of the array.
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragments[position].getFragmentTitle(mContext);
    }

    public void playTracks() {
        // The instanceof check guards the cast in case slot 0 holds a restored fragment of another
        // type.
        if (mFragments.length > 0 && mFragments[0] instanceof TopTracksFragment) {
            ((TopTracksFragment) mFragments[0]).playTracks();
        }
    }
}
