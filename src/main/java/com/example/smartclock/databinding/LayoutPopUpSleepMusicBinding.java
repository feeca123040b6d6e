/*
 * Wraps the sleep-music pop-up layout so callers reach its three button rows, shuffle icon and
 * shuffle label through typed fields instead of repeated view lookups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and builds the binding only when all
 * five are found. If any is absent, bind throws and names the first missing id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class LayoutPopUpSleepMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPlayAll;

  @NonNull
  public final LinearLayout btnShuffle;

  @NonNull
  public final LinearLayout btnSoundTimer;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final TextView txtShuffle;

  private LayoutPopUpSleepMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPlayAll, @NonNull LinearLayout btnShuffle,
      @NonNull LinearLayout btnSoundTimer, @NonNull ImageView imgShuffle,
      @NonNull TextView txtShuffle) {
    this.rootView = rootView;
    this.btnPlayAll = btnPlayAll;
    this.btnShuffle = btnShuffle;
    this.btnSoundTimer = btnSoundTimer;
    this.imgShuffle = imgShuffle;
    this.txtShuffle = txtShuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpSleepMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpSleepMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout root itself is returned and
    // reaches bind. When given, parent only supplies layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_pop_up_sleep_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpSleepMusicBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that failed. For
    // example, if btnShuffle is absent, the message carries the resource name of R.id.btnShuffle
    // and the later views are never searched.
    missingId: {
      id = R.id.btnPlayAll;
      LinearLayout btnPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      LinearLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btnSoundTimer;
      LinearLayout btnSoundTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundTimer == null) {
        break missingId;
      }

      id = R.id.imgShuffle;
      ImageView imgShuffle = ViewBindings.findChildViewById(rootView, id);
      if (imgShuffle == null) {
        break missingId;
      }

      id = R.id.txtShuffle;
      TextView txtShuffle = ViewBindings.findChildViewById(rootView, id);
      if (txtShuffle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPopUpSleepMusicBinding((LinearLayout) rootView, btnPlayAll, btnShuffle,
          btnSoundTimer, imgShuffle, txtShuffle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
