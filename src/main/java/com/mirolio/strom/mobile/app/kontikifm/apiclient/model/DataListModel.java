package com.mirolio.strom.mobile.app.kontikifm.apiclient.model;

import com.google.gson.annotations.JsonAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ModelContract;

import java.util.List;

/**
 * One page of a list. Its items can be of any content type, each read into its own class, so the
 * caller picks the element type it expects.
 */
public class DataListModel {
    @JsonAdapter(ModelContract.ModelListDeserializer.class)
    private List<Object> dataList;
    private boolean hasNext;
    private int count;

    @SuppressWarnings("unchecked")
    public <T> List<T> getDataList() {
        return (List<T>) dataList;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    /**
     * The number of items of the whole list, not of this page.
     */
    public int getCount() {
        return count;
    }
}
