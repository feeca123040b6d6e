/*
 * Holds typed references to the views of the fragment_setting layout so callers can reach them
 * without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, which both end in bind, or pass an already inflated tree to bind directly. bind looks
 * up each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. All fields are final and
 * set once in the private constructor, so a binding never changes which views it points to.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ConstraintLayout; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAutoSnooze;

  @NonNull
  public final RelativeLayout btnFlash;

  @NonNull
  public final RelativeLayout btnNextAlarmNotification;

  @NonNull
  public final RelativeLayout btnSlowwake;

  @NonNull
  public final RelativeLayout btnStopwatch;

  @NonNull
  public final RelativeLayout btnTimer;

  @NonNull
  public final ImageView imgAutoSnooze;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgNextAlarmNotification;

  @NonNull
  public final ImageView imgSlowwake;

  @NonNull
  public final ImageView imgStopwatch;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final FrameLayout nativeFirst;

  @NonNull
  public final LabeledSwitch swAlarmNotification;

  @NonNull
  public final LabeledSwitch swSlowwake;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtFlashMode;

  @NonNull
  public final TextView txtNextAlarmNotificationState;

  @NonNull
  public final TextView txtSlowwake;

  @NonNull
  public final TextView txtSnoozeDuration;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed a null check.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAutoSnooze, @NonNull RelativeLayout btnFlash,
      @NonNull RelativeLayout btnNextAlarmNotification, @NonNull RelativeLayout btnSlowwake,
      @NonNull RelativeLayout btnStopwatch, @NonNull RelativeLayout btnTimer,
      @NonNull ImageView imgAutoSnooze, @NonNull ImageView imgFlash,
      @NonNull ImageView imgNextAlarmNotification, @NonNull ImageView imgSlowwake,
      @NonNull ImageView imgStopwatch, @NonNull ImageView imgTimer,
      @NonNull FrameLayout nativeFirst, @NonNull LabeledSwitch swAlarmNotification,
      @NonNull LabeledSwitch swSlowwake, @NonNull TextView textView3, @NonNull TextView txtFlashMode,
      @NonNull TextView txtNextAlarmNotificationState, @NonNull TextView txtSlowwake,
      @NonNull TextView txtSnoozeDuration) {
    this.rootView = rootView;
    this.btnAutoSnooze = btnAutoSnooze;
    this.btnFlash = btnFlash;
    this.btnNextAlarmNotification = btnNextAlarmNotification;
    this.btnSlowwake = btnSlowwake;
    this.btnStopwatch = btnStopwatch;
    this.btnTimer = btnTimer;
    this.imgAutoSnooze = imgAutoSnooze;
    this.imgFlash = imgFlash;
    this.imgNextAlarmNotification = imgNextAlarmNotification;
    this.imgSlowwake = imgSlowwake;
    this.imgStopwatch = imgStopwatch;
    this.imgTimer = imgTimer;
    this.nativeFirst = nativeFirst;
    this.swAlarmNotification = swAlarmNotification;
    this.swSlowwake = swSlowwake;
    this.textView3 = textView3;
    this.txtFlashMode = txtFlashMode;
    this.txtNextAlarmNotificationState = txtNextAlarmNotificationState;
    this.txtSlowwake = txtSlowwake;
    this.txtSnoozeDuration = txtSnoozeDuration;
  }

  /**
   * Returns the top of the bound view tree; every other field refers to a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the layout's root
   * receives no layout params derived from a parent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets LayoutInflater build layout params for the root from
    // parent, while the lines below handle attaching.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView would otherwise
    // throw a NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the newly inflated root means a layout missing any required id fails here rather
    // than later in the caller's code.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout; a root of another type
   * fails the cast at the constructor call with a ClassCastException, after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: any failed lookup breaks out to the
    // error path below, skipping the return.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if btnAutoSnooze is found but btnFlash is not, the break happens with id equal to
      // R.id.btnFlash and the error names that view.
      id = R.id.btnAutoSnooze;
      // findChildViewById returns null when no view with this id exists beneath rootView; that
      // null, not an exception, triggers the break.
      RelativeLayout btnAutoSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSnooze == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      RelativeLayout btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnNextAlarmNotification;
      RelativeLayout btnNextAlarmNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAlarmNotification == null) {
        break missingId;
      }

      id = R.id.btnSlowwake;
      RelativeLayout btnSlowwake = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowwake == null) {
        break missingId;
      }

      id = R.id.btnStopwatch;
      RelativeLayout btnStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (btnStopwatch == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      RelativeLayout btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.imgAutoSnooze;
      ImageView imgAutoSnooze = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoSnooze == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgNextAlarmNotification;
      ImageView imgNextAlarmNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNextAlarmNotification == null) {
        break missingId;
      }

      id = R.id.imgSlowwake;
      ImageView imgSlowwake = ViewBindings.findChildViewById(rootView, id);
      if (imgSlowwake == null) {
        break missingId;
      }

      id = R.id.imgStopwatch;
      ImageView imgStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (imgStopwatch == null) {
        break missingId;
      }

      id = R.id.imgTimer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.nativeFirst;
      FrameLayout nativeFirst = ViewBindings.findChildViewById(rootView, id);
      if (nativeFirst == null) {
        break missingId;
      }

      id = R.id.swAlarmNotification;
      LabeledSwitch swAlarmNotification = ViewBindings.findChildViewById(rootView, id);
      if (swAlarmNotification == null) {
        break missingId;
      }

      id = R.id.swSlowwake;
      LabeledSwitch swSlowwake = ViewBindings.findChildViewById(rootView, id);
      if (swSlowwake == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtFlashMode;
      TextView txtFlashMode = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashMode == null) {
        break missingId;
      }

      id = R.id.txtNextAlarmNotificationState;
      TextView txtNextAlarmNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (txtNextAlarmNotificationState == null) {
        break missingId;
      }

      id = R.id.txtSlowwake;
      TextView txtSlowwake = ViewBindings.findChildViewById(rootView, id);
      if (txtSlowwake == null) {
        break missingId;
      }

      id = R.id.txtSnoozeDuration;
      TextView txtSnoozeDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtSnoozeDuration == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnAutoSnooze, btnFlash,
          btnNextAlarmNotification, btnSlowwake, btnStopwatch, btnTimer, imgAutoSnooze, imgFlash,
          imgNextAlarmNotification, imgSlowwake, imgStopwatch, imgTimer, nativeFirst,
          swAlarmNotification, swSlowwake, textView3, txtFlashMode, txtNextAlarmNotificationState,
          txtSlowwake, txtSnoozeDuration);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable; only the first missing id is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
