/*
 * Binds the countdown timer layout, R.layout.fragment_timer, to typed fields. The fields are a
 * RelativeLayout root, three ImageView controls, two TextViews, and two HorizontalWheelView
 * pickers from the app's own wheelview package. inflate inflates the layout detached and hands the
 * root to bind. bind checks for all seven children in field order, then either builds the
 * immutable binding or throws an exception naming the first ID it could not find.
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
import com.example.smartclock.ui.component.customview.wheelview.HorizontalWheelView;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnRotateScreen;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtSecond;

  /**
   * A custom view type, so this layout fails to bind if the view under this ID is of another
   * class.
   */
  @NonNull
  public final HorizontalWheelView wheelMinute;

  @NonNull
  public final HorizontalWheelView wheelSecond;

  /**
   * Private, so bind is the only caller, and bind calls it only after all seven children have been
   * found.
   */
  private FragmentTimerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReset,
      @NonNull ImageView btnRotateScreen, @NonNull ImageView btnStart,
      @NonNull TextView txtMinute, @NonNull TextView txtSecond,
      @NonNull HorizontalWheelView wheelMinute, @NonNull HorizontalWheelView wheelSecond) {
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
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, so the caller receives a detached tree to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The parent is attached by hand only
    // when asked, and a true attachToParent needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // The labelled block lets every failed lookup jump to a single error path, with id left at the
    // failing child's ID.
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

      // Example: if every earlier child exists but wheelMinute does not, id is R.id.wheelMinute
      // when the break runs, and wheelSecond is never looked up.
      id = R.id.wheelMinute;
      HorizontalWheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheelSecond;
      HorizontalWheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException after all
      // seven lookups succeed.
      return new FragmentTimerBinding((RelativeLayout) rootView, btnReset, btnRotateScreen,
          btnStart, txtMinute, txtSecond, wheelMinute, wheelSecond);
    }
    // getResourceName converts the failing ID to its resource name, so the message names the view
    // rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
