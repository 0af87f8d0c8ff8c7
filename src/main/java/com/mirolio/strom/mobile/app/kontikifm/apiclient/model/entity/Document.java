package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.article.ArticleView;

/**
 * A document or an article; it opens in the article view, titled with its first line.
 */
public class Document extends ModelWithAction {
    private Images images;

    @Override
    public Images getImages() {
        return images;
    }

    @Override
    public void onClick(BaseActivity activity) {
        String title = getLines() != null && !getLines().isEmpty() ? getLines().get(0) : null;
        activity.startFragment(ArticleView.newInstance(title, getId()));
    }
}
