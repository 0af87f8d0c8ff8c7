package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;

/**
 * A playlist; series and programs are read into it too (see ModelContract).
 */
public class Playlist extends ModelWithAction {
    private Images images;

    @Override
    public Images getImages() {
        return images;
    }
}
