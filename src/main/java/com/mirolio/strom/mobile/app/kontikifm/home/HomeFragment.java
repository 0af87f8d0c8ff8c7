/*
 * Builds the home screen as a bare vertical RecyclerView. Its CurationAdapter receives the blocks
 * of the "home" curation page once the authenticated request returns. The request is sent on every
 * onCreateView, so a rebuilt view loads the page again into a new adapter. The fragment acts as
 * the adapter's CurationListener. The same page name is used for the OpenPage record made in
 * initOpenPage.
 */
package com.mirolio.strom.mobile.app.kontikifm.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.curation.CurationPagesMetadata;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.CurationService;
import com.mirolio.strom.mobile.app.kontikifm.home.curation.adapter.CurationAdapter;

import java.util.List;

/**
 * The app's first screen: the blocks of the "home" curation page.
 */
public class HomeFragment extends BaseFragment implements CurationAdapter.CurationListener {
    private static final String PAGE = "home";

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.nav_home);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // There is no layout file; the list itself is the fragment's whole view.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CurationAdapter curationAdapter = new CurationAdapter(this);
        recyclerView.setAdapter(curationAdapter);

        ServiceGenerator.createServiceWithAuth(CurationService.class, getContext())
                .getCurationPage(PAGE)
                .enqueue(new ResponseHelper<List<CurationPagesMetadata>>() {
                    @Override
                    public void onSuccess(List<CurationPagesMetadata> response) {
                        // Only onSuccess is overridden, so a failed request adds nothing and the
                        // list stays empty.
                        curationAdapter.add(response);
                    }
                });
        return recyclerView;
    }

    @Override
    protected void initOpenPage() {
        // Tracked under the same page name that the curation request uses.
        openPage = new OpenPage(PAGE);
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }
}
