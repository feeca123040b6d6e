/*
 * Holds typed references to four views of the fragment_all_mission layout: a back ImageView, a
 * View named line, a RecyclerView and a TextView. inflate creates the layout and passes its root
 * to bind. bind requires each id in turn and constructs the binding only when all four are found;
 * otherwise it throws with the first missing id's name.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentAllMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Plain View type, so any view with the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvAllMission;

  @NonNull
  public final TextView txtWakeupMission;

  private FragmentAllMissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull RecyclerView rcvAllMission, @NonNull TextView txtWakeupMission) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.rcvAllMission = rcvAllMission;
    this.txtWakeupMission = txtWakeupMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The layout ids here are snake_case (rcv_all_mission, txt_wakeup_mission) while the fields
      // are camelCase. The R.id constants follow the layout names.
      id = R.id.rcv_all_mission;
      RecyclerView rcvAllMission = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllMission == null) {
        break missingId;
      }

      id = R.id.txt_wakeup_mission;
      TextView txtWakeupMission = ViewBindings.findChildViewById(rootView, id);
      if (txtWakeupMission == null) {
        break missingId;
      }

      return new FragmentAllMissionBinding((ConstraintLayout) rootView, btnBack, line, rcvAllMission,
          txtWakeupMission);
    }
    // Runs only after a break, with id naming the first of btnBack, line, rcv_all_mission and
    // txt_wakeup_mission, checked in that order, that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
