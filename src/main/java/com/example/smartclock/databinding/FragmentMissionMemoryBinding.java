/*
 * Holds typed references to the views of the fragment_mission_memory layout so callers reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind, which finds each required child by id and only then calls the private
 * constructor. getRoot returns that same root for display, and the toolbar child is wrapped in its
 * own ToolBarMissionBinding rather than kept as a bare view.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentMissionMemoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View btTest;

  @NonNull
  public final LinearLayoutCompat llDefault;

  @NonNull
  public final LinearLayoutCompat llFail;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final RecyclerView rvMemory;

  @NonNull
  public final SeekBar seekbarTimer;

  /**
   * Nested binding built in bind from the view found under toolbar_mission, so that toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolBarMissionBinding toolbarMission;

  @NonNull
  public final TextView tvCurrentMission;

  @NonNull
  public final TextView tvNumMission;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextClock txtDate;

  private FragmentMissionMemoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btTest,
      @NonNull LinearLayoutCompat llDefault, @NonNull LinearLayoutCompat llFail,
      @NonNull LinearLayoutCompat llSuccess, @NonNull RecyclerView rvMemory,
      @NonNull SeekBar seekbarTimer, @NonNull ToolBarMissionBinding toolbarMission,
      @NonNull TextView tvCurrentMission, @NonNull TextView tvNumMission, @NonNull TextClock tvTime,
      @NonNull TextClock txtDate) {
    this.rootView = rootView;
    this.btTest = btTest;
    this.llDefault = llDefault;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.rvMemory = rvMemory;
    this.seekbarTimer = seekbarTimer;
    this.toolbarMission = toolbarMission;
    this.tvCurrentMission = tvCurrentMission;
    this.tvNumMission = tvNumMission;
    this.tvTime = tvTime;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentMissionMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: parent only supplies layout params and addView does
    // the attaching below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mission_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionMemoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed one, it still holds the id that was not
    // found.
    int id;
    // Lookups run in a fixed order and the first null one breaks out of this block; if ll_default
    // is missing, id is R.id.ll_default and nothing after it is searched.
    missingId: {
      id = R.id.bt_test;
      View btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayoutCompat llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayoutCompat llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayoutCompat llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rv_memory;
      RecyclerView rvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rvMemory == null) {
        break missingId;
      }

      id = R.id.seekbarTimer;
      SeekBar seekbarTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTimer == null) {
        break missingId;
      }

      id = R.id.toolbar_mission;
      View toolbarMission = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMission == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the raw toolbar view.
      ToolBarMissionBinding binding_toolbarMission = ToolBarMissionBinding.bind(toolbarMission);

      id = R.id.tv_current_mission;
      TextView tvCurrentMission = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMission == null) {
        break missingId;
      }

      id = R.id.tv_num_mission;
      TextView tvNumMission = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMission == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentMissionMemoryBinding((LinearLayoutCompat) rootView, btTest, llDefault,
          llFail, llSuccess, rvMemory, seekbarTimer, binding_toolbarMission, tvCurrentMission,
          tvNumMission, tvTime, txtDate);
    }
    // Reached only by a break; getResourceName turns the failing integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
