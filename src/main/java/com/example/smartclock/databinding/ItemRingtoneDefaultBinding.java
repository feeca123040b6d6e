/*
 * Holds the two views of the item_ringtone_default layout, a selection image and a title text,
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which finds both
 * children by ID and throws with the first missing ID if either is absent.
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

public final class ItemRingtoneDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtRingtoneTitle;

  private ItemRingtoneDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull TextView txtRingtoneTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.txtRingtoneTitle = txtRingtoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for layout parameters; the separate addView keeps the
    // returned root the item itself, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ringtone_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgSelected is searched first, so if both views are missing, the reported ID is
    // imgSelected's.
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtRingtoneTitle;
      TextView txtRingtoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtoneTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemRingtoneDefaultBinding((LinearLayout) rootView, imgSelected, txtRingtoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
