/*
 * Binds the views of the fragment_setup_level layout. inflate inflates the layout and hands the
 * root to bind, and bind looks up seven required children before constructing the object. A
 * missing child aborts with an exception naming it, so an instance always holds non-null
 * references.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSetupLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnPreview;

  @NonNull
  public final Flow flow;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout missionTypeContainer;

  @NonNull
  public final TextView txtTitle;

  private FragmentSetupLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnPreview, @NonNull Flow flow,
      @NonNull View line, @NonNull FrameLayout missionTypeContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnPreview = btnPreview;
    this.flow = flow;
    this.line = line;
    this.missionTypeContainer = missionTypeContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setup_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names the child that
      // was missing; the first miss in this order is the one reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The resource ids btn_done and btn_preview use underscores while the fields are btnDone and
      // btnPreview, so the layout holds these ids under their underscored names.
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      MaterialButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper, but it is looked up like any other child and must be
      // present.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.missionTypeContainer;
      FrameLayout missionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionTypeContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a different root type throws ClassCastException here
      // even though all seven lookups succeeded.
      return new FragmentSetupLevelBinding((ConstraintLayout) rootView, btnBack, btnDone,
          btnPreview, flow, line, missionTypeContainer, txtTitle);
    }
    // Converts the failed id into its resource name for the message; for example, a missing
    // btn_done yields a name ending in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
