/*
 * Holds typed references to the views of the fragment_alarm_show layout: two TextClock views, a
 * RippleView from the andexert library, a LinearLayout, an ImageView and two TextViews. inflate
 * feeds a freshly inflated root into bind. bind looks up all seven ids in a fixed order and builds
 * the binding only if every one is present; otherwise it throws with the first missing id's
 * resource name.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.example.smartclock.R;

public final class FragmentAlarmShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RippleView, so the layout element with id btnDismiss must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RippleView btnDismiss;

  @NonNull
  public final LinearLayout btnSnooze;

  @NonNull
  public final ImageView imgMission;

  @NonNull
  public final TextView txtAlarming;

  /**
   * txtDate and txtHourAndMinute are both TextClock, so the layout must declare TextClock
   * elements, or subclasses, for both ids.
   */
  @NonNull
  public final TextClock txtDate;

  @NonNull
  public final TextClock txtHourAndMinute;

  @NonNull
  public final TextView txtLabel;

  private FragmentAlarmShowBinding(@NonNull ConstraintLayout rootView, @NonNull RippleView btnDismiss,
      @NonNull LinearLayout btnSnooze, @NonNull ImageView imgMission, @NonNull TextView txtAlarming,
      @NonNull TextClock txtDate, @NonNull TextClock txtHourAndMinute, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSnooze = btnSnooze;
    this.imgMission = imgMission;
    this.txtAlarming = txtAlarming;
    this.txtDate = txtDate;
    this.txtHourAndMinute = txtHourAndMinute;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but telling the inflater not to attach, then adding manually, gives
    // the root the parent's layout params without attaching it twice. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_alarm_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      RippleView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnSnooze;
      LinearLayout btnSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnSnooze == null) {
        break missingId;
      }

      id = R.id.imgMission;
      ImageView imgMission = ViewBindings.findChildViewById(rootView, id);
      if (imgMission == null) {
        break missingId;
      }

      id = R.id.txtAlarming;
      TextView txtAlarming = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarming == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextClock txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      // Built only after all seven lookups returned non-null. The cast to ConstraintLayout can
      // still fail if the root is another type.
      return new FragmentAlarmShowBinding((ConstraintLayout) rootView, btnDismiss, btnSnooze, imgMission, txtAlarming,
          txtDate, txtHourAndMinute, txtLabel);
    }
    // id holds the last assigned constant, which is the one whose lookup failed. A layout missing
    // only txtLabel yields a message ending in id/txtLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
