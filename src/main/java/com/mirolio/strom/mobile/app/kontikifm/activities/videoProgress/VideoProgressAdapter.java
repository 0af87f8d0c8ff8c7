/*
 * Holds a list whose first entry is the header row for the total and whose later entries are
 * per-video rows. The constructor adds a placeholder header and requests the total; init requests
 * the rows. Both requests send the logged-in user id and a filter built from the app's radio id.
 * Each successful request updates the items and then calls notifyDataSetChanged. The type stored
 * in each VideoItem chooses which holder draws it.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.FilterOwner;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItem;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItemProgress;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoItemProgressResponse;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.model.VideoTotalProgress;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.AnalyticsService;

public class VideoProgressAdapter extends ListAdapter<VideoItem,BaseVideoProgressHolder> {

    private Context context;


    /**
     * Read back from each VideoItem by getItemViewType; any value other than TYPE_ITEM is drawn by
     * the header holder.
     */
    public static final int TYPE_TOTAL = 0;
    public static final int TYPE_ITEM = 1;

    private AnalyticsService analyticsService;

    public VideoProgressAdapter(Context context) {
        this.context = context;
        analyticsService = ServiceGenerator.createServiceAnalytics(AnalyticsService.class,context);
        // Placeholder header at index 0; getTotal edits it in place, and getDetail's subList(1,
        // count) needs at least this one item.
        add(new VideoItem());
        // Starts at construction, so it may finish before or after the detail request; either
        // order works because it only touches index 0.
        getTotal();

    }


    public void init() {
        getDetail();

    }

    @Override
    public int getItemViewType(int position) {
        return get(position).getType();
    }

    @NonNull
    @Override
    public BaseVideoProgressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_ITEM:
                return new VideoItemHolder(parent);
            case TYPE_TOTAL:
           // Unknown or negative types, such as the header before its total arrives, also get the
           // detail holder.
           default:
               return new VideoDetailHolder(parent);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVideoProgressHolder holder, int position) {
        holder.onBind(get(position));
    }

    private void getTotal() {
        FilterOwner filterOwner =  new FilterOwner(AuthenticationUtils.getAppRadioId(context));
        analyticsService.getVideoTotalProgress(AuthenticationUtils.getLoggeInUserId(context),filterOwner).enqueue(new ResponseHelper<VideoTotalProgress>() {
            @Override
            public void onSuccess(VideoTotalProgress response) {
             // An empty or missing total leaves the header untouched.
             if(response.getData() != null && !response.getData().isEmpty()) {
                 // The existing header is updated rather than a new one added, so index 0 stays
                 // the header.
                 VideoItem item = get(0);
                 item.setType(VideoProgressAdapter.TYPE_TOTAL);
                 item.setVideoTotalProgress(response);
                 notifyDataSetChanged();
             }
            }

            @Override
            public void onError(String errorMsg) {
                // Failures go only to the ResponseHelper default; no load callback fires.
                super.onError(errorMsg);

            }

        });
    }

    private void getDetail() {
        FilterOwner filterOwner =  new FilterOwner(AuthenticationUtils.getAppRadioId(context));
        analyticsService.getVideoProgressData(AuthenticationUtils.getLoggeInUserId(context),filterOwner).enqueue(new ResponseHelper<VideoItemProgressResponse>() {
            @Override
            public void onSuccess(VideoItemProgressResponse response) {
                // With null data no rows are replaced and the old ones stay, but the list still
                // refreshes and the callbacks below still run.
                if(response.getData() != null) {
                    // A new view asks again: its rows replace the ones after the header.
                    getAll().subList(1, getItemCount()).clear();
                    // Each entry becomes its own TYPE_ITEM row, appended after the header in
                    // response order.
                    for(VideoItemProgress videoItemProgress : response.getData()) {
                       VideoItem  item = new VideoItem();
                        item.setType(VideoProgressAdapter.TYPE_ITEM);
                        item.setVideoItemProgress(videoItemProgress);
                        add(item);
                    }
                }
                notifyDataSetChanged();
                // onLoadFinish runs on every success; onEmpty then follows when data is null or
                // empty, so both fire for an empty result.
                if(mOnLoadFinishState != null){
                    mOnLoadFinishState.onLoadFinish();
                }
                if((response.getData() == null || response.getData().isEmpty()) && mOnLoadFinishState != null){
                    mOnLoadFinishState.onEmpty();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the rows stay as they were and only the listener is told.
                if(mOnLoadFinishState != null){
                    mOnLoadFinishState.onConectionError();
                }
             }

        });
    }
}
