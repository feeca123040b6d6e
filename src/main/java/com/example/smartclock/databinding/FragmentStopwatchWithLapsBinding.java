/*
 * Binds the stopwatch-with-laps layout, R.layout.fragment_stopwatch_with_laps, to a
 * ConstraintLayout root and eleven typed children. The children include a RecyclerView, a
 * CircularSeekBar from an external library, a FrameLayout, a RelativeLayout and a plain View.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each child in a fixed order and builds the immutable binding only when all
 * of them are found; otherwise it throws an exception naming the first missing ID.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class FragmentStopwatchWithLapsBinding implements ViewBinding {
  /**
   * The root returned by getRoot, kept exactly as bind received it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerStopwatch;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLap;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView btnStart;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvLaps;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CircularSeekBar seekbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtElapsedTime;

  /**
   * Private, and reached only from bind after all eleven lookups have returned non-null views.
   */
  private FragmentStopwatchWithLapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerStopwatch, @NonNull ImageView btnBack, @NonNull TextView btnLap,
      @NonNull TextView btnReset, @NonNull ImageView btnStart, @NonNull View line,
      @NonNull RecyclerView rcvLaps, @NonNull RelativeLayout relativeLayout,
      @NonNull CircularSeekBar seekbar, @NonNull TextView textView2,
      @NonNull TextView txtElapsedTime) {
    this.rootView = rootView;
    this.bannerStopwatch = bannerStopwatch;
    this.btnBack = btnBack;
    this.btnLap = btnLap;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.line = line;
    this.rcvLaps = rcvLaps;
    this.relativeLayout = relativeLayout;
    this.seekbar = seekbar;
    this.textView2 = textView2;
    this.txtElapsedTime = txtElapsedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopwatchWithLapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached tree to place wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopwatchWithLapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stopwatch_with_laps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopwatchWithLapsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id pointing at the child that was
    // not found.
    missingId: {
      // The order of these checks decides which ID is reported: if both bannerStopwatch and
      // seekbar are absent, the exception names bannerStopwatch, because that check runs first.
      id = R.id.bannerStopwatch;
      FrameLayout bannerStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (bannerStopwatch == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLap;
      TextView btnLap = ViewBindings.findChildViewById(rootView, id);
      if (btnLap == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvLaps;
      RecyclerView rcvLaps = ViewBindings.findChildViewById(rootView, id);
      if (rcvLaps == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Each lookup result is assigned to its declared type without a check. A view whose class
      // does not match, for example a plain View under seekbar's ID, would fail at run time rather
      // than produce null.
      CircularSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtElapsedTime;
      TextView txtElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtElapsedTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all eleven children have been found.
      return new FragmentStopwatchWithLapsBinding((ConstraintLayout) rootView, bannerStopwatch,
          btnBack, btnLap, btnReset, btnStart, line, rcvLaps, relativeLayout, seekbar, textView2,
          txtElapsedTime);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads the
    // child's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
