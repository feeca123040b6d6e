/*
 * Binds the mission toolbar layout, exposing its close image view as a typed field next to the
 * ConstraintLayout root. inflate delegates to bind, which looks up the one required child and
 * throws with that id's resource name if it is missing.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class ToolBarMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btCloseMission;

  private ToolBarMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btCloseMission) {
    this.rootView = rootView;
    this.btCloseMission = btCloseMission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned, and parent, when given, only
    // supplies layout params. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_bar_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_close_mission;
      AppCompatImageView btCloseMission = ViewBindings.findChildViewById(rootView, id);
      if (btCloseMission == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type fails this cast.
      return new ToolBarMissionBinding((ConstraintLayout) rootView, btCloseMission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
