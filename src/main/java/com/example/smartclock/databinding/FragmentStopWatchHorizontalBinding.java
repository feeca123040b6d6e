/*
 * Binds the horizontal stopwatch layout, R.layout.fragment_stop_watch_horizontal, to typed fields.
 * It uses the same six child IDs, the same view types and the same RelativeLayout root as
 * FragmentStopWatchBinding, so code that drives one binding can drive the other through matching
 * fields. inflate creates the tree and hands it to bind. bind returns a fully populated,
 * unchangeable binding, or throws an exception naming the first child it could not find.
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

public final class FragmentStopWatchHorizontalBinding implements ViewBinding {
  /**
   * getRoot returns this root unchanged for the whole life of the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnRotateScreen;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final TextView txtMilisecond;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtSecond;

  /**
   * Only bind calls this constructor, and only after every child has been found, so no field is
   * null.
   */
  private FragmentStopWatchHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReset, @NonNull ImageView btnRotateScreen,
      @NonNull ImageView btnStart, @NonNull TextView txtMilisecond,
      @NonNull TextView txtMinute, @NonNull TextView txtSecond) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnRotateScreen = btnRotateScreen;
    this.btnStart = btnStart;
    this.txtMilisecond = txtMilisecond;
    this.txtMinute = txtMinute;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopWatchHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; any container layout params must then be applied by the caller
    // when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWatchHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the returned view is the layout root even when a parent is given;
    // the parent is used only for layout params until addView runs. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_stop_watch_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWatchHorizontalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // The checks run in the order of the fields; when several children are absent, only the
      // first in that order is reported.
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

      id = R.id.txtMilisecond;
      TextView txtMilisecond = ViewBindings.findChildViewById(rootView, id);
      if (txtMilisecond == null) {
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

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new FragmentStopWatchHorizontalBinding((RelativeLayout) rootView, btnReset,
          btnRotateScreen, btnStart, txtMilisecond, txtMinute, txtSecond);
    }
    // Reached only through a break, so id is the ID of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
