/*
 * Binds the fragment_multiple_timers layout, a ConstraintLayout root with a FrameLayout, three
 * ImageViews, a plain View and a RecyclerView, to typed fields. Inflation always ends in bind,
 * which checks all six required children and builds the object only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentMultipleTimersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerTimers;

  @NonNull
  public final ImageView btnAddTimers;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgNoTimer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvTimers;

  /**
   * Only bind calls this, and only after checking every argument for null, so callers can use each
   * public field without a null check.
   */
  private FragmentMultipleTimersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerTimers, @NonNull ImageView btnAddTimers,
      @NonNull ImageView btnBack, @NonNull ImageView imgNoTimer, @NonNull View line,
      @NonNull RecyclerView rcvTimers) {
    this.rootView = rootView;
    this.bannerTimers = bannerTimers;
    this.btnAddTimers = btnAddTimers;
    this.btnBack = btnBack;
    this.imgNoTimer = imgNoTimer;
    this.line = line;
    this.rcvTimers = rcvTimers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form is the one to use when the parent container is known, since it passes
   * that parent to the inflater for layout params.
   */
  @NonNull
  public static FragmentMultipleTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it on request, and that call needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_multiple_timers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleTimersBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so a break leaves the failing one here for the error
    // below.
    int id;
    // Six lookups run in field order; when btnBack is absent the block exits with id equal to
    // R.id.btnBack, and imgNoTimer, line and rcvTimers are never searched.
    missingId: {
      id = R.id.bannerTimers;
      FrameLayout bannerTimers = ViewBindings.findChildViewById(rootView, id);
      if (bannerTimers == null) {
        break missingId;
      }

      id = R.id.btnAddTimers;
      ImageView btnAddTimers = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTimers == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgNoTimer;
      ImageView imgNoTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTimer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvTimers;
      RecyclerView rcvTimers = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimers == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and is reached only
      // after all six children were found.
      return new FragmentMultipleTimersBinding((ConstraintLayout) rootView, bannerTimers,
          btnAddTimers, btnBack, imgNoTimer, line, rcvTimers);
    }
    // Only a break reaches this line; the readable entry name makes the exception message identify
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
