/*
 * Wraps the dialog_image layout: a ConstraintLayout root holding one PhotoView with the cover ID.
 * Both inflate overloads pass the inflated root to bind, which returns the binding or throws
 * naming the missing ID.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView cover;

  private DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so parent only supplies layout params. An
    // attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // The required child must exist; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // Searches the root and all its descendants, so cover need not be a direct child.
      PhotoView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        // id is assigned only on this failing path, which is the only path that reaches the code
        // after the block.
        id = R.id.cover;
        break missingId;
      }

      return new DialogImageBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
