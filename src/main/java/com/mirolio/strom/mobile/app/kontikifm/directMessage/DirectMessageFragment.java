/*
 * Shows the message list of a room or of one user. The ID, room flag and name travel in the
 * arguments. onCreate builds the adapter from them and starts its first load, and onCreateView
 * wires that adapter and its scroll listener into a vertical list. The adapter is made once per
 * fragment instance, so a view rebuilt after returning to this screen reuses the messages already
 * loaded. The title is the name argument.
 */
package com.mirolio.strom.mobile.app.kontikifm.directMessage;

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

/**
 * The messages of a room (isRoom) or of the conversation with one user, newest first; scrolling
 * down loads older pages.
 */
public class DirectMessageFragment extends BaseFragment {
    private static final String ARG_ID = "id";
    private static final String ARG_IS_ROOM = "isRoom";
    private static final String ARG_NAME = "name";
    private DirectMessageAdapter mAdapter;

    public static DirectMessageFragment newInstancce(String id, Boolean isRoom, String name) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        // putBoolean takes a primitive, so a null isRoom throws here when it is unboxed.
        args.putBoolean(ARG_IS_ROOM, isRoom);
        args.putString(ARG_NAME, name);
        DirectMessageFragment fragment = new DirectMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate rather than onCreateView so its data outlives the view.
        // requireArguments throws if the fragment was made without newInstancce.
        mAdapter = new DirectMessageAdapter(getBaseActivity(), requireArguments().getString(ARG_ID),
                requireArguments().getBoolean(ARG_IS_ROOM));
        // The first page is requested before any view exists; rows that arrive show once the
        // adapter is attached in onCreateView.
        mAdapter.initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direct_message, container, false);
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);
        // EndlessScrollListener is an inner class of the adapter, so it is created on this adapter
        // instance and reads positions from the same layout manager the list uses.
        rvContent.addOnScrollListener(mAdapter.new EndlessScrollListener(layoutManager));
        return view;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return requireArguments().getString(ARG_NAME);
    }

    @Override
    protected void initOpenPage() {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {
        removeCallbackFinishLoad(mAdapter);
    }

    @Override
    public void deleteSelected(int position) {

    }
}
