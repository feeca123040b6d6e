/*
 * Binds the horizontal timer layout: three image buttons, two text labels for minutes and seconds,
 * and two custom wheel selectors. inflate inflates the layout, attaches it on request and
 * delegates to bind. bind walks the seven ids in a fixed order and stops at the first one missing,
 * reporting its resource name. When every lookup succeeds, the views are captured in final fields
 * that live as long as the binding. Callers read the fields directly and display getRoot.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.wheelview.VerticalWheelView;

/**
 * Binding class for the {@code fragment_timer_horizontal} layout resource.
 * Responsibility:
 * - Exposes view references for horizontal-mode timer controls and wheel selectors.
 * - Supports layout inflation with or without a parent container.
 */
public final class FragmentTimerHorizontalBinding implements ViewBinding {
  /**
   * The cast in bind requires the root to be a RelativeLayout, so a layout whose top element is
   * changed must also change this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView btnReset;

  public final ImageView btnRotateScreen;

  public final ImageView btnStart;

  public final TextView txtMinute;

  public final TextView txtSecond;

  /**
   * The custom wheel views are resolved by the same generic lookup as the stock widgets; only
   * their declared type differs.
   */
  public final VerticalWheelView wheelMinute;

  public final VerticalWheelView wheelSecond;

  private FragmentTimerHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReset, @NonNull ImageView btnRotateScreen, @NonNull ImageView btnStart,
      @NonNull TextView txtMinute, @NonNull TextView txtSecond,
      @NonNull VerticalWheelView wheelMinute, @NonNull VerticalWheelView wheelSecond) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnRotateScreen = btnRotateScreen;
    this.btnStart = btnStart;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
    this.wheelMinute = wheelMinute;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timer_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRotateScreen;
      ImageView btnRotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateScreen == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txtMinute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      // findChildViewById is generic, so the cast to VerticalWheelView happens at this assignment.
      // A view that has this id but another class throws a ClassCastException here instead of
      // being reported as missing.
      VerticalWheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheelSecond;
      VerticalWheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      return new FragmentTimerHorizontalBinding((RelativeLayout) rootView, btnReset, btnRotateScreen,
          btnStart, txtMinute, txtSecond, wheelMinute, wheelSecond);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, for
    // example R.id.txtMinute when the three buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
