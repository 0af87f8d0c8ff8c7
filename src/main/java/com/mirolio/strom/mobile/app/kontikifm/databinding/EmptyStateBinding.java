/*
 * Binds the empty-state layout, a LinearLayout holding an image and a text, to typed fields. Both
 * inflate overloads end in bind. bind looks up each required child by id and builds the binding
 * only once all are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: the root LinearLayout is itself the no-content view.
   */
  @NonNull
  public final LinearLayout viewNoContent;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView textEmpty;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewNoContent, @NonNull ImageView imgEmpty, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.viewNoContent = viewNoContent;
    this.imgEmpty = imgEmpty;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back rather than the parent.
    // It is then added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    LinearLayout viewNoContent = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if the image is found but the text is not, id is R.id.textEmpty and the message
    // names that resource.
    missingId: {
      id = R.id.imgEmpty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      return new EmptyStateBinding((LinearLayout) rootView, viewNoContent, imgEmpty, textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
