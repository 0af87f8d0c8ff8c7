/*
 * A user's episode, playable through streamUrl; a tap plays it alone through the base onClick, and
 * a long press opens the more-options dialog.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;

/**
 * An episode a user uploaded.
 */
public class Upload extends ModelWithAction implements PlayableModel {
    private String streamUrl;
    private Images images;

    @Override
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public Images getImages() {
        return images;
    }
}
