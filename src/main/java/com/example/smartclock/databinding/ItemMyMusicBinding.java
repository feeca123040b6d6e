/*
 * Binds the item_my_music layout to typed references for its favorite button, thumbnail image and
 * song title text. inflate builds the tree with the given inflater and delegates to bind, which
 * resolves each child by ID in a fixed order. bind then either returns a filled holder or throws,
 * naming the first ID it could not find. Views are found once here, so callers reuse the fields
 * instead of searching again.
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

public final class ItemMyMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtSongTitle;

  private ItemMyMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView imgThumbnail, @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.imgThumbnail = imgThumbnail;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, and the optional attach happens
    // only afterwards, so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.item_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, leaving the block early keeps the ID of the view that
    // failed; a layout lacking only txtSongTitle would report txtSongTitle's ID.
    missingId: {
      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.img_Thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtSongTitle;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      return new ItemMyMusicBinding((ConstraintLayout) rootView, btnFavorite, imgThumbnail,
          txtSongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
