/*
 * Wraps the fragment_my_music layout, whose FrameLayout root must contain a RecyclerView with id
 * rcvMyMusic. inflate builds the tree and delegates to bind, which looks that list up once and
 * returns the binding or throws a NullPointerException naming the id.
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

public final class FragmentMyMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvMyMusic;

  private FragmentMyMusicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvMyMusic) {
    this.rootView = rootView;
    this.rcvMyMusic = rcvMyMusic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens on the next lines, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to R.id.rcvMyMusic.
    missingId: {
      id = R.id.rcvMyMusic;
      RecyclerView rcvMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyMusic == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a FrameLayout, the type getRoot returns.
      return new FragmentMyMusicBinding((FrameLayout) rootView, rcvMyMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
