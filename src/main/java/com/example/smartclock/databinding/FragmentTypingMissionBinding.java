/*
 * Binds the typing-mission layout: the input field, send button, timer seek bar, two clocks, the
 * word label and three LinearLayoutCompat sections. The toolbar is an included layout, so it is
 * exposed as its own ToolBarMissionBinding instead of a plain view. inflate inflates and
 * optionally attaches the root, then calls bind. bind resolves ten ids in order, nests the toolbar
 * binding and builds the holder. The first id that cannot be found ends the process with a
 * NullPointerException naming it.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding class for the fragment_typing_mission layout.
 */
public final class FragmentTypingMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText edtUserInput;

  @NonNull
  public final LinearLayoutCompat llDefault;

  @NonNull
  public final LinearLayoutCompat llFail;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final SeekBar seekbarTimer;

  /**
   * Holds the nested binding for the included toolbar; callers reach the toolbar's inner views
   * through it, not through this class.
   */
  @NonNull
  public final ToolBarMissionBinding toolbarMission;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextClock txtDate;

  @NonNull
  public final AppCompatTextView txtWordToCheck;

  private FragmentTypingMissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText edtUserInput,
      @NonNull LinearLayoutCompat llDefault, @NonNull LinearLayoutCompat llFail,
      @NonNull LinearLayoutCompat llSuccess, @NonNull SeekBar seekbarTimer,
      @NonNull ToolBarMissionBinding toolbarMission, @NonNull TextClock tvTime,
      @NonNull TextClock txtDate, @NonNull AppCompatTextView txtWordToCheck) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtUserInput = edtUserInput;
    this.llDefault = llDefault;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.seekbarTimer = seekbarTimer;
    this.toolbarMission = toolbarMission;
    this.tvTime = tvTime;
    this.txtDate = txtDate;
    this.txtWordToCheck = txtWordToCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypingMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypingMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root; attaching, which
    // needs a non-null parent, is done just below.
    View root = inflater.inflate(R.layout.fragment_typing_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypingMissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtUserInput;
      EditText edtUserInput = ViewBindings.findChildViewById(rootView, id);
      if (edtUserInput == null) {
        break missingId;
      }

      // The resource ids here are snake_case (ll_default, ll_fail, ll_success) while the fields
      // are camelCase. Renaming an id in the layout means updating these R.id references, not the
      // field names.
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
      // Kept as a plain View because it is the root of the included layout, which is handed whole
      // to ToolBarMissionBinding.bind.
      View toolbarMission = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMission == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under toolbar_mission.
      // Any missing view inside the include surfaces from this nested bind call instead.
      ToolBarMissionBinding binding_toolbarMission = ToolBarMissionBinding.bind(toolbarMission);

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

      id = R.id.txtWordToCheck;
      AppCompatTextView txtWordToCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtWordToCheck == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, goes into the holder, and the root is cast
      // to LinearLayoutCompat, which the layout's top element must be.
      return new FragmentTypingMissionBinding((LinearLayoutCompat) rootView, btnSend, edtUserInput,
          llDefault, llFail, llSuccess, seekbarTimer, binding_toolbarMission, tvTime, txtDate,
          txtWordToCheck);
    }
    // id still holds the value set just before the failed lookup, which is what makes the named
    // view accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
