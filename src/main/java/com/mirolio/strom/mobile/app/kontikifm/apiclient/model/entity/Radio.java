/*
 * A radio station with name and images; it is not playable, so the base onClick does nothing.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;

public class Radio extends ModelWithAction {
    private String name;
    private Images images;

    public String getName() {
        return name;
    }

    @Override
    public Images getImages() {
        return images;
    }
}
