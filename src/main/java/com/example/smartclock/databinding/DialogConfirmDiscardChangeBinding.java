/*
 * Binds the dialog_confirm_discard_change layout, exposing its ConstraintLayout root, two TextView
 * buttons, the title and detail TextViews, a divider View and a Guideline as final fields. Callers
 * either inflate, which creates the root and forwards it to bind, or call bind on a view they
 * already hold. bind resolves the six children in declaration order and builds the instance only
 * when every one was found.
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

public final class DialogConfirmDiscardChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Guideline centerLine;

  /**
   * Declared as plain View, so any view class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtConfirmDetail;

  private DialogConfirmDiscardChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull Guideline centerLine,
      @NonNull View line, @NonNull TextView txtConfirm, @NonNull TextView txtConfirmDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.centerLine = centerLine;
    this.line = line;
    this.txtConfirm = txtConfirm;
    this.txtConfirmDetail = txtConfirmDetail;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDiscardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root params are not applied from any container, and
    // attachToParent false keeps that null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDiscardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_discard_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDiscardChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order only affects error reporting: with btnCancel and txtConfirmDetail both
      // missing, btnCancel is checked first and becomes the reported id.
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

      TextView txtConfirmDetail = ViewBindings.findChildViewById(rootView, R.id.txtConfirmDetail);
      if (txtConfirmDetail == null) {
        id = R.id.txtConfirmDetail;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing another view type to bind
      // throws ClassCastException here.
      return new DialogConfirmDiscardChangeBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, centerLine, line, txtConfirm, txtConfirmDetail);
    }
    // The resource name, in package:type/entry form, replaces the bare integer id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
