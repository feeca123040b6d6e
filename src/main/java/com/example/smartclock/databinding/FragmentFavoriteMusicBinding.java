/*
 * Holds a typed reference to the single required RecyclerView of the fragment_favorite_music
 * layout, under a FrameLayout root. inflate builds the tree and passes root to bind. bind returns
 * the holder when the list is found and otherwise throws naming its id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentFavoriteMusicBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout; any other root class throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvFavoriteMusic;

  private FragmentFavoriteMusicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvFavoriteMusic) {
    this.rootView = rootView;
    this.rcvFavoriteMusic = rcvFavoriteMusic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is never attached by the inflater, so the returned view is root and not parent; addView
    // handles attaching.
    View root = inflater.inflate(R.layout.fragment_favorite_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteMusicBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rcvFavoriteMusic;
      RecyclerView rcvFavoriteMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavoriteMusic == null) {
        break missingId;
      }

      return new FragmentFavoriteMusicBinding((FrameLayout) rootView, rcvFavoriteMusic);
    }
    // Only reached when rcvFavoriteMusic was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
