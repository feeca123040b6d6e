/*
 * Holds typed references to the views of the fragment_alarm layout, among them a RecyclerView, a
 * FrameLayout banner, an AppCompatButton and several image and text views. inflate builds the
 * layout and passes its root to bind. bind looks up all thirteen required ids in field order and
 * throws on the first one it cannot find, and only then does the private constructor store the
 * views. The binding keeps no other state, so each field points at one view for its lifetime.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAlarm;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnAlarmNormal;

  /**
   * An AppCompatButton here, unlike btnDelete in FragmentAddTimerBinding, which is an ImageView.
   * The same id name binds to different types in the two layouts.
   */
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView btnDismissSelect;

  @NonNull
  public final ImageView btnQuickAlarm;

  @NonNull
  public final ImageView imgNoAlarm;

  @NonNull
  public final RecyclerView rcvAlarm;

  /**
   * Typed as plain View, so bind only requires that some view carries the id tempLayer, and any
   * view type satisfies it.
   */
  @NonNull
  public final View tempLayer;

  @NonNull
  public final TextView txtAlarm;

  @NonNull
  public final TextView txtAlarmNormal;

  @NonNull
  public final TextView txtEstimate;

  @NonNull
  public final TextView txtQuickAlarm;

  private FragmentAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAlarm,
      @NonNull ImageView btnAdd, @NonNull ImageView btnAlarmNormal, @NonNull AppCompatButton btnDelete,
      @NonNull ImageView btnDismissSelect, @NonNull ImageView btnQuickAlarm, @NonNull ImageView imgNoAlarm,
      @NonNull RecyclerView rcvAlarm, @NonNull View tempLayer, @NonNull TextView txtAlarm,
      @NonNull TextView txtAlarmNormal, @NonNull TextView txtEstimate, @NonNull TextView txtQuickAlarm) {
    this.rootView = rootView;
    this.bannerAlarm = bannerAlarm;
    this.btnAdd = btnAdd;
    this.btnAlarmNormal = btnAlarmNormal;
    this.btnDelete = btnDelete;
    this.btnDismissSelect = btnDismissSelect;
    this.btnQuickAlarm = btnQuickAlarm;
    this.imgNoAlarm = imgNoAlarm;
    this.rcvAlarm = rcvAlarm;
    this.tempLayer = tempLayer;
    this.txtAlarm = txtAlarm;
    this.txtAlarmNormal = txtAlarmNormal;
    this.txtEstimate = txtEstimate;
    this.txtQuickAlarm = txtQuickAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent to get its layout params but never lets the inflater attach.
    // Attaching is done below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerAlarm;
      FrameLayout bannerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (bannerAlarm == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAlarmNormal;
      ImageView btnAlarmNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarmNormal == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDismissSelect;
      ImageView btnDismissSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissSelect == null) {
        break missingId;
      }

      id = R.id.btnQuickAlarm;
      ImageView btnQuickAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickAlarm == null) {
        break missingId;
      }

      id = R.id.imgNoAlarm;
      ImageView imgNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAlarm == null) {
        break missingId;
      }

      // The layout id is rcv_alarm while the field is rcvAlarm, so changing the id in the layout
      // requires changing this constant.
      id = R.id.rcv_alarm;
      RecyclerView rcvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlarm == null) {
        break missingId;
      }

      id = R.id.tempLayer;
      View tempLayer = ViewBindings.findChildViewById(rootView, id);
      if (tempLayer == null) {
        break missingId;
      }

      id = R.id.txtAlarm;
      TextView txtAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarm == null) {
        break missingId;
      }

      id = R.id.txtAlarmNormal;
      TextView txtAlarmNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmNormal == null) {
        break missingId;
      }

      id = R.id.txtEstimate;
      TextView txtEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimate == null) {
        break missingId;
      }

      id = R.id.txtQuickAlarm;
      TextView txtQuickAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickAlarm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentAlarmBinding((ConstraintLayout) rootView, bannerAlarm, btnAdd, btnAlarmNormal, btnDelete,
          btnDismissSelect, btnQuickAlarm, imgNoAlarm, rcvAlarm, tempLayer, txtAlarm, txtAlarmNormal, txtEstimate,
          txtQuickAlarm);
    }
    // Converts the numeric id into its readable resource name, so the exception reads "Missing
    // required view with ID:" followed by the package:id/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
