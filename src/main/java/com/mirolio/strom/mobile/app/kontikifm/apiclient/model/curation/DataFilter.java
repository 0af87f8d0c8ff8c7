package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation;

/**
 * What a curation block shows; a search block reads its texts from searchParams.
 */
public class DataFilter {
    private DataFilterSearchParam searchParams;

    public DataFilterSearchParam getSearchParams() {
        return searchParams;
    }
}
