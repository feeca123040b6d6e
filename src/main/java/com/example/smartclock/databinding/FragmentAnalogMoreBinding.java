/*
 * Holds typed references to the back button, divider view and vertical RecyclerView of the
 * fragment_analog_more layout. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It builds the holder only when every lookup succeeds, and
 * otherwise throws naming the first id it did not find.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentAnalogMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvAnalogVertical;

  private FragmentAnalogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull RecyclerView rcvAnalogVertical) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.rcvAnalogVertical = rcvAnalogVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns root itself and not parent; parent, when given,
    // still supplies root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_analog_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalogMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvAnalogVertical;
      RecyclerView rcvAnalogVertical = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnalogVertical == null) {
        break missingId;
      }

      return new FragmentAnalogMoreBinding((ConstraintLayout) rootView, btnBack, line,
          rcvAnalogVertical);
    }
    // If btnBack and line are both absent, id still holds R.id.btnBack, because the block is left
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
