/*
 * Connects the dialog_sound_timer layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds six required views by id: two buttons, a guideline, a
 * NumberPicker, a text view and a plain View. bind then wraps them with the ConstraintLayout root.
 * Callers read the views through the public final fields. If any view is missing, bind throws
 * instead of returning a partial binding.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogSoundTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final NumberPicker npTime;

  @NonNull
  public final TextView txtSoundTimer;

  @NonNull
  public final View view;

  /**
   * Private, so each binding comes from bind with all six views already checked non-null.
   */
  private DialogSoundTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnChoose,
      @NonNull Guideline guideline2, @NonNull NumberPicker npTime, @NonNull TextView txtSoundTimer,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChoose = btnChoose;
    this.guideline2 = guideline2;
    this.npTime = npTime;
    this.txtSoundTimer = txtSoundTimer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that root is the layout's own view and not the parent; attaching,
    // when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_sound_timer, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so this assignment casts the result to AppCompatButton; a
      // view of another type under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChoose;
      AppCompatButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The resource id is np_time while the field is npTime, so renaming the id in the layout
      // breaks this lookup even if the field name stays valid.
      id = R.id.np_time;
      NumberPicker npTime = ViewBindings.findChildViewById(rootView, id);
      if (npTime == null) {
        break missingId;
      }

      id = R.id.txtSoundTimer;
      TextView txtSoundTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundTimer == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, this lookup accepts any view type carrying this id, unlike the
      // narrower casts above.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws after all lookups
      // succeeded.
      return new DialogSoundTimerBinding((ConstraintLayout) rootView, btnCancel, btnChoose,
          guideline2, npTime, txtSoundTimer, view);
    }
    // id holds the first failed lookup, so a missing picker is reported by its np_time resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
