/*
 * Shows a string array as a vertical list of tappable rows in a dialog. When a row is tapped, the
 * dialog reports that row's position to its target fragment and then closes. newInstance stores
 * the array in the arguments and sets the target fragment. onCreate reads both, builds the adapter
 * and fills it. onCreateView only attaches that adapter, which works because the fragment
 * lifecycle runs onCreate before onCreateView.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog.listdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.dialog.BaseDialog;
import com.mirolio.strom.mobile.app.kontikifm.dialog.DialogRowViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class SimpleArrayDialog extends BaseDialog {


    /**
     * Bundle key under which newInstance stores the items and onCreate reads them back.
     */
    private static final String EXTRA_ARRAY = "array";

    /**
     * Request code passed to setTargetFragment; nothing in this class reads it back.
     */
    private static final int DEFAULT_REQUEST_CODE = 0;


    /**
     * The target fragment implements this to learn which row was tapped; the position is the row's
     * index in the items array.
     */
    public interface SimpleDialogItemClickListener {
        void onDialogItemClick(int position);
    }

    private ListAdapter<String, DialogRowViewHolder> mAdapter;
    private RecyclerView mRvContent;
    /**
     * Stays null when the target fragment does not implement the callback, so a tap then only
     * dismisses the dialog.
     */
    private SimpleDialogItemClickListener mListener;


    /**
     * The items travel in the arguments Bundle rather than a field, so the framework restores them
     * when it recreates the dialog.
     */
    public static SimpleArrayDialog newInstance(String[] items, BaseFragment fragment) {
        Bundle bundle = new Bundle();
        SimpleArrayDialog dialog = new SimpleArrayDialog();
        bundle.putStringArray(EXTRA_ARRAY, items);
        dialog.setArguments(bundle);
        dialog.setTargetFragment(fragment, DEFAULT_REQUEST_CODE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_list, container, false);
        mRvContent = root.findViewById(R.id.rv_content);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mAdapter already exists here because onCreate built and filled it.
        mRvContent.setAdapter(mAdapter);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // instanceof is false for a null target, so a dialog without a target fragment simply
        // leaves mListener null.
        if (getTargetFragment() instanceof SimpleDialogItemClickListener) {
            mListener = (SimpleDialogItemClickListener) getTargetFragment();
        }

        mAdapter = new ListAdapter<String, DialogRowViewHolder>() {

            @Override
            public DialogRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new DialogRowViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(final DialogRowViewHolder holder,final int position) {
                // The click listener is set on every bind because holders are reused.
                // getAdapterPosition reads the row's position at click time rather than the
                // position captured at bind time.
                holder.mBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null)
                            mListener.onDialogItemClick(holder.getAdapterPosition());
                        dismiss();
                    }
                });
                holder.mTvTitle.setText(get(position));
            }
        };

        // Copies the array into a mutable list. If the argument is absent, getStringArray returns
        // null and Arrays.asList throws NullPointerException.
        mAdapter.add(new ArrayList<>(Arrays.asList(getArguments().getStringArray(EXTRA_ARRAY))));
    }


}
