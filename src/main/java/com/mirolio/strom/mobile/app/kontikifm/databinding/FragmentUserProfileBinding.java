/*
 * Holds direct references to the views of the fragment_user_profile layout: the app bar with its
 * collapsing area, the profile header, the follow and block controls, a set of floating action
 * cards, and the tab strip with its pager. Instances come from inflate, which builds the layout
 * and passes its root to bind, or from bind called on a view tree that already exists. bind looks
 * up thirty-three required IDs under that root in a fixed order and creates the object only after
 * all of them are found. If any lookup fails, it throws an exception naming the first missing ID.
 * Every field is final and set once, so the references always point at the tree that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose getRoot here returns the CoordinatorLayout at the top of the
 * layout.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its CoordinatorLayout type depends on the cast in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final LinearLayout btnUnblock;

  /**
   * Only this field has the FloatingActionButton type. The neighbouring fab-prefixed fields are
   * CardView instances, so code that treats them as action buttons must go through the CardView
   * API.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CardView fabDocument;

  @NonNull
  public final CardView fabPlaylist;

  @NonNull
  public final CardView fabPodcast;

  @NonNull
  public final CardView fabRSS;

  @NonNull
  public final CardView fabSeries;

  @NonNull
  public final CardView fabVideo;

  @NonNull
  public final LinearLayout followContainer;

  @NonNull
  public final ConstraintLayout followInfo;

  @NonNull
  public final ConstraintLayout frameBlock;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgFollow;

  /**
   * Uses CircleImageView from the de.hdodenhof library. The view with this ID must be that class,
   * or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsing;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBlocked;

  /**
   * Declared as plain View, so bind accepts a view of any class with this ID. Callers get only the
   * View API unless they cast.
   */
  @NonNull
  public final View titleBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowings;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only path to an instance. By the time it runs, all thirty-three view
   * arguments have been checked as non-null.
   */
  private FragmentUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack, @NonNull LinearLayout btnEdit,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnMessage,
      @NonNull ImageView btnOption, @NonNull LinearLayout btnUnblock,
      @NonNull FloatingActionButton fab, @NonNull CardView fabDocument,
      @NonNull CardView fabPlaylist, @NonNull CardView fabPodcast, @NonNull CardView fabRSS,
      @NonNull CardView fabSeries, @NonNull CardView fabVideo,
      @NonNull LinearLayout followContainer, @NonNull ConstraintLayout followInfo,
      @NonNull ConstraintLayout frameBlock, @NonNull ImageView imgCover, @NonNull ImageView imgDot,
      @NonNull ImageView imgFollow, @NonNull CircleImageView imgProfile,
      @NonNull CollapsingToolbarLayout layoutCollapsing, @NonNull TabLayout tabLayout,
      @NonNull TextView textBlocked, @NonNull View titleBackground, @NonNull TextView tvDescription,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowers, @NonNull TextView tvFollowings,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.btnOption = btnOption;
    this.btnUnblock = btnUnblock;
    this.fab = fab;
    this.fabDocument = fabDocument;
    this.fabPlaylist = fabPlaylist;
    this.fabPodcast = fabPodcast;
    this.fabRSS = fabRSS;
    this.fabSeries = fabSeries;
    this.fabVideo = fabVideo;
    this.followContainer = followContainer;
    this.followInfo = followInfo;
    this.frameBlock = frameBlock;
    this.imgCover = imgCover;
    this.imgDot = imgDot;
    this.imgFollow = imgFollow;
    this.imgProfile = imgProfile;
    this.layoutCollapsing = layoutCollapsing;
    this.tabLayout = tabLayout;
    this.textBlocked = textBlocked;
    this.titleBackground = titleBackground;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
    this.tvFollowings = tvFollowings;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same CoordinatorLayout for the whole life of the instance. A fragment typically
   * returns it from onCreateView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The root gets no parent layout parameters and is
   * left detached.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can get matching layout parameters. attachToRoot stays false,
    // because with true LayoutInflater would return the parent rather than the layout root, and
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call. Control
    // then reaches the exception code with id still holding the ID that failed.
    missingId: {
      // id is updated before each lookup. For example, if appBarLayout and btnBack both exist but
      // btnEdit does not, id holds the btnEdit ID when the block exits.
      id = R.id.appBarLayout;
      // findViewById checks rootView and its descendants and returns the first view with this ID.
      // Views outside this tree do not count. If the match has a different class than the declared
      // local type, the assignment throws ClassCastException.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      LinearLayout btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      LinearLayout btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      LinearLayout btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageView btnOption = rootView.findViewById(id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnUnblock;
      LinearLayout btnUnblock = rootView.findViewById(id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabDocument;
      CardView fabDocument = rootView.findViewById(id);
      if (fabDocument == null) {
        break missingId;
      }

      id = R.id.fabPlaylist;
      CardView fabPlaylist = rootView.findViewById(id);
      if (fabPlaylist == null) {
        break missingId;
      }

      id = R.id.fabPodcast;
      CardView fabPodcast = rootView.findViewById(id);
      if (fabPodcast == null) {
        break missingId;
      }

      id = R.id.fabRSS;
      CardView fabRSS = rootView.findViewById(id);
      if (fabRSS == null) {
        break missingId;
      }

      id = R.id.fabSeries;
      CardView fabSeries = rootView.findViewById(id);
      if (fabSeries == null) {
        break missingId;
      }

      id = R.id.fabVideo;
      CardView fabVideo = rootView.findViewById(id);
      if (fabVideo == null) {
        break missingId;
      }

      id = R.id.followContainer;
      LinearLayout followContainer = rootView.findViewById(id);
      if (followContainer == null) {
        break missingId;
      }

      id = R.id.followInfo;
      ConstraintLayout followInfo = rootView.findViewById(id);
      if (followInfo == null) {
        break missingId;
      }

      id = R.id.frameBlock;
      ConstraintLayout frameBlock = rootView.findViewById(id);
      if (frameBlock == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // The resource name layout_collapsing differs in style from the camelCase IDs around it, but
      // it still maps to the camelCase field layoutCollapsing. Renaming the ID in the layout means
      // changing this lookup too.
      id = R.id.layout_collapsing;
      CollapsingToolbarLayout layoutCollapsing = rootView.findViewById(id);
      if (layoutCollapsing == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textBlocked;
      TextView textBlocked = rootView.findViewById(id);
      if (textBlocked == null) {
        break missingId;
      }

      id = R.id.titleBackground;
      View titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowings;
      TextView tvFollowings = rootView.findViewById(id);
      if (tvFollowings == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the bound root to be a
      // CoordinatorLayout; binding any other root type throws ClassCastException here.
      return new FragmentUserProfileBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
          btnEdit, btnFollow, btnMessage, btnOption, btnUnblock, fab, fabDocument, fabPlaylist,
          fabPodcast, fabRSS, fabSeries, fabVideo, followContainer, followInfo, frameBlock, imgCover,
          imgDot, imgFollow, imgProfile, layoutCollapsing, tabLayout, textBlocked, titleBackground,
          tvDescription, tvFollow, tvFollowers, tvFollowings, tvName, tvTitle, tvUsername,
          viewPager);
    }
    // Converts the failed numeric ID into its full resource name, such as one ending in
    // id/tvUsername, so the message says which view is absent. An ID unknown to the resources
    // makes getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. After adding that view to the
    // layout, a second missing one may surface on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
