/*
 * Binds the total row of the video progress list, a FrameLayout with a SpinKit spinner and a
 * detail text, to typed fields. inflate always produces the layout root and passes it to bind.
 * bind requires both children and otherwise throws a NullPointerException naming the missing id.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ItemVideoProgressTotalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvDetail;

  private ItemVideoProgressTotalBinding(@NonNull FrameLayout rootView, @NonNull SpinKitView spinKit, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProgressTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the FrameLayout root that bind casts; the optional add to the
    // parent follows.
    View root = inflater.inflate(R.layout.item_video_progress_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The spinner is checked first, so if both views are absent the error names spinKit.
      id = R.id.spinKit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemVideoProgressTotalBinding((FrameLayout) rootView, spinKit, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
