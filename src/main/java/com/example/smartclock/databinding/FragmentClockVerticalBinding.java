/*
 * Holds typed references to the rotate button, clock FrameLayout and background image of the
 * fragment_clock_vertical layout, whose root is a FrameLayout rather than a ConstraintLayout.
 * inflate creates the tree and hands root to bind. bind finds the three children in order and
 * builds the holder, or throws with the name of the first one absent.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentClockVerticalBinding implements ViewBinding {
  /**
   * Both this field and getRoot use FrameLayout, matching the cast in bind; a root of any other
   * class throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRotateScreen;

  @NonNull
  public final FrameLayout clockContainer;

  @NonNull
  public final ImageView imgBackground;

  private FragmentClockVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnRotateScreen, @NonNull FrameLayout clockContainer,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.btnRotateScreen = btnRotateScreen;
    this.clockContainer = clockContainer;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, because with attach true the
    // inflater would return parent and bind would receive parent instead of root.
    View root = inflater.inflate(R.layout.fragment_clock_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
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

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // Only reached with all three children found.
      return new FragmentClockVerticalBinding((FrameLayout) rootView, btnRotateScreen,
          clockContainer, imgBackground);
    }
    // Example: a root holding btnRotateScreen but no clockContainer reports clockContainer, and
    // imgBackground is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
