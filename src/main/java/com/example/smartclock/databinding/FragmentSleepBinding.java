/*
 * Gives typed access to the sixteen required child views of the fragment_sleep layout. Both
 * inflate methods produce a view tree and pass it to bind. bind checks each child in field order
 * and constructs the binding only if none is missing; otherwise it throws with the first missing
 * id. The class only finds and stores references: it sets no listeners, adapters or text on any of
 * them, so sleepViewPager and tabLayout stay unlinked here.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartclock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDismissPlayer;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final ShapeableImageView imgSongCover;

  /**
   * A ConstraintLayout beneath the root, distinct from rootView even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout layoutNetwork;

  @NonNull
  public final ConstraintLayout miniPlayer;

  @NonNull
  public final ViewPager2 sleepViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtCurrentPosition;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMayKnown;

  @NonNull
  public final TextView txtSlash;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * Only bind calls this, after every argument has passed its null check. Keep the parameter order
   * in step with the argument list in bind: several neighbouring parameters share a type, such as
   * the four ImageViews, and the type checker would not catch a swap.
   */
  private FragmentSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDismissPlayer, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnOptions, @NonNull ImageView btnPlayPause,
      @NonNull MaterialButton btnRetry, @NonNull ImageView imgNoInternet,
      @NonNull ShapeableImageView imgSongCover, @NonNull ConstraintLayout layoutNetwork,
      @NonNull ConstraintLayout miniPlayer, @NonNull ViewPager2 sleepViewPager,
      @NonNull TabLayout tabLayout, @NonNull TextView txtCurrentPosition,
      @NonNull TextView txtDuration, @NonNull TextView txtMayKnown, @NonNull TextView txtSlash,
      @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnDismissPlayer = btnDismissPlayer;
    this.btnFavorite = btnFavorite;
    this.btnOptions = btnOptions;
    this.btnPlayPause = btnPlayPause;
    this.btnRetry = btnRetry;
    this.imgNoInternet = imgNoInternet;
    this.imgSongCover = imgSongCover;
    this.layoutNetwork = layoutNetwork;
    this.miniPlayer = miniPlayer;
    this.sleepViewPager = sleepViewPager;
    this.tabLayout = tabLayout;
    this.txtCurrentPosition = txtCurrentPosition;
    this.txtDuration = txtDuration;
    this.txtMayKnown = txtMayKnown;
    this.txtSlash = txtSlash;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches below only when asked; parent must then be non-null,
   * or addView throws.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout file lacking one of the sixteen ids fails at
    // inflation time rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers every failure exit: a null from any lookup breaks out, skipping
    // the constructor call, and lands on the error path with id still set to that lookup's id.
    missingId: {
      id = R.id.btnDismissPlayer;
      ImageView btnDismissPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPlayer == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgNoInternet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.imgSongCover;
      // The lookup's generic result is cast to the declared type at this assignment, so a view of
      // an unrelated class with this id throws ClassCastException here instead of triggering the
      // break.
      ShapeableImageView imgSongCover = ViewBindings.findChildViewById(rootView, id);
      if (imgSongCover == null) {
        break missingId;
      }

      id = R.id.layoutNetwork;
      ConstraintLayout layoutNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = R.id.miniPlayer;
      ConstraintLayout miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.sleepViewPager;
      ViewPager2 sleepViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sleepViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtCurrentPosition;
      TextView txtCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPosition == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // The id txt_may_known differs in form from the field name txtMayKnown.
      id = R.id.txt_may_known;
      TextView txtMayKnown = ViewBindings.findChildViewById(rootView, id);
      if (txtMayKnown == null) {
        break missingId;
      }

      id = R.id.txtSlash;
      TextView txtSlash = ViewBindings.findChildViewById(rootView, id);
      if (txtSlash == null) {
        break missingId;
      }

      id = R.id.txtSongTitle;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast to ConstraintLayout to
      // match the root field's type.
      return new FragmentSleepBinding((ConstraintLayout) rootView, btnDismissPlayer, btnFavorite,
          btnOptions, btnPlayPause, btnRetry, imgNoInternet, imgSongCover, layoutNetwork, miniPlayer,
          sleepViewPager, tabLayout, txtCurrentPosition, txtDuration, txtMayKnown, txtSlash,
          txtSongTitle);
    }
    // For example, if btnDismissPlayer through btnRetry are found but imgNoInternet is missing, id
    // equals R.id.imgNoInternet here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller holding a FragmentSleepBinding can rely on
    // every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
