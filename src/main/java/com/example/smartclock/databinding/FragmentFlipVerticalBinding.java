/*
 * Binds the fragment_flip_vertical layout, whose LinearLayout root must contain a
 * FlipClockVertical child, and exposes that clock as a typed field. inflate builds the tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. bind throws with the
 * resource name when the clock is absent.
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
import com.example.smartclock.ui.component.customview.clockview.flip.FlipClockVertical;

public final class FragmentFlipVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipClockVertical flipClock;

  private FragmentFlipVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull FlipClockVertical flipClock) {
    this.rootView = rootView;
    this.flipClock = flipClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout root rather than parent, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_flip_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipVerticalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.flipClock;
      FlipClockVertical flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a caller binds a view whose root is not a
      // LinearLayout, even when the clock child is present.
      return new FragmentFlipVerticalBinding((LinearLayout) rootView, flipClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
