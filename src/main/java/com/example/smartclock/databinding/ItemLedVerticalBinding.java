/*
 * Binds the item_led_vertical layout, a FrameLayout root holding imgBackground, imgChecked and a
 * LedClockVertical. It checks the same ids in the same order as the horizontal LED item binding;
 * only the clock's class differs.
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
import com.example.smartclock.ui.component.customview.clockview.led.LedClockVertical;

/**
 * A view binding class for the item_led_vertical layout.
 */
public final class ItemLedVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final LedClockVertical ledClock;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private ItemLedVerticalBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBackground,
      @NonNull ImageView imgChecked, @NonNull LedClockVertical ledClock) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgChecked = imgChecked;
    this.ledClock = ledClock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent; nothing is attached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then attaches through addView; a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_led_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.ledClock;
      // A view with id ledClock whose class is not LedClockVertical makes this assignment throw
      // ClassCastException, not the missing-view exception.
      LedClockVertical ledClock = ViewBindings.findChildViewById(rootView, id);
      if (ledClock == null) {
        break missingId;
      }

      return new ItemLedVerticalBinding((FrameLayout) rootView, imgBackground, imgChecked, ledClock);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
