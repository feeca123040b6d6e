/*
 * Holds typed references to the views of the full-screen timer layout, so callers do not repeat id
 * lookups. An instance is made in one of two ways: an inflate overload inflates the layout and
 * passes its root to bind, or bind is called on a root that is already inflated. bind resolves
 * each required child by id and fails fast on the first one that is absent. Otherwise it builds an
 * immutable holder whose fields never change afterwards, and getRoot hands back the view to
 * display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

/**
 * Binding class for the {@code fragment_timer_full_screen} layout resource.
 * Responsibility:
 * - Exposes view references for the full-screen timer controls.
 * - Supports layout inflation with or without a parent container.
 */
public final class FragmentTimerFullScreenBinding implements ViewBinding {
  /**
   * The layout root; the cast in bind requires it to be a ConstraintLayout, otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView btnDeleteTimer;

  public final ImageView btnDismiss;

  public final ImageView btnReset;

  public final ImageView btnStartTimer;

  public final TextView txtTimestamp;

  private FragmentTimerFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteTimer, @NonNull ImageView btnDismiss,
      @NonNull ImageView btnReset, @NonNull ImageView btnStartTimer,
      @NonNull TextView txtTimestamp) {
    this.rootView = rootView;
    this.btnDeleteTimer = btnDeleteTimer;
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.btnStartTimer = btnStartTimer;
    this.txtTimestamp = txtTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false, so the inflater can build layout params from
    // it while the returned view stays the layout root rather than the parent. Attaching is done
    // separately below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timer_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, the exception names
      // btnDeleteTimer before any later one.
      id = R.id.btnDeleteTimer;
      ImageView btnDeleteTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteTimer == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStartTimer;
      ImageView btnStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTimer == null) {
        break missingId;
      }

      id = R.id.txtTimestamp;
      TextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      return new FragmentTimerFullScreenBinding((ConstraintLayout) rootView, btnDeleteTimer,
          btnDismiss, btnReset, btnStartTimer, txtTimestamp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
