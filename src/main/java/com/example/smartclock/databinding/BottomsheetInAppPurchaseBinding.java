/*
 * Holds typed references to the five required views of the bottomsheet_in_app_purchase layout,
 * whose root is a RelativeLayout rather than a ConstraintLayout. Both inflate methods end in bind,
 * which finds each view by id and throws on the first absent one. Otherwise it passes them all to
 * the private constructor, so every public field is non-null.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class BottomsheetInAppPurchaseBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind rejects any other root with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final AppCompatButton btnTrial;

  /**
   * Bound as a LinearLayout; its children are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout option;

  /**
   * A plain View with id outside, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View outside;

  private BottomsheetInAppPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView btnDismiss,
      @NonNull AppCompatButton btnTrial, @NonNull LinearLayout option, @NonNull View outside) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDismiss = btnDismiss;
    this.btnTrial = btnTrial;
    this.option = option;
    this.outside = outside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned view as this layout's
    // own root for bind. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetInAppPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnTrial;
      AppCompatButton btnTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTrial == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      return new BottomsheetInAppPurchaseBinding((RelativeLayout) rootView, btnCancel, btnDismiss,
          btnTrial, option, outside);
    }
    // Reached only through a break, so id names the first of btnCancel, btnDismiss, btnTrial,
    // option and outside that was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
