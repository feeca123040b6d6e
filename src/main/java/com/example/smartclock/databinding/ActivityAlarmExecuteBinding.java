/*
 * Gives typed access to the activity_alarm_execute layout: inflate builds the view tree and passes
 * its root to bind. bind looks up the fragment container by id and throws if it is absent, so a
 * returned binding always holds both views.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

/**
 * Binding for activity_alarm_execute; its only child field is the fragment container.
 */
public final class ActivityAlarmExecuteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostAlarmExecute;

  private ActivityAlarmExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostAlarmExecute) {
    this.rootView = rootView;
    this.navHostAlarmExecute = navHostAlarmExecute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation creates no layout params for the root, so its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; the parent, when given, only supplies layout
    // params until addView.
    View root = inflater.inflate(R.layout.activity_alarm_execute, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmExecuteBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported below.
    int id;
    // The labeled block gives every failed lookup a single exit, with id still holding the
    // resource that was not found.
    missingId: {
      id = R.id.nav_host_alarm_execute;
      // If a view of another class has this id, the assignment fails with ClassCastException.
      FragmentContainerView navHostAlarmExecute = ViewBindings.findChildViewById(rootView, id);
      if (navHostAlarmExecute == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityAlarmExecuteBinding((ConstraintLayout) rootView, navHostAlarmExecute);
    }
    // getResourceName yields the full package:type/name form for the message, for example ending
    // in id/nav_host_alarm_execute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
