/*
 * Binds one alarm item layout: a RelativeLayout root holding an inner ConstraintLayout, a
 * selection check box, an options button, four mission icons, a mission container, a labeled
 * on/off switch and four text views. inflate inflates the item, attaches it only on request and
 * passes the root to bind. bind checks all thirteen ids in a fixed order and stops at the first
 * absent one, throwing with its resource name. When all thirteen are found, it returns a holder
 * whose references stay fixed for the binding's lifetime.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * Each field points to a view inside the one inflated item, so a holder must not be reused for a
 * different root.
 */
public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView btnOptions;

  public final CheckBox cbSelect;

  public final ImageView imgMath;

  public final ImageView imgMemory;

  public final ImageView imgShake;

  public final ImageView imgTyping;

  /**
   * Nested inside the RelativeLayout root; it is a child view, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItemAlarm;

  @NonNull
  public final LinearLayout missionsContainer;

  public final TextView slash;

  /**
   * LabeledSwitch comes from an external toggle library, so the layout must declare that class for
   * the typed lookup to succeed.
   */
  public final LabeledSwitch swAlarm;

  public final TextView txtLabel;

  public final TextView txtRepeatDays;

  public final TextView txtTime;

  private ItemAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOptions,
      @NonNull CheckBox cbSelect, @NonNull ImageView imgMath, @NonNull ImageView imgMemory,
      @NonNull ImageView imgShake, @NonNull ImageView imgTyping,
      @NonNull ConstraintLayout layoutItemAlarm, @NonNull LinearLayout missionsContainer,
      @NonNull TextView slash, @NonNull LabeledSwitch swAlarm, @NonNull TextView txtLabel,
      @NonNull TextView txtRepeatDays, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.cbSelect = cbSelect;
    this.imgMath = imgMath;
    this.imgMemory = imgMemory;
    this.imgShake = imgShake;
    this.imgTyping = imgTyping;
    this.layoutItemAlarm = layoutItemAlarm;
    this.missionsContainer = missionsContainer;
    this.slash = slash;
    this.swAlarm = swAlarm;
    this.txtLabel = txtLabel;
    this.txtRepeatDays = txtRepeatDays;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root keeps its own layout params from the parent, and the
    // caller decides whether to attach. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOptions;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The four mission icons are looked up one after another; if, say, imgMemory is absent, the
      // loop stops there and imgShake and imgTyping are never searched.
      id = R.id.imgMath;
      ImageView imgMath = ViewBindings.findChildViewById(rootView, id);
      if (imgMath == null) {
        break missingId;
      }

      id = R.id.imgMemory;
      ImageView imgMemory = ViewBindings.findChildViewById(rootView, id);
      if (imgMemory == null) {
        break missingId;
      }

      id = R.id.imgShake;
      ImageView imgShake = ViewBindings.findChildViewById(rootView, id);
      if (imgShake == null) {
        break missingId;
      }

      id = R.id.imgTyping;
      ImageView imgTyping = ViewBindings.findChildViewById(rootView, id);
      if (imgTyping == null) {
        break missingId;
      }

      id = R.id.layoutItemAlarm;
      ConstraintLayout layoutItemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemAlarm == null) {
        break missingId;
      }

      id = R.id.missionsContainer;
      LinearLayout missionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionsContainer == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.swAlarm;
      LabeledSwitch swAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swAlarm == null) {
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

      // The cast assumes the inflated root is a RelativeLayout; all thirteen children are already
      // non-null at this point.
      return new ItemAlarmBinding((RelativeLayout) rootView, btnOptions, cbSelect, imgMath,
          imgMemory, imgShake, imgTyping, layoutItemAlarm, missionsContainer, slash, swAlarm,
          txtLabel, txtRepeatDays, txtTime);
    }
    // Runs only after a break, so id is the first missing one in lookup order, for example
    // R.id.slash when the first eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
