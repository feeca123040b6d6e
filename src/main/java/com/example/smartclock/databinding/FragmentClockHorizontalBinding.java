/*
 * Holds typed references to the fragment_clock_horizontal layout's brightness view, rotate button,
 * clock FrameLayout, a ConstraintLayout Guideline and a background image. Whichever entry point a
 * caller uses, the result comes from bind. bind resolves the five children in a fixed order and
 * stops at the first one not found, throwing with its resource name. The root must be a
 * ConstraintLayout, since bind casts it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentClockHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View brightnessChanger;

  @NonNull
  public final ImageView btnRotateScreen;

  @NonNull
  public final FrameLayout clockContainer;

  /**
   * The Guideline is required too, so a layout without it fails in bind like any other missing
   * view.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBackground;

  private FragmentClockHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View brightnessChanger, @NonNull ImageView btnRotateScreen,
      @NonNull FrameLayout clockContainer, @NonNull Guideline guideline3,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.brightnessChanger = brightnessChanger;
    this.btnRotateScreen = btnRotateScreen;
    this.clockContainer = clockContainer;
    this.guideline3 = guideline3;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is left without a parent, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return root rather than parent, which keeps
    // bind working on root whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.fragment_clock_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.brightnessChanger;
      View brightnessChanger = ViewBindings.findChildViewById(rootView, id);
      if (brightnessChanger == null) {
        break missingId;
      }

      id = R.id.btnRotateScreen;
      ImageView btnRotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnRotateScreen == null) {
        break missingId;
      }

      id = R.id.clockContainer;
      FrameLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // Reached only once all five views are non-null.
      return new FragmentClockHorizontalBinding((ConstraintLayout) rootView, brightnessChanger,
          btnRotateScreen, clockContainer, guideline3, imgBackground);
    }
    // getResourceName turns the stored int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
