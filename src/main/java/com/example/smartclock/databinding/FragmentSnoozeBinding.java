/*
 * Binds the snooze layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_snooze and passes its root to bind, which looks up four required children by
 * ID. bind either returns a binding holding them and the ConstraintLayout root, or throws an
 * exception naming the first ID it could not find. The fields are final and set once, so callers
 * read them directly after inflate or bind returns.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentSnoozeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtSnoozeDuration;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private FragmentSnoozeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDismiss, @NonNull ImageView imageView,
      @NonNull TextView txtRemainingTime, @NonNull TextView txtSnoozeDuration) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.imageView = imageView;
    this.txtRemainingTime = txtRemainingTime;
    this.txtSnoozeDuration = txtSnoozeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the result is always the layout's own root, not the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnoozeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtRemainingTime;
      TextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      id = R.id.txtSnoozeDuration;
      TextView txtSnoozeDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtSnoozeDuration == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new FragmentSnoozeBinding((ConstraintLayout) rootView, btnDismiss, imageView,
          txtRemainingTime, txtSnoozeDuration);
    }
    // id still holds the failed lookup's ID: if btnDismiss is found but imageView is not, the
    // message names the imageView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
