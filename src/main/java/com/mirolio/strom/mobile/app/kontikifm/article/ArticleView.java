/*
 * Shows one article in a WebView. The factory stores the title and article id as arguments.
 * onCreate reads them back and sets a cookie for the article host holding the token from
 * AuthenticationUtils. onCreateView then loads that host's page for the id with JavaScript
 * enabled. onCreate runs before onCreateView, so the id and cookie are already in place when the
 * page loads. initOpenPage builds the page-view record from the same arguments.
 */
package com.mirolio.strom.mobile.app.kontikifm.article;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.SvaraApplication;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;
import com.mirolio.strom.mobile.app.kontikifm.databinding.FragmentArticleViewBinding;

public class ArticleView extends BaseFragment {
    FragmentArticleViewBinding binding;
    String articleId;
    /**
     * Fallback title when no arguments were given; getFragmentTitle returns this field as is.
     */
    String title = "Article";

    public static ArticleView newInstance(String title, String articleId) {
        ArticleView fragment = new ArticleView();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("id", articleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return title;
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public boolean isMenuSearchVisible() {
        return false;
    }

    @Override
    public void deleteSelected(int position) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title", "Article");
            articleId = getArguments().getString("id", null);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // This is set in onCreate, before onCreateView calls loadUrl, so the first request to the
        // article host already carries the token cookie.
        cookieManager.setCookie("articles.app-host.example", "token=" + AuthenticationUtils.getToken(SvaraApplication.getAppContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArticleViewBinding.inflate(inflater, container, false);
        binding.webview.getSettings().setJavaScriptEnabled(true);

        String urlToLoad = "https://articles.app-host.example/" + articleId;
        binding.webview.loadUrl(urlToLoad);

        return binding.getRoot();
    }


    @Override
    protected void initOpenPage() {
        String url = "-";
        String title = "-";
        if (getArguments() != null) {
            title = getArguments().getString("title", "Article");
            // Unlike onCreate, the fallback here is "-". Bundle.getString returns the default for
            // a missing or null entry, so the record's url is never null.
            url = getArguments().getString("id", "-");
        }
        openPage = new OpenPage("article", url, title);
    }


}
