/*
 * Wraps the dialog_report_block layout, a ConstraintLayout root holding eleven child views. These
 * are two text buttons, two LinearLayout frames, a Material text input, two divider views, a
 * RecyclerView and three text views. Both inflate overloads pass the root to bind, which looks up
 * the children by ID in field order. The binding is built only if every lookup succeeds; otherwise
 * the first missing ID is named in a NullPointerException.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogReportBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than Button, so bind accepts any TextView subclass under the
   * btnCancel ID.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout frameButton;

  @NonNull
  public final LinearLayout frameTitle;

  /**
   * Material TextInputEditText; bind rejects a plain EditText under this ID with a
   * ClassCastException from the typed lookup.
   */
  @NonNull
  public final TextInputEditText inputMessage;

  /**
   * Both dividers are typed as plain View, so any widget under line and lineBottom passes the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQuestion;

  private DialogReportBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout frameButton, @NonNull LinearLayout frameTitle,
      @NonNull TextInputEditText inputMessage, @NonNull View line, @NonNull View lineBottom,
      @NonNull RecyclerView rvOption, @NonNull TextView textInformation,
      @NonNull TextView textName, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.frameButton = frameButton;
    this.frameTitle = frameTitle;
    this.inputMessage = inputMessage;
    this.line = line;
    this.lineBottom = lineBottom;
    this.rvOption = rvOption;
    this.textInformation = textInformation;
    this.textName = textName;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to this method: addView below runs only when attachToParent is
    // true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBlockBinding bind(@NonNull View rootView) {
    // Each required child must exist; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and any failure breaks out at once. So with btnOk and textName
    // both absent, the message names btnOk.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.frameButton;
      LinearLayout frameButton = rootView.findViewById(id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.frameTitle;
      LinearLayout frameTitle = rootView.findViewById(id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      TextInputEditText inputMessage = rootView.findViewById(id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.textInformation;
      TextView textInformation = rootView.findViewById(id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views, which is what makes the NonNull
      // fields hold.
      return new DialogReportBlockBinding((ConstraintLayout) rootView, btnCancel, btnOk, frameButton,
          frameTitle, inputMessage, line, lineBottom, rvOption, textInformation, textName,
          textQuestion);
    }
    // Converts the last ID tried into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
