/*
 * Binds the video progress screen, a FrameLayout holding an empty-state view, a full-page loading
 * view and a recycler view. Two of its children are included layouts, so bind wraps each found
 * view in that layout's own binding, which checks its own children in turn. Callers get nested
 * binding objects and reach inner views through them, as in emptyState.textEmpty.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;

public final class FragmentVideoProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final LoadingItemFullPageBinding loadingContainer;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentVideoProgressBinding(@NonNull FrameLayout rootView, @NonNull EmptyStateBinding emptyState, @NonNull LoadingItemFullPageBinding loadingContainer, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loadingContainer = loadingContainer;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyState;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs before the loading view is looked up, so a missing child inside the empty state
      // throws from EmptyStateBinding.bind. That exception names the inner id, even if later views
      // here are also missing.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The loading view's root must be a FrameLayout with a spinKit child, or this throws.
      LoadingItemFullPageBinding binding_loadingContainer = LoadingItemFullPageBinding.bind(loadingContainer);

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentVideoProgressBinding((FrameLayout) rootView, binding_emptyState, binding_loadingContainer, rvContent);
    }
    // Reached only through break; id holds the outer view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
