/*
 * Holds the views of the fragment_led_more layout as typed fields: a back button image, a plain
 * view and a RecyclerView, all under a ConstraintLayout root. Either inflate overload creates the
 * tree and forwards it to bind, and bind can also wrap a tree inflated elsewhere. bind checks the
 * three children in declaration order and throws on the first one missing, so a returned binding
 * has every field set.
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

public final class FragmentLedMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvLedVertical;

  private FragmentLedMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull RecyclerView rcvLedVertical) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.rcvLedVertical = rcvLedVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout's own root rather than parent, while parent
    // still supplies layout params; the optional attach happens below.
    View root = inflater.inflate(R.layout.fragment_led_more, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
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

      id = R.id.rcvLedVertical;
      RecyclerView rcvLedVertical = ViewBindings.findChildViewById(rootView, id);
      if (rcvLedVertical == null) {
        break missingId;
      }

      return new FragmentLedMoreBinding((ConstraintLayout) rootView, btnBack, line, rcvLedVertical);
    }
    // id still holds the failed lookup: if btnBack and line exist but rcvLedVertical does not, the
    // message names R.id.rcvLedVertical.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
