/*
 * Binds the library screen layout, rooted at a NestedScrollView, to typed fields for its ad
 * banner, a frame, two recycler views and two text labels. inflate either returns the layout root
 * alone or also adds it to a given parent, and in both cases hands the root to bind. bind looks up
 * the six children in a fixed order and stops at the first one not found, throwing a
 * NullPointerException with that id's resource name.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.google.android.gms.ads.AdView;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frameLibrary;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLibrary;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvLibrary;

  /**
   * Private: instances come only from bind, so every field is non-null.
   */
  private FragmentLibraryBinding(@NonNull NestedScrollView rootView, @NonNull AdView adView, @NonNull FrameLayout frameLibrary, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvLibrary, @NonNull TextView tvContents, @NonNull TextView tvLibrary) {
    this.rootView = rootView;
    this.adView = adView;
    this.frameLibrary = frameLibrary;
    this.rvContent = rvContent;
    this.rvLibrary = rvLibrary;
    this.tvContents = tvContents;
    this.tvLibrary = tvLibrary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned View is the inflated root, which bind casts to
    // NestedScrollView; adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both rvContent and tvLibrary are missing, the
    // message names rvContent because it is checked first.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.frameLibrary;
      FrameLayout frameLibrary = rootView.findViewById(id);
      if (frameLibrary == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvLibrary;
      RecyclerView rvLibrary = rootView.findViewById(id);
      if (rvLibrary == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = rootView.findViewById(id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvLibrary;
      TextView tvLibrary = rootView.findViewById(id);
      if (tvLibrary == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a view whose class is not
      // NestedScrollView.
      return new FragmentLibraryBinding((NestedScrollView) rootView, adView, frameLibrary, rvContent, rvLibrary, tvContents, tvLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
