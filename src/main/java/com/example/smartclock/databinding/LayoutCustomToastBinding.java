/*
 * Binds the layout_custom_toast layout, exposing its root twice, as rootView and as
 * customToastLayout, along with the success image. inflate builds the tree and passes it to bind,
 * which casts the root and finds imgSuccess by ID, throwing with that ID's name if it is missing.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customToastLayout;

  @NonNull
  public final ImageView imgSuccess;

  private LayoutCustomToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customToastLayout, @NonNull ImageView imgSuccess) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.imgSuccess = imgSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns this layout's own root; when attachToParent is true, the
    // parent, which must then be non-null, receives it afterwards.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout customToastLayout = (ConstraintLayout) rootView;

    // customToastLayout above is the root itself, cast before any lookup, so a root of the wrong
    // class throws ClassCastException before the missing-view check runs.
    int id;
    missingId: {
      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((ConstraintLayout) rootView, customToastLayout,
          imgSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
