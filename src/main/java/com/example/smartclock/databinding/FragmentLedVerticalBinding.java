/*
 * Binds the fragment_led_vertical layout, exposing its LedClockVertical child through the ledclock
 * field under a LinearLayout root. inflate builds the tree and hands it to bind, which can also
 * wrap an existing tree and throws naming the clock's ID when that child is absent.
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
import com.example.smartclock.ui.component.customview.clockview.led.LedClockVertical;

public final class FragmentLedVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LedClockVertical ledclock;

  private FragmentLedVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LedClockVertical ledclock) {
    this.rootView = rootView;
    this.ledclock = ledclock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached; the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_led_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedVerticalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.ledclock;
      LedClockVertical ledclock = ViewBindings.findChildViewById(rootView, id);
      if (ledclock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after the
      // clock lookup has succeeded.
      return new FragmentLedVerticalBinding((LinearLayout) rootView, ledclock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
