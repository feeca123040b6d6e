/*
 * Binds the item_flip_vertical layout, a FrameLayout root with a FlipClockVertical and two
 * ImageViews, imgBackground and imgChecked. It looks up the same three ids in the same order as
 * the horizontal flip item binding, differing only in the clock's class.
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
import com.example.smartclock.ui.component.customview.clockview.flip.FlipClockVertical;

/**
 * A view binding class for the item_flip_vertical layout.
 */
public final class ItemFlipVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlipClockVertical flipClock;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgChecked;

  private ItemFlipVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull FlipClockVertical flipClock, @NonNull ImageView imgBackground,
      @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.flipClock = flipClock;
    this.imgBackground = imgBackground;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true, addView
    // attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_flip_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flipClock;
      // Checking flipClock first means a layout missing every child reports R.id.flipClock.
      FlipClockVertical flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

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

      // All three views are non-null at this point, matching the @NonNull fields the constructor
      // fills.
      return new ItemFlipVerticalBinding((FrameLayout) rootView, flipClock, imgBackground,
          imgChecked);
    }
    // The message is built from the resource name rather than the raw integer, so it reads as a
    // view id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
