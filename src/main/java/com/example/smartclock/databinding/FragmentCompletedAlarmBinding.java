/*
 * Holds typed references to the ten required views of the fragment_completed_alarm layout: a
 * MaterialButton, an image, a LinearLayoutCompat, five TextViews and two TextClocks. Every
 * instance comes from bind, reached either directly or through the inflate overloads. bind
 * resolves the ten ids one at a time and only constructs the holder when none is absent. A missing
 * id ends the search at once and surfaces as a NullPointerException naming that id, so later ids
 * are never checked.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCompletedAlarmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout root must
   * be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCompleted;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView tvCurrentMission;

  @NonNull
  public final TextView tvNumMission;

  /**
   * txtDate and txtHourAndMinute are TextClock fields; a view under those ids that is not a
   * TextClock fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextClock txtDate;

  @NonNull
  public final TextView txtDismiss;

  @NonNull
  public final TextClock txtHourAndMinute;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSuccessful;

  private FragmentCompletedAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCompleted, @NonNull ImageView imgSuccess,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView tvCurrentMission,
      @NonNull TextView tvNumMission, @NonNull TextClock txtDate, @NonNull TextView txtDismiss,
      @NonNull TextClock txtHourAndMinute, @NonNull TextView txtLabel,
      @NonNull TextView txtSuccessful) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.imgSuccess = imgSuccess;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvCurrentMission = tvCurrentMission;
    this.tvNumMission = tvNumMission;
    this.txtDate = txtDate;
    this.txtDismiss = txtDismiss;
    this.txtHourAndMinute = txtHourAndMinute;
    this.txtLabel = txtLabel;
    this.txtSuccessful = txtSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves root detached with no parent layout params, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns root itself; the addView below attaches it
    // instead, and bind always gets root.
    View root = inflater.inflate(R.layout.fragment_completed_alarm, parent, false);
    // When this is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCompleted;
      MaterialButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // Snake-case ids such as tv_current_mission and tv_num_mission map to the camel-case fields
      // tvCurrentMission and tvNumMission.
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

      id = R.id.txtDate;
      TextClock txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDismiss;
      TextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

      id = R.id.txtHourAndMinute;
      TextClock txtHourAndMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtHourAndMinute == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSuccessful;
      TextView txtSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessful == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the private constructor copies
      // them straight into the final fields.
      return new FragmentCompletedAlarmBinding((ConstraintLayout) rootView, btnCompleted,
          imgSuccess, linearLayoutCompat, tvCurrentMission, tvNumMission, txtDate, txtDismiss,
          txtHourAndMinute, txtLabel, txtSuccessful);
    }
    // For a root missing only txtLabel, the first eight lookups succeed and the message names
    // txtLabel; txtSuccessful is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
