/*
 * Binds one video progress row, a LinearLayout with a cover image, a seek bar and seven text
 * views, to typed fields. The inflate overloads differ only in whether a parent is passed; both
 * inflate without attaching and then call bind. bind checks all nine children in a fixed order,
 * cover first and title last. It either constructs the binding with every one of them or throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;

public final class ItemVideoProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvDurationDesc;

  @NonNull
  public final TextView tvOwnerDesc;

  @NonNull
  public final TextView tvPlayedDesc;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvSeek;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the nine views in the order bind finds them; because the constructor is private, a
   * binding exists only after every lookup succeeded.
   */
  private ItemVideoProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover, @NonNull SeekBar seekBar, @NonNull TextView tvDateDesc, @NonNull TextView tvDurationDesc, @NonNull TextView tvOwnerDesc, @NonNull TextView tvPlayedDesc, @NonNull TextView tvProgressDesc, @NonNull TextView tvSeek, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.seekBar = seekBar;
    this.tvDateDesc = tvDateDesc;
    this.tvDurationDesc = tvDurationDesc;
    this.tvOwnerDesc = tvOwnerDesc;
    this.tvPlayedDesc = tvPlayedDesc;
    this.tvProgressDesc = tvProgressDesc;
    this.tvSeek = tvSeek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the row is inflated detached, so layout params from a parent are not applied.
   */
  @NonNull
  public static ItemVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the row's root is returned; with attachToParent true the passed parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in place. If
    // seekBar is missing, the search stops there and tvDateDesc onward are never looked up.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDateDesc;
      TextView tvDateDesc = rootView.findViewById(id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDurationDesc;
      TextView tvDurationDesc = rootView.findViewById(id);
      if (tvDurationDesc == null) {
        break missingId;
      }

      id = R.id.tvOwnerDesc;
      TextView tvOwnerDesc = rootView.findViewById(id);
      if (tvOwnerDesc == null) {
        break missingId;
      }

      id = R.id.tvPlayedDesc;
      TextView tvPlayedDesc = rootView.findViewById(id);
      if (tvPlayedDesc == null) {
        break missingId;
      }

      id = R.id.tvProgressDesc;
      TextView tvProgressDesc = rootView.findViewById(id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tvSeek;
      TextView tvSeek = rootView.findViewById(id);
      if (tvSeek == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoProgressBinding((LinearLayout) rootView, imgCover, seekBar, tvDateDesc, tvDurationDesc, tvOwnerDesc, tvPlayedDesc, tvProgressDesc, tvSeek, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
