/*
 * Gives typed access to the fragment_my_theme_more layout: an ImageView, a plain View and a
 * RecyclerView under a ConstraintLayout root. Callers inflate, which hands the new root to bind;
 * bind searches the three ids in turn and either constructs the binding with all of them or throws
 * for the first one absent.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentMyThemeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvMyThemes;

  /**
   * Only bind calls this, after confirming each view exists, so none of the stored fields is ever
   * null.
   */
  private FragmentMyThemeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull View line, @NonNull RecyclerView rcvMyThemes) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.rcvMyThemes = rcvMyThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyThemeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyThemeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent by hand,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_my_theme_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyThemeMoreBinding bind(@NonNull View rootView) {
    int id;
    // If line is missing, for example, id is R.id.line at the break, rcvMyThemes is not searched,
    // and the message below names the line id.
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

      id = R.id.rcvMyThemes;
      RecyclerView rcvMyThemes = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyThemes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new FragmentMyThemeMoreBinding((ConstraintLayout) rootView, btnBack, line, rcvMyThemes);
    }
    // getResourceName converts the failing integer id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
