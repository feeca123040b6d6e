/*
 * Turns the stopwatch layout into a binding that holds typed references to its RelativeLayout root
 * and six required children. Callers create it through inflate, which inflates
 * R.layout.fragment_stop_watch, or through bind on an existing view. bind checks the children in a
 * fixed order and stops at the first one that is absent. A returned binding therefore has every
 * field set, and the fields never change afterwards.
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

public final class FragmentStopWatchBinding implements ViewBinding {
  /**
   * getRoot returns this root, which is the same view that bind received.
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
   * Private, so the only route to an instance is bind, after all six lookups have succeeded.
   */
  private FragmentStopWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReset,
      @NonNull ImageView btnRotateScreen, @NonNull ImageView btnStart,
      @NonNull TextView txtMilisecond, @NonNull TextView txtMinute, @NonNull TextView txtSecond) {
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
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the caller receives a detached tree and adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attaching is done separately
    // afterwards. Passing attachToParent as true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each assignment to id comes before its lookup, so at a break id names exactly the child that
    // was not found.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all six children
      // have been found.
      return new FragmentStopWatchBinding((RelativeLayout) rootView, btnReset, btnRotateScreen,
          btnStart, txtMilisecond, txtMinute, txtSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnReset and btnRotateScreen exist but btnStart does not, the message carries
    // the resource name of btnStart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
