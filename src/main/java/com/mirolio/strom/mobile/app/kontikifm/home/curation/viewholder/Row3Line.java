package com.mirolio.strom.mobile.app.kontikifm.home.curation.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;

import java.util.List;

/**
 * A list row of a cover and three lines of text (title, upper and bottom subtitle) with a more
 * button.
 */
public class Row3Line extends RecyclerView.ViewHolder {
    public final TextView mTitle;
    public final TextView mSubtitleBottom;
    public final TextView mSubtitleUpper;
    public final ImageView mImg;
    public final ImageView imgMore;

    public Row3Line(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_3_line, parent, false));
        mTitle = itemView.findViewById(R.id.tvTitle);
        mSubtitleUpper = itemView.findViewById(R.id.tvLine1);
        mSubtitleBottom = itemView.findViewById(R.id.tvLine2);
        mImg = itemView.findViewById(R.id.imgCover);
        imgMore = itemView.findViewById(R.id.imgMore);
    }

    /**
     * Shows a model as PrivateDocAdapter shows a document (line 1 at the bottom, line 2 above it),
     * leaving out the lines it lacks. A tap opens the model; a long press or the more button opens
     * its options.
     */
    public void bind(ModelWithAction model, BaseActivity activity) {
        List<String> lines = model.getLines();
        mTitle.setText(lines.get(0));
        mSubtitleBottom.setText(lines.size() > 1 ? lines.get(1) : "");
        mSubtitleUpper.setText(lines.size() > 2 ? lines.get(2) : "");
        PlaceholderUtil.into(mImg.getContext(), model.getImages().getPlaceholder(), model.getImages().getImage640(), mImg);
        itemView.setOnClickListener(v -> model.onClick(activity));
        itemView.setOnLongClickListener(v -> {
            model.onLongClick(activity);
            return true;
        });
        imgMore.setOnClickListener(v -> model.onLongClick(activity));
    }
}
