/*
 * Gives typed access to the activity_edit_theme layout, which holds nine ImageViews, a vertical
 * flip clock, a LinearLayout and three RecyclerViews. inflate always inflates detached and then
 * hands the layout root to bind. bind looks up all fourteen children by id in field order and
 * constructs the binding only when every one is found; otherwise it throws, naming the first
 * missing id. Callers therefore never see a half-filled binding.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.flip.FlipClockVertical;

/**
 * Binding for activity_edit_theme. All fields are required and never null.
 */
public final class ActivityEditThemeBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDismissBackground;

  @NonNull
  public final ImageView btnEditBackground;

  @NonNull
  public final ImageView btnEditColor;

  @NonNull
  public final ImageView btnEditFont;

  @NonNull
  public final ImageView btnEnableSound;

  @NonNull
  public final ImageView btnSaveTheme;

  @NonNull
  public final ImageView btnUndo;

  /**
   * Typed as FlipClockVertical, so the layout element with this id must be of that class.
   */
  @NonNull
  public final FlipClockVertical flipClock;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout layoutSpecificEdit;

  @NonNull
  public final RecyclerView rcvBackground;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvFont;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityEditThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDismissBackground, @NonNull ImageView btnEditBackground,
      @NonNull ImageView btnEditColor, @NonNull ImageView btnEditFont,
      @NonNull ImageView btnEnableSound, @NonNull ImageView btnSaveTheme,
      @NonNull ImageView btnUndo, @NonNull FlipClockVertical flipClock,
      @NonNull ImageView imgBackground, @NonNull LinearLayout layoutSpecificEdit,
      @NonNull RecyclerView rcvBackground, @NonNull RecyclerView rcvColor,
      @NonNull RecyclerView rcvFont) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDismissBackground = btnDismissBackground;
    this.btnEditBackground = btnEditBackground;
    this.btnEditColor = btnEditColor;
    this.btnEditFont = btnEditFont;
    this.btnEnableSound = btnEnableSound;
    this.btnSaveTheme = btnSaveTheme;
    this.btnUndo = btnUndo;
    this.flipClock = flipClock;
    this.imgBackground = imgBackground;
    this.layoutSpecificEdit = layoutSpecificEdit;
    this.rcvBackground = rcvBackground;
    this.rcvColor = rcvColor;
    this.rcvFont = rcvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root; whoever adds it to a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the layout root. Attaching
    // is therefore left to addView below, so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_edit_theme, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      // The root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditThemeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed check breaks here with id naming the view that was not found. For example, a
    // missing rcvColor leaves id as R.id.rcvColor and skips the rcvFont lookup.
    missingId: {
      id = R.id.btnBack;
      // Lookups run in field order, so if btnBack and btnUndo are both missing, the error names
      // btnBack.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDismissBackground;
      ImageView btnDismissBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissBackground == null) {
        break missingId;
      }

      id = R.id.btnEditBackground;
      ImageView btnEditBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBackground == null) {
        break missingId;
      }

      id = R.id.btnEditColor;
      ImageView btnEditColor = ViewBindings.findChildViewById(rootView, id);
      if (btnEditColor == null) {
        break missingId;
      }

      id = R.id.btnEditFont;
      ImageView btnEditFont = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFont == null) {
        break missingId;
      }

      id = R.id.btnEnableSound;
      ImageView btnEnableSound = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableSound == null) {
        break missingId;
      }

      id = R.id.btnSaveTheme;
      ImageView btnSaveTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTheme == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.flipClock;
      // The generic result is cast to FlipClockVertical on assignment. A view of another class
      // with this id throws ClassCastException rather than the missing-view error.
      FlipClockVertical flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layoutSpecificEdit;
      // Any LinearLayout subclass also passes this cast.
      LinearLayout layoutSpecificEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecificEdit == null) {
        break missingId;
      }

      id = R.id.rcvBackground;
      // The RecyclerViews are returned as found; no adapter or layout manager is set on them here.
      RecyclerView rcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvBackground == null) {
        break missingId;
      }

      id = R.id.rcvColor;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.rcvFont;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityEditThemeBinding((ConstraintLayout) rootView, btnBack,
          btnDismissBackground, btnEditBackground, btnEditColor, btnEditFont, btnEnableSound,
          btnSaveTheme, btnUndo, flipClock, imgBackground, layoutSpecificEdit, rcvBackground,
          rcvColor, rcvFont);
    }
    // This line is reached only through a break, so id is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example ending in id/rcvFont when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
