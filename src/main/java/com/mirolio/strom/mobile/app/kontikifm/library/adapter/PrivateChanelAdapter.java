/*
 * Loads the logged-in user's class rooms into a list and reports the outcome through the inherited
 * load-state listener. The constructor builds an authenticated ClassRoomService and starts getData
 * at once; each result replaces the whole list rather than appending to it. Row clicks are passed
 * back through PrivateRoomListener, which every holder receives at bind time.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.classRoom.ClassRoomInDataList;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ClassRoomService;
import com.mirolio.strom.mobile.app.kontikifm.library.holder.PrivateChanelHolder;

public class PrivateChanelAdapter extends ListAdapter<ClassRoomInDataList, PrivateChanelHolder> {
    private final ClassRoomService mClassRoomService;

    private final PrivateRoomListener privateRoomListener;

    public PrivateChanelAdapter(Context context, PrivateRoomListener privateRoomListener) {
        mClassRoomService = ServiceGenerator.createServiceWithAuth(ClassRoomService.class, context);
        this.privateRoomListener = privateRoomListener;
        getData(context);
    }

    /**
     * Implemented by the screen that handles a chosen class room; the adapter only hands it to the
     * holders.
     */
    public interface PrivateRoomListener {
        void onItemClick(ClassRoomInDataList classRoom);
    }

    @Override
    public PrivateChanelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrivateChanelHolder(parent);
    }

    @Override
    public void onBindViewHolder(PrivateChanelHolder holder, int position) {
        holder.bindViewHolder(get(position), privateRoomListener);
    }

    public void getData(Context context) {
        mClassRoomService.getMyClassRoom(AuthenticationUtils.getLoggeInUserId(context)).enqueue(new ResponseHelper<DataListModel>() {
            @Override
            public void onSuccess(DataListModel dataListModel) {
                // Clearing before adding lets getData act as a refresh: calling it again shows
                // only the latest server list.
                clearAll();
                add(dataListModel.getDataList());
                if (mOnLoadFinishState != null) {
                    // Emptiness is judged by the server's count value, not by the size of the
                    // returned list.
                    if (dataListModel.getCount() < 1) {
                        mOnLoadFinishState.onEmpty();
                    } else {
                        mOnLoadFinishState.onLoadFinish();
                    }
                }

            }

            @Override
            public void onError(String s) {
                // On error the current rows stay as they were; only the state listener, if one is
                // set, is told.
                if (mOnLoadFinishState != null)
                    mOnLoadFinishState.onConectionError();
            }
        });
    }
}
