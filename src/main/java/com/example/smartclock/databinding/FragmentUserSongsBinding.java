/*
 * Binds the user-songs layout, exposing a back button and a view with the id line under a
 * ConstraintLayout root. inflate inflates the layout and attaches it on request, then bind
 * resolves both ids in order. bind throws naming the first one missing, or else wraps the views in
 * a final holder.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

/**
 * Binding class for the fragment_user_songs layout.
 */
public final class FragmentUserSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as a plain View, so any widget class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  private FragmentUserSongsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_user_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSongsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the inflated root to be a ConstraintLayout.
      return new FragmentUserSongsBinding((ConstraintLayout) rootView, btnBack, line);
    }
    // Names the id from the failed lookup, R.id.btnBack if that was absent, otherwise R.id.line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
