/*
 * Binds the item_mission_active layout, a FrameLayout root with a delete ImageView, an avatar
 * ImageView and two TextViews for mission type and description. Both inflate overloads lead to
 * bind, which resolves all four children in a fixed order and only then builds the binding; the
 * first absent view aborts with a named exception.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

/**
 * A view binding class for the item_mission_active layout.
 */
public final class ItemMissionActiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView here, unlike the TextView btnDelete in the favorite music binding, so the same
   * field name has a different type across these bindings.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgMissionAvatar;

  @NonNull
  public final TextView txtMissionDescription;

  @NonNull
  public final TextView txtMissionType;

  private ItemMissionActiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imgMissionAvatar, @NonNull TextView txtMissionDescription,
      @NonNull TextView txtMissionType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgMissionAvatar = imgMissionAvatar;
    this.txtMissionDescription = txtMissionDescription;
    this.txtMissionType = txtMissionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Layout ids here use underscores, such as img_mission_avatar, while fields use camel case;
      // each lookup must match the id as spelled in the layout.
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

      // The cast requires the root to be a FrameLayout; other root types throw ClassCastException.
      return new ItemMissionActiveBinding((FrameLayout) rootView, btnDelete, imgMissionAvatar,
          txtMissionDescription, txtMissionType);
    }
    // If btnDelete and imgMissionAvatar exist but txtMissionDescription does not, id holds
    // R.id.txt_mission_description here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
