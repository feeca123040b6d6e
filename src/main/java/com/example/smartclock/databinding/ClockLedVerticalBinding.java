/*
 * Gives typed access to the clock_led_vertical layout: a ConstraintLayout root holding a
 * Guideline, a LinearLayout container and three MyTextClock views for hour, minute and second.
 * inflate creates the root and passes it to bind, which fetches each child by id in a fixed order
 * and hands them to the private constructor. If any lookup fails, nothing is constructed and a
 * NullPointerException names the id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.MyTextClock;

public final class ClockLedVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerHourAndMinute;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MyTextClock hour;

  @NonNull
  public final MyTextClock minute;

  @NonNull
  public final MyTextClock second;

  private ClockLedVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerHourAndMinute, @NonNull Guideline guideline,
      @NonNull MyTextClock hour, @NonNull MyTextClock minute, @NonNull MyTextClock second) {
    this.rootView = rootView;
    this.containerHourAndMinute = containerHourAndMinute;
    this.guideline = guideline;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockLedVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockLedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.clock_led_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view not found ends the search: if both hour and second are absent, hour is checked
   * first, so the exception names hour.
   */
  @NonNull
  public static ClockLedVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      LinearLayout containerHourAndMinute = ViewBindings.findChildViewById(rootView, R.id.containerHourAndMinute);
      if (containerHourAndMinute == null) {
        id = R.id.containerHourAndMinute;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      MyTextClock hour = ViewBindings.findChildViewById(rootView, R.id.hour);
      if (hour == null) {
        id = R.id.hour;
        break missingId;
      }

      MyTextClock minute = ViewBindings.findChildViewById(rootView, R.id.minute);
      if (minute == null) {
        id = R.id.minute;
        break missingId;
      }

      MyTextClock second = ViewBindings.findChildViewById(rootView, R.id.second);
      if (second == null) {
        id = R.id.second;
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ClockLedVerticalBinding((ConstraintLayout) rootView, containerHourAndMinute,
          guideline, hour, minute, second);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
