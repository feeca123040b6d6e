/*
 * Binds the dialog_options_auto_snooze layout: a ConstraintLayout root holding cancel and confirm
 * TextViews, a Guideline, a NumberPicker from the com.shawnlin.numberpicker library, and two label
 * TextViews. inflate creates the root and forwards it to bind, which resolves the six children in
 * declaration order. Only when every lookup succeeds is the private constructor called; otherwise
 * a NullPointerException carries the first missing id.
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
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogOptionsAutoSnoozeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Guideline centerLine;

  /**
   * Bound to R.id.np_minute; the lookup's result must be this library's NumberPicker type, not the
   * platform one.
   */
  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final TextView txtAutoSnooze;

  @NonNull
  public final TextView txtMinutes;

  private DialogOptionsAutoSnoozeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull Guideline centerLine,
      @NonNull NumberPicker npMinute, @NonNull TextView txtAutoSnooze,
      @NonNull TextView txtMinutes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.centerLine = centerLine;
    this.npMinute = npMinute;
    this.txtAutoSnooze = txtAutoSnooze;
    this.txtMinutes = txtMinutes;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsAutoSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsAutoSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_options_auto_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsAutoSnoozeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order determines which id is reported: if np_minute and txtMinutes are both missing,
      // np_minute is found absent first.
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

      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, R.id.np_minute);
      if (npMinute == null) {
        id = R.id.np_minute;
        break missingId;
      }

      TextView txtAutoSnooze = ViewBindings.findChildViewById(rootView, R.id.txtAutoSnooze);
      if (txtAutoSnooze == null) {
        id = R.id.txtAutoSnooze;
        break missingId;
      }

      TextView txtMinutes = ViewBindings.findChildViewById(rootView, R.id.txtMinutes);
      if (txtMinutes == null) {
        id = R.id.txtMinutes;
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new DialogOptionsAutoSnoozeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          centerLine, npMinute, txtAutoSnooze, txtMinutes);
    }
    // getResourceName maps the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
