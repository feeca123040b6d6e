/*
 * Binds the vertical analog-clock item, exposing the custom AnalogClock and two image views under
 * a ConstraintLayout root. inflate inflates the layout, attaches it only when asked and passes the
 * root to bind. bind resolves the three ids in order and throws with the name of the first one
 * absent. When all are found, it returns an immutable holder. The fields and ids match the
 * horizontal variant, so code written against one binding's fields reads the same views by id in
 * the other.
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
 * Binding class for the item_analog_vertical layout.
 */
public final class ItemAnalogVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom view reached through the generic lookup; the cast to AnalogClock happens at
   * assignment in bind, so a view of the wrong class fails there.
   */
  @NonNull
  public final AnalogClock analogClock;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgChecked;

  private ItemAnalogVerticalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAnalogVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the vertical resource with attach false; the caller's parent supplies layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_analog_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalogVerticalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup; a missing analogClock ends bind before either image view is searched.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAnalogVerticalBinding((ConstraintLayout) rootView, analogClock, imgBackground,
          imgChecked);
    }
    // id holds the failed lookup's value, for example R.id.imgChecked when the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
