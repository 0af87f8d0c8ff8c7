/*
 * Shows a dialog of actions for one item that has a cover, text lines and a placeholder.
 * newInstance stores the item in a field; onCreateView reads that field to fill the header and
 * build a list of action rows. Each row holds a string resource id. Its click listener dismisses
 * the dialog first, then either sends the item alone to the activity's player or opens the report
 * dialog for it as content.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.databinding.DialogMoreOptionsBinding;
import com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.ReportBlockDialog;
import com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.contents.ReportAdapter;

import java.util.Collections;

/**
 * The options of one item, opened by a long press: its cover, title and lines, then a row per
 * action (Play for a playable item, Report). A row closes the dialog and runs its action.
 */
public class DialogMoreOptions extends BaseDialog {
    /**
     * Must be set through newInstance before onCreateView runs, which dereferences it directly.
     */
    private ModelWithAction mModel;

    public static DialogMoreOptions newInstance(ModelWithAction model) {
        DialogMoreOptions dialog = new DialogMoreOptions();
        dialog.mModel = model;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogMoreOptionsBinding binding = DialogMoreOptionsBinding.inflate(inflater, container, false);
        // Captured once so every row listener uses the same activity for playing and for the
        // report dialog.
        BaseActivity activity = (BaseActivity) getActivity();

        // No images means a null URL is passed on; the item's placeholder is passed in every case.
        String imageUrl = mModel.getImages() != null ? mModel.getImages().getImage150() : null;
        PlaceholderUtil.into(getContext(), mModel.getPlaceholder(), imageUrl, binding.imgCoverArt);
        // The first line is the title; up to three more fill the subtitles, the rest stay hidden.
        TextView[] lines = {binding.tvTitle, binding.tvSubtitle1, binding.tvSubtitle2, binding.tvSubtitle3};
        for (int i = 0; i < lines.length; i++) {
            // Example: with two lines, the title and first subtitle get text and the second and
            // third subtitles are set GONE; a null list hides all four views.
            if (mModel.getLines() != null && i < mModel.getLines().size()) {
                lines[i].setText(mModel.getLines().get(i));
            } else {
                lines[i].setVisibility(View.GONE);
            }
        }

        // Rows hold the string id of their action's name.
        ListAdapter<Integer, DialogRowViewHolder> adapter = new ListAdapter<Integer, DialogRowViewHolder>() {
            @Override
            public DialogRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new DialogRowViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(DialogRowViewHolder holder, int position) {
                int action = get(position);
                // setText with an int loads that string resource, so the row shows the action's
                // localized name.
                holder.mTvTitle.setText(action);
                holder.mBtn.setOnClickListener(v -> {
                    // Dismissal is requested before the action, so the dialog closes on every row
                    // tap whichever action follows.
                    dismiss();
                    if (action == R.string.dialog_more_options_play) {
                        // The cast holds because the Play row is added only for PlayableModel
                        // items; the queue is that one item, started at index 0.
                        activity.Play(Collections.singletonList((PlayableModel) mModel), 0);
                    } else {
                        ReportBlockDialog.report(mModel, ReportAdapter.ReportContext.content, activity)
                                .show(activity.getSupportFragmentManager(), "report");
                    }
                });
            }
        };
        // The order of the add calls is the order of the rows: Play, when present, sits above
        // Report.
        if (mModel instanceof PlayableModel) {
            adapter.add(R.string.dialog_more_options_play);
        }
        adapter.add(R.string.inter_report);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvContent.setAdapter(adapter);
        return binding.getRoot();
    }
}
