/*
 * Collects twenty-five views of the fragment_set_alarm layout into one object of typed fields,
 * among them two NumberPicker instances, a LabeledSwitch, a MaterialButton, two RecyclerViews and
 * an EditText, all under a ConstraintLayout root. Both inflate overloads produce the view tree and
 * pass its root to bind, which resolves the ids one after another and builds the binding only if
 * every one is present. Several widgets come from outside libraries, so the layout must declare
 * those exact classes under each id for the typed lookups to succeed. A missing id ends in a
 * NullPointerException that names it; a wrong class ends in a ClassCastException.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentSetAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast; line and
   * wrapperMissions are declared the same way.
   */
  @NonNull
  public final View bgNp;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEveryday;

  @NonNull
  public final MaterialButton btnSetAlarm;

  /**
   * Five ConstraintLayout containers follow; each is looked up and null-checked like any leaf
   * view.
   */
  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clRepeat;

  @NonNull
  public final ConstraintLayout clRingtone;

  @NonNull
  public final ConstraintLayout clSetTime;

  @NonNull
  public final ConstraintLayout clVibration;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final AppCompatImageView imgRingtone;

  @NonNull
  public final View line;

  /**
   * This NumberPicker comes from com.shawnlin.numberpicker, not android.widget, so that library's
   * API applies to it and to npMinute.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final RecyclerView rcvMission;

  @NonNull
  public final RecyclerView rcvRepeatDays;

  /**
   * LabeledSwitch comes from com.github.angads25.toggle rather than being a framework Switch.
   */
  @NonNull
  public final LabeledSwitch swVibration;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvVibration;

  /**
   * Declared as AppCompatTextView, a TextView subclass, so a layout entry of another TextView
   * class under this id fails the typed lookup.
   */
  @NonNull
  public final AppCompatTextView txtRingtoneTitle;

  @NonNull
  public final View wrapperMissions;

  /**
   * Parameter order must match the single call in bind; a reordering would silently swap views of
   * the same type, such as the five ConstraintLayouts or the seven TextViews, without any compile
   * error.
   */
  private FragmentSetAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull View bgNp,
      @NonNull ImageView btnBack, @NonNull TextView btnEveryday,
      @NonNull MaterialButton btnSetAlarm, @NonNull ConstraintLayout clLabel,
      @NonNull ConstraintLayout clRepeat, @NonNull ConstraintLayout clRingtone,
      @NonNull ConstraintLayout clSetTime, @NonNull ConstraintLayout clVibration,
      @NonNull EditText edtLabel, @NonNull AppCompatImageView imgRingtone, @NonNull View line,
      @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute,
      @NonNull RecyclerView rcvMission, @NonNull RecyclerView rcvRepeatDays,
      @NonNull LabeledSwitch swVibration, @NonNull TextView tvLabel, @NonNull TextView tvMission,
      @NonNull TextView tvRepeat, @NonNull TextView tvRingtone, @NonNull TextView tvSetTime,
      @NonNull TextView tvVibration, @NonNull AppCompatTextView txtRingtoneTitle,
      @NonNull View wrapperMissions) {
    this.rootView = rootView;
    this.bgNp = bgNp;
    this.btnBack = btnBack;
    this.btnEveryday = btnEveryday;
    this.btnSetAlarm = btnSetAlarm;
    this.clLabel = clLabel;
    this.clRepeat = clRepeat;
    this.clRingtone = clRingtone;
    this.clSetTime = clSetTime;
    this.clVibration = clVibration;
    this.edtLabel = edtLabel;
    this.imgRingtone = imgRingtone;
    this.line = line;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.rcvMission = rcvMission;
    this.rcvRepeatDays = rcvRepeatDays;
    this.swVibration = swVibration;
    this.tvLabel = tvLabel;
    this.tvMission = tvMission;
    this.tvRepeat = tvRepeat;
    this.tvRingtone = tvRingtone;
    this.tvSetTime = tvSetTime;
    this.tvVibration = tvVibration;
    this.txtRingtoneTitle = txtRingtoneTitle;
    this.wrapperMissions = wrapperMissions;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored, narrowing the ViewBinding return
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the container is known, so the inflater can build layout params from it.
   */
  @NonNull
  public static FragmentSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAlarmBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names exactly the view that was
    // not found.
    int id;
    // Twenty-five lookups run in field order and the first null breaks out; with tv_mission
    // missing, id is R.id.tv_mission and tv_repeat onward is never searched.
    missingId: {
      id = R.id.bg_np;
      // findChildViewById searches the descendants of rootView for the id and gives null when none
      // matches, which is the only case the checks below handle.
      View bgNp = ViewBindings.findChildViewById(rootView, id);
      if (bgNp == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEveryday;
      TextView btnEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnEveryday == null) {
        break missingId;
      }

      id = R.id.btnSetAlarm;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of returning null.
      MaterialButton btnSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.cl_repeat;
      ConstraintLayout clRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clRepeat == null) {
        break missingId;
      }

      id = R.id.cl_ringtone;
      ConstraintLayout clRingtone = ViewBindings.findChildViewById(rootView, id);
      if (clRingtone == null) {
        break missingId;
      }

      id = R.id.cl_set_time;
      ConstraintLayout clSetTime = ViewBindings.findChildViewById(rootView, id);
      if (clSetTime == null) {
        break missingId;
      }

      id = R.id.cl_vibration;
      ConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
      if (clVibration == null) {
        break missingId;
      }

      id = R.id.edtLabel;
      EditText edtLabel = ViewBindings.findChildViewById(rootView, id);
      if (edtLabel == null) {
        break missingId;
      }

      id = R.id.imgRingtone;
      AppCompatImageView imgRingtone = ViewBindings.findChildViewById(rootView, id);
      if (imgRingtone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.np_hour;
      // Same typed assignment: the view under np_hour must be the library NumberPicker, or the
      // lookup throws before the null check runs.
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.rcv_mission;
      RecyclerView rcvMission = ViewBindings.findChildViewById(rootView, id);
      if (rcvMission == null) {
        break missingId;
      }

      id = R.id.rcvRepeatDays;
      RecyclerView rcvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (rcvRepeatDays == null) {
        break missingId;
      }

      id = R.id.swVibration;
      // A framework Switch under swVibration would fail this assignment, because the declared type
      // is the library's LabeledSwitch.
      LabeledSwitch swVibration = ViewBindings.findChildViewById(rootView, id);
      if (swVibration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_mission;
      TextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_vibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      id = R.id.txtRingtoneTitle;
      AppCompatTextView txtRingtoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtoneTitle == null) {
        break missingId;
      }

      id = R.id.wrapperMissions;
      View wrapperMissions = ViewBindings.findChildViewById(rootView, id);
      if (wrapperMissions == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the positional arguments must stay
      // aligned with the constructor parameters, and the root cast throws if the layout root is
      // not a ConstraintLayout.
      return new FragmentSetAlarmBinding((ConstraintLayout) rootView, bgNp, btnBack, btnEveryday,
          btnSetAlarm, clLabel, clRepeat, clRingtone, clSetTime, clVibration, edtLabel, imgRingtone,
          line, npHour, npMinute, rcvMission, rcvRepeatDays, swVibration, tvLabel, tvMission,
          tvRepeat, tvRingtone, tvSetTime, tvVibration, txtRingtoneTitle, wrapperMissions);
    }
    // Only a break reaches this line; getResourceName turns the integer id into its readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
