/*
 * Binds the fragment_led_horizontal layout, exposing its LedClockHorizontal child through the
 * ledclock field under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * can also wrap a tree inflated elsewhere and throws naming the clock's ID when that child is
 * absent.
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
import com.example.smartclock.ui.component.customview.clockview.led.LedClockHorizontal;

public final class FragmentLedHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LedClockHorizontal ledclock;

  private FragmentLedHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LedClockHorizontal ledclock) {
    this.rootView = rootView;
    this.ledclock = ledclock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_led_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.ledclock;
      LedClockHorizontal ledclock = ViewBindings.findChildViewById(rootView, id);
      if (ledclock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after the
      // clock lookup has succeeded.
      return new FragmentLedHorizontalBinding((LinearLayout) rootView, ledclock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
