/*
 * Holds the single AnalogClock view of the fragment_analog layout alongside its ConstraintLayout
 * root. bind requires that one id, and inflate builds the layout, then defers to bind.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.analog.AnalogClock;

public final class FragmentAnalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's AnalogClock class, so the layout element with id analogClock must be that
   * class or a subclass.
   */
  @NonNull
  public final AnalogClock analogClock;

  private FragmentAnalogBinding(@NonNull ConstraintLayout rootView, @NonNull AnalogClock analogClock) {
    this.rootView = rootView;
    this.analogClock = analogClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it directly
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_analog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single required view, the block either returns a binding or breaks with id equal to
    // R.id.analogClock, so the exception always names analogClock.
    missingId: {
      id = R.id.analogClock;
      AnalogClock analogClock = ViewBindings.findChildViewById(rootView, id);
      if (analogClock == null) {
        break missingId;
      }

      return new FragmentAnalogBinding((ConstraintLayout) rootView, analogClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
