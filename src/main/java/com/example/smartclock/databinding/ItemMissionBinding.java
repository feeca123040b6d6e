/*
 * Holds direct references to the four child views of the item_mission layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each required child by ID and creates the immutable holder. bind can also wrap
 * a tree inflated elsewhere, and getRoot returns the top ConstraintLayout to add to a list or
 * screen.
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

import com.example.smartclock.R;

public final class ItemMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMissionAvatar;

  @NonNull
  public final TextView txtMissionDescription;

  @NonNull
  public final TextView txtMissionType;

  private ItemMissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLock,
      @NonNull ImageView imgMissionAvatar, @NonNull TextView txtMissionDescription,
      @NonNull TextView txtMissionType) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgMissionAvatar = imgMissionAvatar;
    this.txtMissionDescription = txtMissionDescription;
    this.txtMissionType = txtMissionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent for layout
    // parameters yet return the inflated root itself rather than the parent, so bind always
    // receives the item's own top view.
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view in this order; if imgLock is absent, the message reports imgLock even when
    // later views are missing too.
    missingId: {
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_mission_avatar;
      ImageView imgMissionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionAvatar == null) {
        break missingId;
      }

      id = R.id.txt_mission_description;
      TextView txtMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionDescription == null) {
        break missingId;
      }

      id = R.id.txt_mission_type;
      TextView txtMissionType = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMissionBinding((ConstraintLayout) rootView, imgLock, imgMissionAvatar,
          txtMissionDescription, txtMissionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
