/*
 * Opens the curation article from the home list and checks that the ArticleView shows its title in
 * the action bar, loads its URL in the WebView and has set the signed-in user's token as a cookie
 * for the article host.
 */
package com.mirolio.strom.mobile.app.kontikifm.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.home.HomeFragmentTest;

import org.junit.Test;

public class ArticleViewTest extends AppTestCase {

    @Test
    public void curationArticleOpensTheArticlePageWithTheTokenCookie() {
        launch();
        // Item 1 of the home list is the curation article in the stub data.
        HomeFragmentTest.item(currentFragment(), 1).itemView.performClick();

        ArticleView article = (ArticleView) currentFragment();
        assertEquals("City radio turns ten", activity.getSupportActionBar().getTitle());
        WebView webView = article.getView().findViewById(R.id.webview);
        assertEquals("https://articles.app-host.example/article-1", shadowOf(webView).getLastLoadedUrl());
        // The cookie value carries the signed-in user-1's stub token, so the page receives the
        // session without a separate sign-in.
        assertEquals("token=token-user-1", CookieManager.getInstance().getCookie("articles.app-host.example"));
    }
}
