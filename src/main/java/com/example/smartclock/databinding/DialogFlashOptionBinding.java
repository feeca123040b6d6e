/*
 * Binds the dialog_flash_option layout, exposing a ConstraintLayout root, cancel and confirm
 * TextViews, a Guideline, three CheckBoxes and four text labels as final fields. The CheckBoxes
 * use underscored ids (cb_flash, cb_none, cb_stayon) while their fields are camel-cased, so the
 * layout must use the underscored names. inflate creates the root and passes it to bind, which
 * checks the ten children in declaration order before constructing the instance. A missing child
 * stops binding with a NullPointerException naming its id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class DialogFlashOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Filled from R.id.cb_flash; likewise cbNone from cb_none and cbStayon from cb_stayon.
   */
  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final CheckBox cbNone;

  @NonNull
  public final CheckBox cbStayon;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView txtFlash;

  @NonNull
  public final TextView txtFlashlight;

  @NonNull
  public final TextView txtNone;

  @NonNull
  public final TextView txtStayOn;

  private DialogFlashOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull CheckBox cbFlash,
      @NonNull CheckBox cbNone, @NonNull CheckBox cbStayon, @NonNull Guideline centerLine,
      @NonNull TextView txtFlash, @NonNull TextView txtFlashlight, @NonNull TextView txtNone,
      @NonNull TextView txtStayOn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbFlash = cbFlash;
    this.cbNone = cbNone;
    this.cbStayon = cbStayon;
    this.centerLine = centerLine;
    this.txtFlash = txtFlash;
    this.txtFlashlight = txtFlashlight;
    this.txtNone = txtNone;
    this.txtStayOn = txtStayOn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root rather than parent; attaching is
    // done manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_flash_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null: with cb_none and txtStayOn both
      // missing, cb_none is the id reported.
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

      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, R.id.cb_flash);
      if (cbFlash == null) {
        id = R.id.cb_flash;
        break missingId;
      }

      CheckBox cbNone = ViewBindings.findChildViewById(rootView, R.id.cb_none);
      if (cbNone == null) {
        id = R.id.cb_none;
        break missingId;
      }

      CheckBox cbStayon = ViewBindings.findChildViewById(rootView, R.id.cb_stayon);
      if (cbStayon == null) {
        id = R.id.cb_stayon;
        break missingId;
      }

      Guideline centerLine = ViewBindings.findChildViewById(rootView, R.id.centerLine);
      if (centerLine == null) {
        id = R.id.centerLine;
        break missingId;
      }

      TextView txtFlash = ViewBindings.findChildViewById(rootView, R.id.txtFlash);
      if (txtFlash == null) {
        id = R.id.txtFlash;
        break missingId;
      }

      TextView txtFlashlight = ViewBindings.findChildViewById(rootView, R.id.txtFlashlight);
      if (txtFlashlight == null) {
        id = R.id.txtFlashlight;
        break missingId;
      }

      TextView txtNone = ViewBindings.findChildViewById(rootView, R.id.txtNone);
      if (txtNone == null) {
        id = R.id.txtNone;
        break missingId;
      }

      TextView txtStayOn = ViewBindings.findChildViewById(rootView, R.id.txtStayOn);
      if (txtStayOn == null) {
        id = R.id.txtStayOn;
        break missingId;
      }

      // Reached only when all ten lookups succeeded; if rootView is not a ConstraintLayout this
      // cast throws ClassCastException.
      return new DialogFlashOptionBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          cbFlash, cbNone, cbStayon, centerLine, txtFlash, txtFlashlight, txtNone, txtStayOn);
    }
    // The id is converted to its package:type/entry resource name so the message identifies the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
