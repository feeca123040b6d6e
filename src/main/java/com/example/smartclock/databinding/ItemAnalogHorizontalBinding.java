/*
 * Binds the horizontal analog-clock item, exposing the custom AnalogClock and two image views
 * under a ConstraintLayout root. inflate inflates the layout, attaches it only when asked and
 * delegates to bind. bind resolves the three ids in order and throws with the name of the first
 * one absent. When all are found, it returns an immutable holder. The vertical variant uses the
 * same ids and fields and differs only in the layout resource it inflates.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.analog.AnalogClock;

/**
 * Binding class for the item_analog_horizontal layout.
 */
public final class ItemAnalogHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view found by the generic lookup; a view with this id but another class throws a
   * ClassCastException at assignment in bind instead of being reported as missing.
   */
  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgChecked;

  private ItemAnalogHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalogClock analogClock, @NonNull ImageView imgBackground,
      @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.analogClock = analogClock;
    this.imgBackground = imgBackground;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalogHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalogHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this resource id differs from the vertical binding. The parent supplies layout params,
    // and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_analog_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalogHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in order, so if analogClock is missing, the two image views are never searched
      // and the error names analogClock.
      id = R.id.analogClock;
      AnalogClock analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemAnalogHorizontalBinding((ConstraintLayout) rootView, analogClock, imgBackground,
          imgChecked);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
