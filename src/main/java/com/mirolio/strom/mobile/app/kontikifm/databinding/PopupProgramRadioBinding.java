/*
 * Holds typed references to the views of the popup_program_radio layout, three images and three
 * text views, so callers reach them without repeated lookups. Callers get an instance either from
 * inflate, which builds the layout and then delegates to bind, or by passing an already inflated
 * root straight to bind. bind either returns a binding with every field set or throws, so no field
 * of a constructed instance is null.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;

public final class PopupProgramRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView nameProgram;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so every instance comes from bind, which has already checked each view against null.
   */
  private PopupProgramRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull ImageView coverArt, @NonNull ImageView imgClose, @NonNull TextView nameProgram,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.background = background;
    this.coverArt = coverArt;
    this.imgClose = imgClose;
    this.nameProgram = nameProgram;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProgramRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProgramRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent still supplies layout params, then attaches by hand below;
    // parent may be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_program_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProgramRadioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID not found; if img_close is absent, id equals R.id.img_close on exit.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.coverArt;
      ImageView coverArt = rootView.findViewById(id);
      if (coverArt == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.name_program;
      TextView nameProgram = rootView.findViewById(id);
      if (nameProgram == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      return new PopupProgramRadioBinding((LinearLayout) rootView, background, coverArt, imgClose,
          nameProgram, txt1, txt2);
    }
    // Reached only through a break; turns the failed ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
