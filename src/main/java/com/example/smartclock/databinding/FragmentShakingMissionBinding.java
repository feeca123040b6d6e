/*
 * Binds the fragment_shaking_mission layout, whose root is a LinearLayoutCompat. bind finds three
 * plain views and one included layout, which it wraps in its own ToolBarMissionBinding so that
 * layout's views are reached through toolbarMission. A missing child stops binding with an
 * exception naming its id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentShakingMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Built from the view found under R.id.toolbar_mission, rather than holding that view directly.
   */
  @NonNull
  public final ToolBarMissionBinding toolbarMission;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextClock txtDate;

  @NonNull
  public final AppCompatTextView txtTimeCount;

  private FragmentShakingMissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolBarMissionBinding toolbarMission, @NonNull TextClock tvTime,
      @NonNull TextClock txtDate, @NonNull AppCompatTextView txtTimeCount) {
    this.rootView = rootView;
    this.toolbarMission = toolbarMission;
    this.tvTime = tvTime;
    this.txtDate = txtDate;
    this.txtTimeCount = txtTimeCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakingMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakingMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shaking_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakingMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_mission;
      // Looked up as a plain View because it is passed on to ToolBarMissionBinding.bind instead of
      // being stored.
      View toolbarMission = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMission == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws propagates from here and
      // tv_time, txtDate and txtTimeCount are never checked.
      ToolBarMissionBinding binding_toolbarMission = ToolBarMissionBinding.bind(toolbarMission);

      // The id tv_time differs in form from the field name tvTime.
      id = R.id.tv_time;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextClock txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTimeCount;
      AppCompatTextView txtTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCount == null) {
        break missingId;
      }

      // Casts to LinearLayoutCompat, not ConstraintLayout as in the other bindings here; the root
      // type must match or a ClassCastException follows.
      return new FragmentShakingMissionBinding((LinearLayoutCompat) rootView,
          binding_toolbarMission, tvTime, txtDate, txtTimeCount);
    }
    // Reports only the first missing id of this binding; a failure inside the nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
