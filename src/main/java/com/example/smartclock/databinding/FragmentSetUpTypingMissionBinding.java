/*
 * Gives typed access to the typing mission setup layout. It holds three AppCompatCheckBoxes, the
 * TextViews txtEasy, txtNormal and txtHard, and two ConstraintLayout Guidelines. inflate creates
 * the layout and hands its root to bind. bind checks all eight ids in a fixed order and builds the
 * holder only if every one is found, so a returned binding never has a null field.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentSetUpTypingMissionBinding implements ViewBinding {
  /**
   * The root view passed to bind. It is cast to ConstraintLayout, so a different root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbEasy;

  @NonNull
  public final AppCompatCheckBox cbHard;

  @NonNull
  public final AppCompatCheckBox cbNormal;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView txtEasy;

  @NonNull
  public final TextView txtHard;

  @NonNull
  public final TextView txtNormal;

  /**
   * Private, so bind is the only source of instances. bind has already checked each view, and the
   * fields are fixed from here on.
   */
  private FragmentSetUpTypingMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbEasy, @NonNull AppCompatCheckBox cbHard,
      @NonNull AppCompatCheckBox cbNormal, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView txtEasy, @NonNull TextView txtHard,
      @NonNull TextView txtNormal) {
    this.rootView = rootView;
    this.cbEasy = cbEasy;
    this.cbHard = cbHard;
    this.cbNormal = cbNormal;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.txtEasy = txtEasy;
    this.txtHard = txtHard;
    this.txtNormal = txtNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpTypingMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params are not resolved and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpTypingMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and not the parent.
    // When attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_up_typing_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpTypingMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in the order of the cbEasy, cbHard, cbNormal, guideline, guideline2,
    // txtEasy, txtHard, txtNormal fields. For example, if the three checkboxes exist but guideline
    // is absent, the block exits with id equal to R.id.guideline, and the text views are not
    // searched.
    missingId: {
      id = R.id.cbEasy;
      // findChildViewById looks only among rootView's descendants. A view with this id but another
      // class fails the cast to the local type with ClassCastException, not the missing-view
      // error.
      AppCompatCheckBox cbEasy = ViewBindings.findChildViewById(rootView, id);
      if (cbEasy == null) {
        break missingId;
      }

      id = R.id.cbHard;
      AppCompatCheckBox cbHard = ViewBindings.findChildViewById(rootView, id);
      if (cbHard == null) {
        break missingId;
      }

      id = R.id.cbNormal;
      AppCompatCheckBox cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.txtEasy;
      TextView txtEasy = ViewBindings.findChildViewById(rootView, id);
      if (txtEasy == null) {
        break missingId;
      }

      id = R.id.txtHard;
      TextView txtHard = ViewBindings.findChildViewById(rootView, id);
      if (txtHard == null) {
        break missingId;
      }

      id = R.id.txtNormal;
      TextView txtNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtNormal == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentSetUpTypingMissionBinding((ConstraintLayout) rootView, cbEasy, cbHard,
          cbNormal, guideline, guideline2, txtEasy, txtHard, txtNormal);
    }
    // Turns the recorded integer into its package:type/entry name, for example one ending in
    // id/guideline, so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
