/*
 * Binds the fragment_mission_math layout: ten digit keys plus check and delete keys as
 * FrameLayouts, three LinearLayoutCompat panels, a SeekBar, four text views, and a nested
 * ToolBarMissionBinding for the toolbar. inflate builds the tree and passes it to bind, which
 * searches all twenty-one IDs in a fixed order and throws on the first one absent. The toolbar
 * view is wrapped by ToolBarMissionBinding.bind before the remaining text views are searched, and
 * a returned instance has every field non-null.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentMissionMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout btCheck;

  @NonNull
  public final FrameLayout btDelete;

  @NonNull
  public final FrameLayout btNum0;

  @NonNull
  public final FrameLayout btNum1;

  @NonNull
  public final FrameLayout btNum2;

  @NonNull
  public final FrameLayout btNum3;

  @NonNull
  public final FrameLayout btNum4;

  @NonNull
  public final FrameLayout btNum5;

  @NonNull
  public final FrameLayout btNum6;

  @NonNull
  public final FrameLayout btNum7;

  @NonNull
  public final FrameLayout btNum8;

  @NonNull
  public final FrameLayout btNum9;

  @NonNull
  public final LinearLayoutCompat llDefault;

  @NonNull
  public final LinearLayoutCompat llFail;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final SeekBar seekbarTimer;

  /**
   * Holds a binding, not a view: the toolbar's own children are reached through this object's
   * fields rather than through this class.
   */
  @NonNull
  public final ToolBarMissionBinding toolbarMission;

  @NonNull
  public final TextView tvCurrentMission;

  @NonNull
  public final TextView tvNumMission;

  @NonNull
  public final AppCompatTextView tvOperation;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Private; bind is the only caller, passing all twenty-one views in field order.
   */
  private FragmentMissionMathBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout btCheck, @NonNull FrameLayout btDelete, @NonNull FrameLayout btNum0,
      @NonNull FrameLayout btNum1, @NonNull FrameLayout btNum2, @NonNull FrameLayout btNum3,
      @NonNull FrameLayout btNum4, @NonNull FrameLayout btNum5, @NonNull FrameLayout btNum6,
      @NonNull FrameLayout btNum7, @NonNull FrameLayout btNum8, @NonNull FrameLayout btNum9,
      @NonNull LinearLayoutCompat llDefault, @NonNull LinearLayoutCompat llFail,
      @NonNull LinearLayoutCompat llSuccess, @NonNull SeekBar seekbarTimer,
      @NonNull ToolBarMissionBinding toolbarMission, @NonNull TextView tvCurrentMission,
      @NonNull TextView tvNumMission, @NonNull AppCompatTextView tvOperation,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.btDelete = btDelete;
    this.btNum0 = btNum0;
    this.btNum1 = btNum1;
    this.btNum2 = btNum2;
    this.btNum3 = btNum3;
    this.btNum4 = btNum4;
    this.btNum5 = btNum5;
    this.btNum6 = btNum6;
    this.btNum7 = btNum7;
    this.btNum8 = btNum8;
    this.btNum9 = btNum9;
    this.llDefault = llDefault;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.seekbarTimer = seekbarTimer;
    this.toolbarMission = toolbarMission;
    this.tvCurrentMission = tvCurrentMission;
    this.tvNumMission = tvNumMission;
    this.tvOperation = tvOperation;
    this.tvResult = tvResult;
  }

  /**
   * Typed as LinearLayoutCompat, narrowing ViewBinding's View return, so callers need no cast to
   * use the root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false this returns the inflated root itself, not parent, which is the view bind
    // must search; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_mission_math, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionMathBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Each lookup overwrites id before searching, so at a break id names the step that failed; the
    // return at the end of the block means the code after it runs only on failure.
    missingId: {
      // Resource names use underscores while fields use camel case, for example bt_num_0 is stored
      // in btNum0 and bt_check in btCheck.
      id = R.id.bt_check;
      FrameLayout btCheck = ViewBindings.findChildViewById(rootView, id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      FrameLayout btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_num_0;
      FrameLayout btNum0 = ViewBindings.findChildViewById(rootView, id);
      if (btNum0 == null) {
        break missingId;
      }

      id = R.id.bt_num_1;
      FrameLayout btNum1 = ViewBindings.findChildViewById(rootView, id);
      if (btNum1 == null) {
        break missingId;
      }

      id = R.id.bt_num_2;
      FrameLayout btNum2 = ViewBindings.findChildViewById(rootView, id);
      if (btNum2 == null) {
        break missingId;
      }

      id = R.id.bt_num_3;
      FrameLayout btNum3 = ViewBindings.findChildViewById(rootView, id);
      if (btNum3 == null) {
        break missingId;
      }

      id = R.id.bt_num_4;
      FrameLayout btNum4 = ViewBindings.findChildViewById(rootView, id);
      if (btNum4 == null) {
        break missingId;
      }

      id = R.id.bt_num_5;
      FrameLayout btNum5 = ViewBindings.findChildViewById(rootView, id);
      if (btNum5 == null) {
        break missingId;
      }

      id = R.id.bt_num_6;
      FrameLayout btNum6 = ViewBindings.findChildViewById(rootView, id);
      if (btNum6 == null) {
        break missingId;
      }

      id = R.id.bt_num_7;
      FrameLayout btNum7 = ViewBindings.findChildViewById(rootView, id);
      if (btNum7 == null) {
        break missingId;
      }

      id = R.id.bt_num_8;
      FrameLayout btNum8 = ViewBindings.findChildViewById(rootView, id);
      if (btNum8 == null) {
        break missingId;
      }

      id = R.id.bt_num_9;
      FrameLayout btNum9 = ViewBindings.findChildViewById(rootView, id);
      if (btNum9 == null) {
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

      id = R.id.seekbarTimer;
      SeekBar seekbarTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTimer == null) {
        break missingId;
      }

      id = R.id.toolbar_mission;
      // Searched as a plain View, because turning it into typed fields is left to
      // ToolBarMissionBinding rather than this class.
      View toolbarMission = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMission == null) {
        break missingId;
      }
      // Called right after the toolbar view is found; if ToolBarMissionBinding.bind throws, the
      // exception leaves this method before the later text views are searched.
      ToolBarMissionBinding binding_toolbarMission = ToolBarMissionBinding.bind(toolbarMission);

      // Worked case: if every view up to the toolbar exists but tv_current_mission is missing, id
      // equals R.id.tv_current_mission at the break and the three later IDs are never looked up.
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

      id = R.id.tv_operation;
      AppCompatTextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentMissionMathBinding((LinearLayoutCompat) rootView, btCheck, btDelete,
          btNum0, btNum1, btNum2, btNum3, btNum4, btNum5, btNum6, btNum7, btNum8, btNum9, llDefault,
          llFail, llSuccess, seekbarTimer, binding_toolbarMission, tvCurrentMission, tvNumMission,
          tvOperation, tvResult);
    }
    // getResourceName turns the failed int id into its full resource name, so the exception names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
