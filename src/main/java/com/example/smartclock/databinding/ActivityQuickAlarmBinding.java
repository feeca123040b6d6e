/*
 * Keeps typed references to the views of the activity_quick_alarm layout: two NumberPicker
 * widgets, a MaterialButton, image and text views, two guidelines and a nested ConstraintLayout.
 * Both inflate methods end in bind, which looks up all fourteen required children by id and passes
 * them to the private constructor. Any absent view makes bind throw, so a returned binding has
 * every field set. The root ConstraintLayout is exposed only through getRoot.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityQuickAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgNp;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final TextView btnFifteenMinute;

  @NonNull
  public final ImageView btnResetChange;

  @NonNull
  public final TextView btnSixtyMinute;

  @NonNull
  public final TextView btnTenMinute;

  @NonNull
  public final TextView btnThirtyMinute;

  @NonNull
  public final ConstraintLayout clSetTime;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final NumberPicker npSecond;

  @NonNull
  public final TextView tvSetTime;

  private ActivityQuickAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull View bgNp,
      @NonNull MaterialButton btnApply, @NonNull ImageView btnDismiss,
      @NonNull TextView btnFifteenMinute, @NonNull ImageView btnResetChange,
      @NonNull TextView btnSixtyMinute, @NonNull TextView btnTenMinute,
      @NonNull TextView btnThirtyMinute, @NonNull ConstraintLayout clSetTime,
      @NonNull Guideline line1, @NonNull Guideline line2, @NonNull NumberPicker npMinute,
      @NonNull NumberPicker npSecond, @NonNull TextView tvSetTime) {
    this.rootView = rootView;
    this.bgNp = bgNp;
    this.btnApply = btnApply;
    this.btnDismiss = btnDismiss;
    this.btnFifteenMinute = btnFifteenMinute;
    this.btnResetChange = btnResetChange;
    this.btnSixtyMinute = btnSixtyMinute;
    this.btnTenMinute = btnTenMinute;
    this.btnThirtyMinute = btnThirtyMinute;
    this.clSetTime = clSetTime;
    this.line1 = line1;
    this.line2 = line2;
    this.npMinute = npMinute;
    this.npSecond = npSecond;
    this.tvSetTime = tvSetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attachment happens in the addView step, so
    // the inflater returns the layout root that bind expects; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickAlarmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return below and leaves id set to the identifier whose lookup failed.
    missingId: {
      id = R.id.bg_np;
      View bgNp = ViewBindings.findChildViewById(rootView, id);
      if (bgNp == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnFifteenMinute;
      TextView btnFifteenMinute = ViewBindings.findChildViewById(rootView, id);
      if (btnFifteenMinute == null) {
        break missingId;
      }

      id = R.id.btnResetChange;
      ImageView btnResetChange = ViewBindings.findChildViewById(rootView, id);
      if (btnResetChange == null) {
        break missingId;
      }

      id = R.id.btnSixtyMinute;
      TextView btnSixtyMinute = ViewBindings.findChildViewById(rootView, id);
      if (btnSixtyMinute == null) {
        break missingId;
      }

      id = R.id.btnTenMinute;
      TextView btnTenMinute = ViewBindings.findChildViewById(rootView, id);
      if (btnTenMinute == null) {
        break missingId;
      }

      id = R.id.btnThirtyMinute;
      TextView btnThirtyMinute = ViewBindings.findChildViewById(rootView, id);
      if (btnThirtyMinute == null) {
        break missingId;
      }

      id = R.id.cl_set_time;
      ConstraintLayout clSetTime = ViewBindings.findChildViewById(rootView, id);
      if (clSetTime == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.np_minute;
      // Ids in this layout use underscores, such as np_minute, while the fields use camel case.
      // Search for the id form when tracing a field back to the layout.
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.np_second;
      NumberPicker npSecond = ViewBindings.findChildViewById(rootView, id);
      if (npSecond == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTime == null) {
        break missingId;
      }

      return new ActivityQuickAlarmBinding((ConstraintLayout) rootView, bgNp, btnApply, btnDismiss,
          btnFifteenMinute, btnResetChange, btnSixtyMinute, btnTenMinute, btnThirtyMinute,
          clSetTime, line1, line2, npMinute, npSecond, tvSetTime);
    }
    // Example: if bg_np through np_minute are all found but np_second is missing, id equals
    // R.id.np_second. The exception message then ends with its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
