package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation;

import com.google.gson.annotations.JsonAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ModelContract;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;

import java.util.List;

/**
 * One block of a curation page: how it is shown (viewType, e.g. "single-rectangle-0") and its
 * items, each read into the class of its content type.
 */
public class CurationPagesMetadata {
    private String viewType;
    private DataFilter dataFilter;
    @JsonAdapter(ModelContract.ModelListDeserializer.class)
    private List<ModelWithAction> dataList;

    public String getViewType() {
        return viewType;
    }

    public DataFilter getDataFilter() {
        return dataFilter;
    }

    public List<ModelWithAction> getDataList() {
        return dataList;
    }
}
