/*
 * Binds the item_lap_stop_watch layout, a LinearLayout root with two TextViews, txtElapsedTime and
 * txtOrder. The inflate overloads inflate and hand off to bind, which checks both children in that
 * order and creates the binding only when both exist.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

/**
 * A view binding class for the item_lap_stop_watch layout.
 */
public final class ItemLapStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtElapsedTime;

  @NonNull
  public final TextView txtOrder;

  /**
   * Takes views already checked by bind; the constructor itself does not check them.
   */
  private ItemLapStopWatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtElapsedTime, @NonNull TextView txtOrder) {
    this.rootView = rootView;
    this.txtElapsedTime = txtElapsedTime;
    this.txtOrder = txtOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLapStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLapStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent supplies layout parameters, and addView
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lap_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLapStopWatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtElapsedTime;
      TextView txtElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtElapsedTime == null) {
        break missingId;
      }

      // If txtElapsedTime was found but txtOrder is missing, id now holds R.id.txtOrder, and the
      // exception names it.
      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a LinearLayout.
      return new ItemLapStopWatchBinding((LinearLayout) rootView, txtElapsedTime, txtOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
