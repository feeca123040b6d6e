/*
 * Binds the item_font_edit layout, a FrameLayout root wrapping one TextView, txtFont. Callers
 * inflate it, optionally attaching it to a parent, or bind an existing view; bind refuses to build
 * the binding if txtFont is absent.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

/**
 * A view binding class for the item_font_edit layout.
 */
public final class ItemFontEditBinding implements ViewBinding {
  /**
   * Private and final; getRoot is the only accessor, returning the same FrameLayout for the
   * binding's lifetime.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtFont;

  private ItemFontEditBinding(@NonNull FrameLayout rootView, @NonNull TextView txtFont) {
    this.rootView = rootView;
    this.txtFont = txtFont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtFont;
      TextView txtFont = ViewBindings.findChildViewById(rootView, id);
      if (txtFont == null) {
        break missingId;
      }

      return new ItemFontEditBinding((FrameLayout) rootView, txtFont);
    }
    // Only a missing txtFont can reach this point, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
