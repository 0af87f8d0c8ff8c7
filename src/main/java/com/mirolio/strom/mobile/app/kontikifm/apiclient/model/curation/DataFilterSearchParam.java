package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation;

import java.util.List;

/**
 * Texts of a search block as lists of words, where tokens such as "{firstName}" stand for values
 * of the signed-in account.
 */
public class DataFilterSearchParam {
    private boolean showSearch;
    private List<String> title;
    private List<String> subTitle;

    public boolean isShowSearch() {
        return showSearch;
    }

    public List<String> getTitle() {
        return title;
    }

    public List<String> getSubTitle() {
        return subTitle;
    }
}
