/*
 * Holds direct references to the views of the fragment_upload layout, so callers can use them
 * without looking each one up. A caller gets an instance in one of two ways: inflate builds the
 * layout from its resource and passes the root to bind, or bind is called on a view tree that
 * already exists. bind looks up each required ID under that root, one after another. It builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find. All fields are final, so an instance always points at the tree it was bound to.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.view.tagView.TagView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The public
 * fields are set once in the constructor and are never reassigned.
 */
public final class FragmentUploadBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that type. It is private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnAddCategory;

  @NonNull
  public final TextView btnAddContent;

  @NonNull
  public final ImageView btnChangePicture;

  @NonNull
  public final LinearLayout btnExplicit;

  @NonNull
  public final CheckBox checkExplicit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgCoverArt;

  @NonNull
  public final CardView layoutCoverArt;

  @NonNull
  public final TextInputLayout layoutDescription;

  @NonNull
  public final CardView layoutFile;

  @NonNull
  public final TextInputLayout layoutTitle;

  @NonNull
  public final RadioGroup radioGroupContainer;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTagSearch;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private FragmentUploadBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnAddCategory,
      @NonNull TextView btnAddContent, @NonNull ImageView btnChangePicture,
      @NonNull LinearLayout btnExplicit, @NonNull CheckBox checkExplicit,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageView imgCoverArt,
      @NonNull CardView layoutCoverArt, @NonNull TextInputLayout layoutDescription,
      @NonNull CardView layoutFile, @NonNull TextInputLayout layoutTitle,
      @NonNull RadioGroup radioGroupContainer, @NonNull RadioButton radioPrivate,
      @NonNull RadioButton radioPublic, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvTagSearch, @NonNull TagView tagView, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.btnAddContent = btnAddContent;
    this.btnChangePicture = btnChangePicture;
    this.btnExplicit = btnExplicit;
    this.checkExplicit = checkExplicit;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imgCoverArt = imgCoverArt;
    this.layoutCoverArt = layoutCoverArt;
    this.layoutDescription = layoutDescription;
    this.layoutFile = layoutFile;
    this.layoutTitle = layoutTitle;
    this.radioGroupContainer = radioGroupContainer;
    this.radioPrivate = radioPrivate;
    this.radioPublic = radioPublic;
    this.rvCategory = rvCategory;
    this.rvTagSearch = rvTagSearch;
    this.tagView = tagView;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container. Same as
   * calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind needs that root. parent is still
    // passed so the root receives layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip the constructor call. id always holds the last ID
    // tried, so after a break it names the view that was missing.
    missingId: {
      // Lookups run in this fixed order, and that order decides which ID is reported when several
      // are absent. Resource names such as btn_add_content become camelCase fields such as
      // btnAddContent.
      id = R.id.btnAddCategory;
      // findViewById searches rootView and all its descendants and returns the first match. A view
      // outside this tree counts as missing, even if it exists elsewhere on screen. If the
      // matching view has a different class, the assignment fails with ClassCastException.
      LinearLayout btnAddCategory = rootView.findViewById(id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.btn_add_content;
      TextView btnAddContent = rootView.findViewById(id);
      if (btnAddContent == null) {
        break missingId;
      }

      id = R.id.btn_change_picture;
      ImageView btnChangePicture = rootView.findViewById(id);
      if (btnChangePicture == null) {
        break missingId;
      }

      id = R.id.btnExplicit;
      LinearLayout btnExplicit = rootView.findViewById(id);
      if (btnExplicit == null) {
        break missingId;
      }

      id = R.id.checkExplicit;
      CheckBox checkExplicit = rootView.findViewById(id);
      if (checkExplicit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_cover_art;
      ImageView imgCoverArt = rootView.findViewById(id);
      if (imgCoverArt == null) {
        break missingId;
      }

      id = R.id.layout_cover_art;
      CardView layoutCoverArt = rootView.findViewById(id);
      if (layoutCoverArt == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      TextInputLayout layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutFile;
      CardView layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      TextInputLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.radioGroupContainer;
      RadioGroup radioGroupContainer = rootView.findViewById(id);
      if (radioGroupContainer == null) {
        break missingId;
      }

      id = R.id.radio_private;
      RadioButton radioPrivate = rootView.findViewById(id);
      if (radioPrivate == null) {
        break missingId;
      }

      id = R.id.radio_public;
      RadioButton radioPublic = rootView.findViewById(id);
      if (radioPublic == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvTagSearch;
      RecyclerView rvTagSearch = rootView.findViewById(id);
      if (rvTagSearch == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast requires the bound root
      // itself to be a ScrollView; any other root type fails here with ClassCastException.
      return new FragmentUploadBinding((ScrollView) rootView, btnAddCategory, btnAddContent,
          btnChangePicture, btnExplicit, checkExplicit, etDescription, etTitle, imgCoverArt,
          layoutCoverArt, layoutDescription, layoutFile, layoutTitle, radioGroupContainer,
          radioPrivate, radioPublic, rvCategory, rvTagSearch, tagView, tvDuration, tvTitle);
    }
    // Turns the numeric ID into its full resource name for the message, so a missing etTitle
    // yields a name ending in id/etTitle. getResourceName throws NotFoundException if the ID is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so the message names only that one, even when others
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
