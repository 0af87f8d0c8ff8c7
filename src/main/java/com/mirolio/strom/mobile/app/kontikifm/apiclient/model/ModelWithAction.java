package com.mirolio.strom.mobile.app.kontikifm.apiclient.model;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Images;
import com.mirolio.strom.mobile.app.kontikifm.dialog.DialogMoreOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of any content type that a list shows and a tap or long press acts on. lines holds the
 * texts to show, the title first.
 */
public abstract class ModelWithAction {
    private String id;
    private String contentType;
    private List<String> lines;
    private String sourceContentId;
    private String sourceContentType;

    public abstract Images getImages();

    public String getId() {
        return id;
    }

    /**
     * The server's content type string, as ModelContract maps it.
     */
    public String getContentTypeString() {
        return contentType;
    }

    public List<String> getLines() {
        return lines;
    }

    public String getPlaceholder() {
        return getImages() != null ? getImages().getPlaceholder() : null;
    }

    /**
     * Where the item is played or opened from, for example "Album" with the album's id.
     */
    public void setSourceContentId(String sourceContentId) {
        this.sourceContentId = sourceContentId;
    }

    public void setSourceContentType(String sourceContentType) {
        this.sourceContentType = sourceContentType;
    }

    /**
     * Opens the item's page. Here a playable item plays on its own; types with a page override
     * this, and the rest do nothing.
     */
    public void onClick(BaseActivity activity) {
        if (this instanceof PlayableModel) {
            List<PlayableModel> models = new ArrayList<>();
            models.add((PlayableModel) this);
            activity.Play(models, 0);
        }
    }

    public void onLongClick(BaseActivity activity) {
        DialogMoreOptions.newInstance(this).show(activity.getSupportFragmentManager(), "more");
    }
}
