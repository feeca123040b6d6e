/*
 * Binds the item_flip_horizontal layout: a FrameLayout root holding a FlipClockHorizontal and two
 * ImageViews, imgBackground and imgChecked. Both inflate overloads inflate the layout then call
 * bind, which fetches the three children in order and builds the binding only when all exist,
 * otherwise throwing with the name of the first missing id.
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
import com.example.smartclock.ui.component.customview.clockview.flip.FlipClockHorizontal;

/**
 * A view binding class for the item_flip_horizontal layout.
 */
public final class ItemFlipHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom clock class, so callers can use its methods directly instead of casting a
   * plain View.
   */
  @NonNull
  public final FlipClockHorizontal flipClock;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgChecked;

  private ItemFlipHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull FlipClockHorizontal flipClock, @NonNull ImageView imgBackground,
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
  public static ItemFlipHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flip_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flipClock;
      // findChildViewById returns the view cast to the declared variable type, so a view with this
      // id but another class fails with a ClassCastException rather than the missing-view
      // exception.
      FlipClockHorizontal flipClock = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemFlipHorizontalBinding((FrameLayout) rootView, flipClock, imgBackground,
          imgChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
