/*
 * Gives typed access to the views of the curation_item_square layout: a rounded card root and six
 * children, each held in a final public field. Both inflate overloads inflate the layout and pass
 * its root to bind. bind casts the root to the card type, looks up each child by ID in a fixed
 * order, and either builds the binding or throws naming the first ID it could not find. The root
 * is stored twice, privately for getRoot and publicly as cardFrame, so both return the same
 * object.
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

public final class CurationItemSquareBinding implements ViewBinding {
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

  private CurationItemSquareBinding(@NonNull OptRoundCardView rootView,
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
  public static CurationItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurationItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given, so the inflater uses parent only to build the
    // root's layout params. Attaching happens below through addView, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.curation_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurationItemSquareBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    OptRoundCardView cardFrame = (OptRoundCardView) rootView;

    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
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

      // Reached only when all six lookups found a view; the root fills both rootView and
      // cardFrame.
      return new CurationItemSquareBinding((OptRoundCardView) rootView, cardFrame, imgCover,
          textContainer, tvLine1, tvLine2, tvStatStream, viewDim);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
