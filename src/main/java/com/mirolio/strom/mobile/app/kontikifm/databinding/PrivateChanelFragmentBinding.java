/*
 * Binds the private_chanel_fragment layout, whose root is a SwipeRefreshLayout, to typed fields: a
 * RecyclerView plus two nested bindings for an empty-state section and a full-page loading
 * section. inflate builds the view tree and hands it to bind. bind resolves each child, wraps the
 * included layouts in their own binding classes, and throws if a required ID is absent.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;

public final class PrivateChanelFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyStateBinding emptyLayout;

  @NonNull
  public final LoadingItemFullPageBinding loadingLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private PrivateChanelFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateBinding emptyLayout, @NonNull LoadingItemFullPageBinding loadingLayout,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateChanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateChanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.private_chanel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateChanelFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to EmptyStateBinding.bind, so that class
      // checks the views inside it, and a missing inner view is reported from there, not from this
      // method.
      EmptyStateBinding binding_emptyLayout = EmptyStateBinding.bind(emptyLayout);

      id = R.id.loadingLayout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingItemFullPageBinding binding_loadingLayout = LoadingItemFullPageBinding.bind(loadingLayout);

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // swipeRefresh needs no lookup because it is the root itself, so rootView and swipeRefresh
      // refer to the same object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new PrivateChanelFragmentBinding((SwipeRefreshLayout) rootView, binding_emptyLayout,
          binding_loadingLayout, rvContent, swipeRefresh);
    }
    // Reached only via break, with id still set to the last ID that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
