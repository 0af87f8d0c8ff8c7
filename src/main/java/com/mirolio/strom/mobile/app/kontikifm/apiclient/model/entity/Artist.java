/*
 * An artist in a list, with its name and images.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.artist.ArtistFragment;

public class Artist extends ModelWithAction {
    private String name;
    private String coverImageMedium;
    private Images images;

    public String getName() {
        return name;
    }

    public String getCoverImageMedium() {
        return coverImageMedium;
    }

    @Override
    public Images getImages() {
        return images;
    }

    /**
     * Replaces the base onClick, which does nothing for a non-playable item; ArtistFragment
     * receives the id as EXTRA_ARTIST_ID and loads its tabs from it.
     */
    @Override
    public void onClick(BaseActivity activity) {
        activity.startFragment(ArtistFragment.newInstance(getId()));
    }
}
