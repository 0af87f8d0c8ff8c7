/*
 * Lists an artist's top tracks as two-line rows, each with the title, the album name and a small
 * cover drawn through PlaceholderUtil. Tapping a row first tags every item with this artist as its
 * source. It then hands the adapter's whole list to the activity's player, starting at that row. A
 * long press and the more button both open the track's long-press action.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.ListAdapter;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Music;
import com.mirolio.strom.mobile.app.kontikifm.helper.ThemeHelper;
import com.mirolio.strom.mobile.app.kontikifm.home.adapter.Row2Line;

import java.util.ArrayList;
import java.util.List;

public class TopTracksAdapter extends ListAdapter<Music, Row2Line> {

    private BaseActivity mActivity;
    private String mArtistId;

    public TopTracksAdapter(String artistId, BaseActivity context) {
        mArtistId = artistId;
        mActivity = context;
    }

    @Override
    public Row2Line onCreateViewHolder(ViewGroup parent, int viewType) {
        Row2Line row = new Row2Line(parent);
        // Hidden once at creation; no bind step makes it visible again.
        row.imgOffline.setVisibility(View.GONE);
        return row;
    }

    @Override
    public void onBindViewHolder(Row2Line holder, int position) {
        holder.itemView.setVisibility(View.VISIBLE);

        Music music = get(position);
        holder.mTitle.setText(music.getName());
        holder.mSubtitleUpper.setTextColor(ThemeHelper.getColorAttr(holder.itemView.getContext(), R.attr.colorText1));
        // Each track must carry an album, because its name is read here without a null check.
        holder.mSubtitleUpper.setText(music.getAlbum().getName());

        String photoUrl = music.getCoverImageSmall();
        PlaceholderUtil.into(holder.mImg.getContext(), music.getPlaceholder(), photoUrl, holder.mImg);

        holder.itemView.setOnClickListener(v -> {
            List<PlayableModel> models = new ArrayList<>();

            // The source tags are written onto the adapter's own items, not onto copies. Each item
            // is cast to PlayableModel, so every entry must implement it.
            for (ModelWithAction m : getAll()) {
                m.setSourceContentType("Artist");
                m.setSourceContentId(mArtistId);
                models.add((PlayableModel) m);
            }
            // position was captured at bind time. models is built in the same order as getAll, so
            // the index selects the tapped track, e.g. tapping row 2 starts playback at
            // models.get(2).
            mActivity.Play(models, position);
        });

        holder.itemView.setOnLongClickListener(v -> {
            music.onLongClick(mActivity);
            return true;
        });

        holder.btnMore.setOnClickListener(v -> {
            music.onLongClick(mActivity);
        });
    }
}
