/*
 * Binds the item_led_horizontal layout: a FrameLayout root with imgBackground and imgChecked
 * ImageViews and a LedClockHorizontal. Its members mirror the flip bindings, but bind checks the
 * two images before the clock, which decides which id is reported when more than one view is
 * missing.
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
import com.example.smartclock.ui.component.customview.clockview.led.LedClockHorizontal;

/**
 * A view binding class for the item_led_horizontal layout.
 */
public final class ItemLedHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Typed as the LED clock class so callers can reach its own methods without a cast.
   */
  @NonNull
  public final LedClockHorizontal ledClock;

  private ItemLedHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgChecked,
      @NonNull LedClockHorizontal ledClock) {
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
  public static ItemLedHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the optional parent only shapes the root's layout
    // parameters until addView runs.
    View root = inflater.inflate(R.layout.item_led_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // With this order, a layout lacking both imgBackground and ledClock reports imgBackground,
      // because the block exits at the first null.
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
      LedClockHorizontal ledClock = ViewBindings.findChildViewById(rootView, id);
      if (ledClock == null) {
        break missingId;
      }

      return new ItemLedHorizontalBinding((FrameLayout) rootView, imgBackground, imgChecked,
          ledClock);
    }
    // Reached only through a break, with id holding the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
