/*
 * Keeps typed references to the views of the activity_now_playing layout so callers reach them
 * without repeated id lookups. Callers inflate the layout with either inflate method or hand an
 * existing view tree to bind. Both routes end in bind, which finds each of the fourteen required
 * child views by id and passes them to the private constructor. If any one is absent, bind throws
 * instead of returning a partial object, so every public field is set once and is never null.
 * getRoot returns the top-level ConstraintLayout that contains them all.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNowPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnSetTimer;

  @NonNull
  public final ImageView btnShuffle;

  /**
   * Typed as CircleImageView, so callers can use its methods directly. bind assigns the lookup
   * result to this type, so a view with this id of another class raises ClassCastException there.
   */
  @NonNull
  public final CircleImageView imgSongCover;

  /**
   * Bound from the view with id layout_control, whose spelling differs from this field's name.
   */
  @NonNull
  public final RelativeLayout layoutControl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCurrentPosition;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtSongTitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityNowPlayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFavorite, @NonNull ImageView btnNext, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnPrevious, @NonNull ImageView btnSetTimer, @NonNull ImageView btnShuffle,
      @NonNull CircleImageView imgSongCover, @NonNull RelativeLayout layoutControl,
      @NonNull SeekBar seekBar, @NonNull TextView txtCurrentPosition, @NonNull TextView txtDuration,
      @NonNull TextView txtSongTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnSetTimer = btnSetTimer;
    this.btnShuffle = btnShuffle;
    this.imgSongCover = imgSongCover;
    this.layoutControl = layoutControl;
    this.seekBar = seekBar;
    this.txtCurrentPosition = txtCurrentPosition;
    this.txtDuration = txtDuration;
    this.txtSongTitle = txtSongTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // still returning the layout's own root rather than the parent. That root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_now_playing, parent, false);
    // A true flag needs a non-null parent, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNowPlayingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this labeled block and skips the return, with id still holding the
    // identifier whose lookup just failed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSetTimer;
      ImageView btnSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTimer == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      ImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.imgSongCover;
      CircleImageView imgSongCover = ViewBindings.findChildViewById(rootView, id);
      if (imgSongCover == null) {
        break missingId;
      }

      id = R.id.layout_control;
      RelativeLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.txtSongTitle;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityNowPlayingBinding((ConstraintLayout) rootView, btnBack, btnFavorite,
          btnNext, btnPlayPause, btnPrevious, btnSetTimer, btnShuffle, imgSongCover, layoutControl,
          seekBar, txtCurrentPosition, txtDuration, txtSongTitle, txtTitle);
    }
    // Example: if btnBack and btnFavorite are found but btnNext is not, id equals R.id.btnNext
    // here. The message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
