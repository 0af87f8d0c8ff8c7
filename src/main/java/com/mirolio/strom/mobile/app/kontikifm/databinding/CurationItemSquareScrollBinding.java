/*
 * Gives typed access to the views of the curation_item_square_scroll layout, which has the same
 * card root type and the same six child IDs as the square item binding. inflate always ends in
 * bind. bind casts the root to the rounded card, finds the children by ID in a fixed order, and
 * returns the binding or throws naming the first ID not found. cardFrame and getRoot refer to the
 * same root object.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CurationItemSquareScrollBinding implements ViewBinding {
  /**
   * Same object as cardFrame, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final OptRoundCardView rootView;

  @NonNull
  public final OptRoundCardView cardFrame;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvStatStream;

  @NonNull
  public final RoundedImageView viewDim;

  private CurationItemSquareScrollBinding(@NonNull OptRoundCardView rootView,
      @NonNull OptRoundCardView cardFrame, @NonNull RoundedImageView imgCover,
      @NonNull ConstraintLayout textContainer, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvStatStream, @NonNull RoundedImageView viewDim) {
    this.rootView = rootView;
    this.cardFrame = cardFrame;
    this.imgCover = imgCover;
    this.textContainer = textContainer;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvStatStream = tvStatStream;
    this.viewDim = viewDim;
  }

  @Override
  @NonNull
  public OptRoundCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurationItemSquareScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationItemSquareScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding to it is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.curation_item_square_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationItemSquareScrollBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    OptRoundCardView cardFrame = (OptRoundCardView) rootView;

    int id;
    // A break anywhere in this labeled block skips the return and falls through to the throw, so
    // the lookup order decides which missing ID is reported. For example, with both tvLine1 and
    // viewDim absent, tvLine1 is named.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvStatStream;
      TextView tvStatStream = rootView.findViewById(id);
      if (tvStatStream == null) {
        break missingId;
      }

      id = R.id.viewDim;
      RoundedImageView viewDim = rootView.findViewById(id);
      if (viewDim == null) {
        break missingId;
      }

      return new CurationItemSquareScrollBinding((OptRoundCardView) rootView, cardFrame, imgCover,
          textContainer, tvLine1, tvLine2, tvStatStream, viewDim);
    }
    // Looks up the name of the ID left in id, which is the text appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
