/*
 * A track. It keeps the base onClick, so a tap plays it alone as a one-item queue at index 0. The
 * player gets its audio through getStreamUrl from PlayableModel.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;

public class Music extends ModelWithAction implements PlayableModel {
    private String name;
    /**
     * The track's album, read as a nested object, so the track carries the album's name and
     * images.
     */
    private Album album;
    private String coverImageSmall;
    private String streamUrl;
    private Images images;

    public String getName() {
        return name;
    }

    public Album getAlbum() {
        return album;
    }

    public String getCoverImageSmall() {
        return coverImageSmall;
    }

    @Override
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public Images getImages() {
        return images;
    }
}
