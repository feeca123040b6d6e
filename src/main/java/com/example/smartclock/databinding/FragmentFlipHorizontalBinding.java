/*
 * Holds a typed reference to the flipClock view, of type FlipClockHorizontal, in the
 * fragment_flip_horizontal layout, whose root is a LinearLayout. Every entry point ends in bind,
 * which returns the holder when flipClock is found and throws with its resource name otherwise.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.flip.FlipClockHorizontal;

public final class FragmentFlipHorizontalBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so this field and getRoot share that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipClockHorizontal flipClock;

  private FragmentFlipHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FlipClockHorizontal flipClock) {
    this.rootView = rootView;
    this.flipClock = flipClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns root; attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flip_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipHorizontalBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.flipClock;
      // A view under this id that is not a FlipClockHorizontal fails with ClassCastException at
      // this assignment.
      FlipClockHorizontal flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

      return new FragmentFlipHorizontalBinding((LinearLayout) rootView, flipClock);
    }
    // Since flipClock is the only lookup, this message can only name its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
