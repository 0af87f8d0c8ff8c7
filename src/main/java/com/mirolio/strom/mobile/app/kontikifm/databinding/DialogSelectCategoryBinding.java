/*
 * Wraps the dialog_select_category layout: a RelativeLayout root with back and done image views, a
 * RecyclerView, a SpinKitView and a title. Both inflate overloads pass the root to bind. bind
 * looks up the five children by ID in field order and either builds the binding or throws naming
 * the first ID not found.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * View from the SpinKit library; bind requires a SpinKitView under this ID.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDone, @NonNull RecyclerView rvCategory, @NonNull SpinKitView spinKit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.rvCategory = rvCategory;
    this.spinKit = spinKit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here, and addView below attaches. So a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCategoryBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing view's ID there for the
    // throw after the block.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when btnBack, btnDone, rvCategory, spinKit and tvTitle were all found.
      return new DialogSelectCategoryBinding((RelativeLayout) rootView, btnBack, btnDone,
          rvCategory, spinKit, tvTitle);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
