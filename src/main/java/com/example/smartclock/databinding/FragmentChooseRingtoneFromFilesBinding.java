/*
 * Holds typed references to the back image, the choose button, a divider, the custom-ringtones
 * RecyclerView and a text view of the fragment_choose_ringtone_from_files layout. The no-parent
 * inflate delegates to the three-argument one, which inflates detached, optionally adds the root
 * to parent, then calls bind. bind checks the five children in declaration order and either
 * returns a complete holder or throws a NullPointerException naming the first absent id.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentChooseRingtoneFromFilesBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; its static type is ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button butChoose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvCustomRingtones;

  @NonNull
  public final TextView textView;

  private FragmentChooseRingtoneFromFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Button butChoose, @NonNull View line,
      @NonNull RecyclerView rcvCustomRingtones, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.butChoose = butChoose;
    this.line = line;
    this.rcvCustomRingtones = rcvCustomRingtones;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRingtoneFromFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRingtoneFromFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return root, so the addView
    // below is the only attach and bind gets root.
    View root = inflater.inflate(R.layout.fragment_choose_ringtone_from_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRingtoneFromFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Leaving this labelled block by break skips the return, so control falls through to the
    // exception after it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.butChoose;
      Button butChoose = ViewBindings.findChildViewById(rootView, id);
      if (butChoose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvCustomRingtones;
      RecyclerView rcvCustomRingtones = ViewBindings.findChildViewById(rootView, id);
      if (rcvCustomRingtones == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded.
      return new FragmentChooseRingtoneFromFilesBinding((ConstraintLayout) rootView, btnBack,
          butChoose, line, rcvCustomRingtones, textView);
    }
    // With butChoose missing, id was last set to R.id.butChoose, so that name is the one reported
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
