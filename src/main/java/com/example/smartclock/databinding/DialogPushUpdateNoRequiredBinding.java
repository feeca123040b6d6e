/*
 * Binds the dialog_push_update_no_required layout, exposing a ConstraintLayout root with two
 * ImageViews, two LinearLayouts and three TextViews for title, version and message. inflate
 * creates the root and hands it to bind, which looks up the seven children in declaration order
 * and constructs the instance only if none is missing. On the first missing child it throws a
 * NullPointerException naming that child's id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class DialogPushUpdateNoRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final ImageView ivQuit;

  /**
   * llUpdate and llUpdateContent are separate LinearLayouts found under their own ids; neither is
   * looked up inside the other.
   */
  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private DialogPushUpdateNoRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconApp, @NonNull ImageView ivQuit, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpdateContent, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.ivQuit = ivQuit;
    this.llUpdate = llUpdate;
    this.llUpdateContent = llUpdateContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_update_no_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first null: if ivQuit and tvVersion are both absent, ivQuit is the id
      // reported.
      ImageView ivIconApp = ViewBindings.findChildViewById(rootView, R.id.ivIconApp);
      if (ivIconApp == null) {
        id = R.id.ivIconApp;
        break missingId;
      }

      ImageView ivQuit = ViewBindings.findChildViewById(rootView, R.id.ivQuit);
      if (ivQuit == null) {
        id = R.id.ivQuit;
        break missingId;
      }

      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, R.id.llUpdate);
      if (llUpdate == null) {
        id = R.id.llUpdate;
        break missingId;
      }

      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, R.id.llUpdateContent);
      if (llUpdateContent == null) {
        id = R.id.llUpdateContent;
        break missingId;
      }

      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (tvMessage == null) {
        id = R.id.tvMessage;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
      if (tvVersion == null) {
        id = R.id.tvVersion;
        break missingId;
      }

      // Reached only when all seven views were found; rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogPushUpdateNoRequiredBinding((ConstraintLayout) rootView, ivIconApp, ivQuit,
          llUpdate, llUpdateContent, tvMessage, tvTitle, tvVersion);
    }
    // The resource name in package:type/entry form replaces the bare integer id so the thrown
    // message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
