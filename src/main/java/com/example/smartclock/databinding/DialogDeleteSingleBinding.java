/*
 * Binds the dialog_delete_single layout: a ConstraintLayout root with cancel and confirm
 * TextViews, a Guideline, a divider View and one message TextView. inflate produces the root and
 * delegates to bind, which looks up the five children in declaration order. It either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class DialogDeleteSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Guideline centerLine;

  /**
   * Typed as View, so the lookup accepts whatever widget carries the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtConfirm;

  private DialogDeleteSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull Guideline centerLine,
      @NonNull View line, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.centerLine = centerLine;
    this.line = line;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSingleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If several ids are absent, the earliest check wins; for example, missing btnConfirm and
      // txtConfirm reports btnConfirm.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }

      Guideline centerLine = ViewBindings.findChildViewById(rootView, R.id.centerLine);
      if (centerLine == null) {
        id = R.id.centerLine;
        break missingId;
      }

      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView txtConfirm = ViewBindings.findChildViewById(rootView, R.id.txtConfirm);
      if (txtConfirm == null) {
        id = R.id.txtConfirm;
        break missingId;
      }

      // Only reached once all five lookups returned non-null; rootView must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogDeleteSingleBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          centerLine, line, txtConfirm);
    }
    // getResourceName turns the id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
