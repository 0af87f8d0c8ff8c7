/*
 * Exposes the search row of the curation_item_search layout: a ConstraintLayout root holding an
 * image, an inner container and two text views. The inflate overloads inflate the tree and call
 * bind. bind looks up the four children in order and returns a binding only if all are found;
 * otherwise it throws with the first missing resource name.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;

public final class CurationItemSearchBinding implements ViewBinding {
  /**
   * The outer layout root. It is separate from searchContainer, which is a nested ConstraintLayout
   * found by ID.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgSearch;

  public final ConstraintLayout searchContainer;

  public final TextView textSubtitle;

  public final TextView textTitle;

  private CurationItemSearchBinding(ConstraintLayout rootView, ImageView imgSearch,
      ConstraintLayout searchContainer, TextView textSubtitle, TextView textTitle) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.searchContainer = searchContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CurationItemSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params only. Adding to it happens through addView when attachToParent
   * is true, which then requires a non-null parent.
   */
  public static CurationItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.curation_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the card bindings, the root is not cast up front. Its type is checked only when the
   * constructor call casts it after all four lookups succeed.
   */
  public static CurationItemSearchBinding bind(View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves the name of the missing
    // child available below.
    missingId: {
      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child was found.
      return new CurationItemSearchBinding((ConstraintLayout) rootView, imgSearch,
          searchContainer, textSubtitle, textTitle);
    }
    // Example: if textSubtitle is absent, id is R.id.textSubtitle and textTitle is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
