/*
 * Maps the item_timer layout, rooted in a SwipeRevealLayout, to typed fields for its delete,
 * duplicate, fullscreen, reset and start controls and the timestamp text. inflate creates the tree
 * and passes it to bind, which resolves the six children by ID in a fixed order. bind then either
 * builds the holder or throws, naming the first missing ID. getRoot returns the swipe layout
 * itself, so callers add that view to a list or screen.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.example.smartclock.R;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Unlike the other controls, btnDelete is a TextView, and bind looks it up with that type.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnDuplicate;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final TextView txtTimestamp;

  private ItemTimerBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView btnDelete,
      @NonNull ImageView btnDuplicate, @NonNull ImageView btnFullscreen, @NonNull ImageView btnReset,
      @NonNull ImageView btnStart, @NonNull TextView txtTimestamp) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnFullscreen = btnFullscreen;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.txtTimestamp = txtTimestamp;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the call returns the swipe root, which bind casts;
    // attaching manually afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID before searching, so if btnReset and txtTimestamp were both
    // absent, the exception would name btnReset, the earlier one.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDuplicate;
      ImageView btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.txtTimestamp;
      TextView txtTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      // A root of any class other than SwipeRevealLayout makes this cast throw ClassCastException.
      return new ItemTimerBinding((SwipeRevealLayout) rootView, btnDelete, btnDuplicate,
          btnFullscreen, btnReset, btnStart, txtTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
