/*
 * Binds the item_favorite_music layout, whose root is a SwipeRevealLayout, exposing a delete
 * TextView, a ConstraintLayout item area, a thumbnail ImageView and a song title TextView.
 * Inflation and binding share one path: inflate delegates to bind, which resolves the four
 * children in a fixed order and throws naming the first one absent, so a built binding holds all
 * four views.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.example.smartclock.R;

/**
 * A view binding class for the item_favorite_music layout.
 */
public final class ItemFavoriteMusicBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout btnItem;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtSongTitle;

  private ItemFavoriteMusicBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView btnDelete, @NonNull ConstraintLayout btnItem, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnItem = btnItem;
    this.imgThumbnail = imgThumbnail;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnItem;
      ConstraintLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // The id is spelled img_Thumbnail although the field is imgThumbnail; the lookup must follow
      // the id exactly as written in the layout.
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

      // The root cast assumes the layout's top element is a SwipeRevealLayout; another root type
      // throws ClassCastException here.
      return new ItemFavoriteMusicBinding((SwipeRevealLayout) rootView, btnDelete, btnItem,
          imgThumbnail, txtSongTitle);
    }
    // With lookups in this order, a layout lacking both btnItem and txtSongTitle reports only
    // btnItem, since the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
