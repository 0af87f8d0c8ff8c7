/*
 * Binds the private_chanel_item layout, a CardView holding a cover image and text views for a
 * title and for start and end values and dates, to final typed fields. inflate creates the card,
 * adds it to a parent only if asked, then calls bind. bind checks six child IDs in a fixed order
 * and builds the binding only when all are present, so a caller can write to the fields directly.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;

public final class PrivateChanelItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textEndDate;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textStartDate;

  @NonNull
  public final TextView textTitle;

  private PrivateChanelItemBinding(@NonNull CardView rootView, @NonNull ImageView imgCover,
      @NonNull TextView textEnd, @NonNull TextView textEndDate, @NonNull TextView textStart,
      @NonNull TextView textStartDate, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.textEnd = textEnd;
    this.textEndDate = textEndDate;
    this.textStart = textStart;
    this.textStartDate = textStartDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateChanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateChanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params come from parent without attaching, then
    // attaches manually; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.private_chanel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateChanelItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first absent ID ends the search; with both textEnd and
    // textTitle missing, id is R.id.textEnd on exit and only that name is reported.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textEndDate;
      TextView textEndDate = rootView.findViewById(id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textStartDate;
      TextView textStartDate = rootView.findViewById(id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; another root type raises
      // ClassCastException rather than the missing-view error.
      return new PrivateChanelItemBinding((CardView) rootView, imgCover, textEnd, textEndDate,
          textStart, textStartDate, textTitle);
    }
    // Converts the failed numeric ID into its resource name so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
