/*
 * Gives typed access to the views of the math mission setup layout: imgLevel, the TickSeekBar
 * levelPicker, the NumberPickers npProblem and npTime, three TextViews, three RelativeLayout rows
 * and two plain center views. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id and creates the holder only when all twelve are found.
 * Callers read the public final fields and place getRoot in the view hierarchy.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.warkiz.tickseekbar.TickSeekBar;

public final class FragmentSetUpMathMissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseCenter;

  @NonNull
  public final View baseCenter2;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final RelativeLayout layoutLevel;

  @NonNull
  public final RelativeLayout layoutProblem;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TickSeekBar levelPicker;

  @NonNull
  public final NumberPicker npProblem;

  @NonNull
  public final NumberPicker npTime;

  @NonNull
  public final TextView txtDifficult;

  @NonNull
  public final TextView txtProblem;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null view. Every
   * field is assigned once here and never changes.
   */
  private FragmentSetUpMathMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseCenter, @NonNull View baseCenter2, @NonNull ImageView imgLevel,
      @NonNull RelativeLayout layoutLevel, @NonNull RelativeLayout layoutProblem,
      @NonNull RelativeLayout layoutTime, @NonNull TickSeekBar levelPicker,
      @NonNull NumberPicker npProblem, @NonNull NumberPicker npTime,
      @NonNull TextView txtDifficult, @NonNull TextView txtProblem, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.baseCenter = baseCenter;
    this.baseCenter2 = baseCenter2;
    this.imgLevel = imgLevel;
    this.layoutLevel = layoutLevel;
    this.layoutProblem = layoutProblem;
    this.layoutTime = layoutTime;
    this.levelPicker = levelPicker;
    this.npProblem = npProblem;
    this.npTime = npTime;
    this.txtDifficult = txtDifficult;
    this.txtProblem = txtProblem;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpMathMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params have nothing to resolve against and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpMathMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches here. The
    // addView below attaches instead, so bind receives the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_set_up_math_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpMathMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if every view through layout_level exists but layout_problem is absent, the
    // block exits with id equal to R.id.layout_problem. Later ids are never looked up, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.base_center;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type, so a view with the right id but the wrong class throws
      // ClassCastException here instead of being reported as missing.
      View baseCenter = ViewBindings.findChildViewById(rootView, id);
      if (baseCenter == null) {
        break missingId;
      }

      id = R.id.base_center_2;
      View baseCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (baseCenter2 == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.layout_level;
      RelativeLayout layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layout_problem;
      RelativeLayout layoutProblem = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblem == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.levelPicker;
      TickSeekBar levelPicker = ViewBindings.findChildViewById(rootView, id);
      if (levelPicker == null) {
        break missingId;
      }

      id = R.id.np_problem;
      NumberPicker npProblem = ViewBindings.findChildViewById(rootView, id);
      if (npProblem == null) {
        break missingId;
      }

      id = R.id.np_time;
      NumberPicker npTime = ViewBindings.findChildViewById(rootView, id);
      if (npTime == null) {
        break missingId;
      }

      id = R.id.txtDifficult;
      TextView txtDifficult = ViewBindings.findChildViewById(rootView, id);
      if (txtDifficult == null) {
        break missingId;
      }

      id = R.id.txtProblem;
      TextView txtProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtProblem == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new FragmentSetUpMathMissionBinding((ConstraintLayout) rootView, baseCenter,
          baseCenter2, imgLevel, layoutLevel, layoutProblem, layoutTime, levelPicker, npProblem,
          npTime, txtDifficult, txtProblem, txtTime);
    }
    // getResourceName turns the integer into a package:type/entry name, for example one ending in
    // id/layout_problem, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
