/*
 * Binds the item_background_edit layout: a FrameLayout root holding a border View and a
 * ShapeableImageView, exposed as final public fields. Both inflate overloads end in bind, which
 * looks up each required child by id and constructs the binding only when all are found, so no
 * field of a built binding is ever null.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the item_background_edit layout.
 */
public final class ItemBackgroundEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ShapeableImageView imgBackground;

  private ItemBackgroundEditBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull ShapeableImageView imgBackground) {
    this.rootView = rootView;
    this.border = border;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root; attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_background_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        // If border exists but imgBackground does not, id already holds R.id.imgBackground at that
        // break, so the error names the second view.
        break missingId;
      }

      id = R.id.imgBackground;
      ShapeableImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      return new ItemBackgroundEditBinding((FrameLayout) rootView, border, imgBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
