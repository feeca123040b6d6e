/*
 * Holds typed references to the twelve required views of the fragment_choose_ringtone layout: four
 * image buttons, the user-song row, a divider, the default-songs list, the volume seek bar and
 * four text views. Callers get an instance from either inflate overload or from bind on an
 * inflated root, and every path runs bind. bind resolves the children one after another and either
 * returns a fully filled holder or throws. The fields are final and set once in the private
 * constructor, which only bind calls, after its null checks.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentChooseRingtoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnUserSong;

  @NonNull
  public final ImageView btnVolumeOff;

  @NonNull
  public final ImageView btnVolumeOn;

  @NonNull
  public final LinearLayout layoutUserSong;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvDefaultSongs;

  @NonNull
  public final SeekBar seekbarVolume;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtUserSong;

  @NonNull
  public final TextView txtVolumeControl;

  private FragmentChooseRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnUserSong, @NonNull ImageView btnVolumeOff,
      @NonNull ImageView btnVolumeOn, @NonNull LinearLayout layoutUserSong, @NonNull View line,
      @NonNull RecyclerView rcvDefaultSongs, @NonNull SeekBar seekbarVolume,
      @NonNull TextView txtCustom, @NonNull TextView txtDefault, @NonNull TextView txtUserSong,
      @NonNull TextView txtVolumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUserSong = btnUserSong;
    this.btnVolumeOff = btnVolumeOff;
    this.btnVolumeOn = btnVolumeOn;
    this.layoutUserSong = layoutUserSong;
    this.line = line;
    this.rcvDefaultSongs = rcvDefaultSongs;
    this.seekbarVolume = seekbarVolume;
    this.txtCustom = txtCustom;
    this.txtDefault = txtDefault;
    this.txtUserSong = txtUserSong;
    this.txtVolumeControl = txtVolumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root gets no layout params from a container and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; root is inflated detached, so the call
    // returns root rather than parent, and bind runs on root either way.
    View root = inflater.inflate(R.layout.fragment_choose_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUserSong;
      ImageView btnUserSong = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSong == null) {
        break missingId;
      }

      id = R.id.btnVolumeOff;
      ImageView btnVolumeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeOff == null) {
        break missingId;
      }

      id = R.id.btnVolumeOn;
      ImageView btnVolumeOn = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeOn == null) {
        break missingId;
      }

      // Snake-case resource ids such as layout_user_song land in camel-case fields such as
      // layoutUserSong.
      id = R.id.layout_user_song;
      LinearLayout layoutUserSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSong == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcv_default_songs;
      RecyclerView rcvDefaultSongs = ViewBindings.findChildViewById(rootView, id);
      if (rcvDefaultSongs == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of another class under this id fails
      // only when it is assigned here, with ClassCastException.
      id = R.id.seekbar_volume;
      SeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      id = R.id.txtCustom;
      TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      id = R.id.txtDefault;
      TextView txtDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txtUserSong;
      TextView txtUserSong = ViewBindings.findChildViewById(rootView, id);
      if (txtUserSong == null) {
        break missingId;
      }

      id = R.id.txtVolumeControl;
      TextView txtVolumeControl = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeControl == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new FragmentChooseRingtoneBinding((ConstraintLayout) rootView, btnBack, btnUserSong,
          btnVolumeOff, btnVolumeOn, layoutUserSong, line, rcvDefaultSongs, seekbarVolume,
          txtCustom, txtDefault, txtUserSong, txtVolumeControl);
    }
    // The message carries the full resource name of the first id not found. For example, a root
    // lacking both btnVolumeOn and txtDefault reports btnVolumeOn, because the lookups stop at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
