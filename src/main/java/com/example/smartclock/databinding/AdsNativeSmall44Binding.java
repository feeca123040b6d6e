/*
 * Holds typed references to the six required views of the ads_native_small_44 layout, including an
 * app icon image and a nested ConstraintLayout. Callers inflate through either inflate method or
 * bind an existing tree. bind finds each view by id and throws on the first absent one; otherwise
 * it builds the binding through the private constructor, so no public field is ever null.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class AdsNativeSmall44Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adOptionsView;

  /**
   * Found by id constraintLayout among the root's descendants, since findChildViewById skips the
   * root itself. It is therefore a different object from getRoot(), even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as TextView despite its ic prefix.
   */
  @NonNull
  public final TextView icAd;

  private AdsNativeSmall44Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout adOptionsView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView icAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adOptionsView = adOptionsView;
    this.constraintLayout = constraintLayout;
    this.icAd = icAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeSmall44Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout parameters, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeSmall44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the inflater's return value as this layout's
    // root, which bind needs. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ads_native_small_44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeSmall44Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      TextView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      return new AdsNativeSmall44Binding((ConstraintLayout) rootView, adAppIcon, adCallToAction,
          adHeadline, adOptionsView, constraintLayout, icAd);
    }
    // Example: if ad_app_icon is missing, the first lookup breaks out and id stays
    // R.id.ad_app_icon. The message names that resource even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
