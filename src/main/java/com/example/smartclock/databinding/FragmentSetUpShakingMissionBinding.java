/*
 * Gives typed access to the shaking mission setup layout, which needs only three children: a
 * center view, the layoutTime row and the npShakingTimes NumberPicker. inflate creates the layout
 * and passes its root to bind. bind looks the three children up in order and builds the holder
 * only when all of them exist.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentSetUpShakingMissionBinding implements ViewBinding {
  /**
   * The inflated root. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseCenter;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final NumberPicker npShakingTimes;

  private FragmentSetUpShakingMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseCenter, @NonNull RelativeLayout layoutTime,
      @NonNull NumberPicker npShakingTimes) {
    this.rootView = rootView;
    this.baseCenter = baseCenter;
    this.layoutTime = layoutTime;
    this.npShakingTimes = npShakingTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpShakingMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpShakingMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and any attaching is done by the addView below. That call
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_up_shaking_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpShakingMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if base_center exists but layout_time does not, the block exits with id equal
    // to R.id.layout_time, and np_shaking_times is never searched.
    missingId: {
      id = R.id.base_center;
      View baseCenter = ViewBindings.findChildViewById(rootView, id);
      if (baseCenter == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.np_shaking_times;
      NumberPicker npShakingTimes = ViewBindings.findChildViewById(rootView, id);
      if (npShakingTimes == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new FragmentSetUpShakingMissionBinding((ConstraintLayout) rootView, baseCenter,
          layoutTime, npShakingTimes);
    }
    // The entry name, for example one ending in id/layout_time, identifies the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
