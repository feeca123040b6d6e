/*
 * Gives typed access to the item_ringtone_custom layout: a thumbnail, a seek bar, and text views
 * for artist, current progress, duration and song title. Callers either inflate the layout, which
 * hands the new tree to bind, or call bind on an existing tree. bind resolves all six children by
 * ID and builds the holder only when every one is present. getRoot exposes the top
 * ConstraintLayout for adding to a list or screen.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class ItemRingtoneCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtSongTitle;

  private ItemRingtoneCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull SeekBar seekBar, @NonNull TextView txtArtist,
      @NonNull TextView txtCurrentProgress, @NonNull TextView txtDuration,
      @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.seekBar = seekBar;
    this.txtArtist = txtArtist;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtDuration = txtDuration;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the item root while still letting the parent shape its
    // layout parameters; the explicit addView below attaches only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ringtone_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, and each stores its ID in id first, so the exception
    // always names the first absent view; with both txtArtist and txtDuration missing, txtArtist
    // is reported.
    missingId: {
      id = R.id.img_Thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A view of another class under this ID makes the assignment fail with ClassCastException
      // instead of taking the missing-view path.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txtCurrentProgress;
      TextView txtCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentProgress == null) {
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

      return new ItemRingtoneCustomBinding((ConstraintLayout) rootView, imgThumbnail, seekBar,
          txtArtist, txtCurrentProgress, txtDuration, txtSongTitle);
    }
    // The resource name turns the numeric ID into its readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
