/*
 * Gives typed handles to the layout_notification_alarm layout: a remove control and text views for
 * the label, repeat days, time and upcoming alarm, all under a RelativeLayout root. inflate builds
 * the tree and delegates to bind, which looks up the five children by ID in order and throws,
 * naming the first one that is absent.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class LayoutNotificationAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtRepeatDays;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUpcomingAlarm;

  private LayoutNotificationAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRemove, @NonNull TextView txtLabel, @NonNull TextView txtRepeatDays,
      @NonNull TextView txtTime, @NonNull TextView txtUpcomingAlarm) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtLabel = txtLabel;
    this.txtRepeatDays = txtRepeatDays;
    this.txtTime = txtTime;
    this.txtUpcomingAlarm = txtUpcomingAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the root is attached afterwards
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves it on the failing view; with txtTime
    // missing and the first three present, the message names txtTime's ID.
    missingId: {
      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtRepeatDays;
      TextView txtRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatDays == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUpcomingAlarm;
      TextView txtUpcomingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtUpcomingAlarm == null) {
        break missingId;
      }

      // The cast expects the top view to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new LayoutNotificationAlarmBinding((RelativeLayout) rootView, btnRemove, txtLabel,
          txtRepeatDays, txtTime, txtUpcomingAlarm);
    }
    // getResourceName gives the package-qualified name of the missing ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
