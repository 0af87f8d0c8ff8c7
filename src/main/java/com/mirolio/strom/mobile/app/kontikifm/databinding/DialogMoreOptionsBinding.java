/*
 * Wraps the dialog_more_options layout: a RelativeLayout root with a cover image, a separator, a
 * RecyclerView and four text views. Both inflate overloads pass the inflated root to bind. bind
 * looks up the seven children by ID in field order and either builds the binding or throws with
 * the resource name of the first one missing.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCoverArt;

  /**
   * Typed as plain View, so whatever widget carries layout_separator is accepted.
   */
  @NonNull
  public final View layoutSeparator;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvTitle;

  private DialogMoreOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCoverArt, @NonNull View layoutSeparator,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2,
      @NonNull TextView tvSubtitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCoverArt = imgCoverArt;
    this.layoutSeparator = layoutSeparator;
    this.rvContent = rvContent;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent given, the inflater uses the parent only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionsBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // Each break leaves the labeled block early, skipping the return and landing on the throw
    // after it.
    missingId: {
      id = R.id.img_cover_art;
      // The generic findViewById result is cast to the target type, so a view with this ID of
      // another type throws ClassCastException here and never reaches the null check.
      RoundedImageView imgCoverArt = rootView.findViewById(id);
      if (imgCoverArt == null) {
        break missingId;
      }

      id = R.id.layout_separator;
      View layoutSeparator = rootView.findViewById(id);
      if (layoutSeparator == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_1;
      TextView tvSubtitle1 = rootView.findViewById(id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = rootView.findViewById(id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_3;
      TextView tvSubtitle3 = rootView.findViewById(id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. An absent tv_title, the last one
      // checked, is reported only if the six before it exist.
      return new DialogMoreOptionsBinding((RelativeLayout) rootView, imgCoverArt, layoutSeparator,
          rvContent, tvSubtitle1, tvSubtitle2, tvSubtitle3, tvTitle);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
