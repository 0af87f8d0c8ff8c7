/*
 * Holds direct references to the views of one card-style list item, so callers do not have to look
 * them up again. Both inflate methods build the view tree from the curation_item_long_rectangle
 * layout and pass it to bind. bind finds each required child by ID. If one is absent it fails at
 * once and names it; otherwise it builds a binding whose fields never change.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CurationItemLongRectangleBinding implements ViewBinding {
  /**
   * Same object as cardFrame; kept separately so getRoot can return it with its concrete card
   * type.
   */
  private final OptRoundCardView rootView;

  public final OptRoundCardView cardFrame;

  public final RoundedImageView imgCover;

  public final ConstraintLayout textContainer;

  public final TextView tvLine1;

  public final TextView tvLine2;

  public final RoundedImageView viewDim;

  private CurationItemLongRectangleBinding(OptRoundCardView rootView, OptRoundCardView cardFrame,
      RoundedImageView imgCover, ConstraintLayout textContainer, TextView tvLine1,
      TextView tvLine2, RoundedImageView viewDim) {
    this.rootView = rootView;
    this.cardFrame = cardFrame;
    this.imgCover = imgCover;
    this.textContainer = textContainer;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.viewDim = viewDim;
  }

  @Override
  public OptRoundCardView getRoot() {
    return rootView;
  }

  public static CurationItemLongRectangleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CurationItemLongRectangleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // always false here and is done by addView below, so the inflater returns the item itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.curation_item_long_rectangle, parent, false);
    // When true, parent must be non-null. The one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CurationItemLongRectangleBinding bind(View rootView) {
    // The root must itself be an OptRoundCardView, or this cast throws ClassCastException before
    // any child lookup.
    OptRoundCardView cardFrame = (OptRoundCardView) rootView;

    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID of the view that was
    // not found. Lookups run in a fixed order, so only the first missing view is reported.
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

      id = R.id.viewDim;
      RoundedImageView viewDim = rootView.findViewById(id);
      if (viewDim == null) {
        break missingId;
      }

      return new CurationItemLongRectangleBinding((OptRoundCardView) rootView, cardFrame, imgCover,
          textContainer, tvLine1, tvLine2, viewDim);
    }
    // Example: if tvLine1 is absent, id still equals R.id.tvLine1, and the message ends with that
    // ID's resource name in package:id/tvLine1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
