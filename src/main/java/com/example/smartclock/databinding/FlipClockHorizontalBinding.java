/*
 * Connects the flip_clock_horizontal layout to typed view references. inflate builds the view
 * tree, and bind finds the same nine ids that FlipClockBinding uses: six TabDigit views and three
 * CardViews. bind wraps them with a LinearLayout root. Because the field names and types match
 * FlipClockBinding's, code can handle the digits of either layout the same way; only getRoot's
 * return type differs. A binding is returned only when all nine views are present.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.flip.tabdigit.TabDigit;

public final class FlipClockHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabDigit charHighHour;

  @NonNull
  public final TabDigit charHighMinute;

  @NonNull
  public final TabDigit charHighSecond;

  @NonNull
  public final TabDigit charLowHour;

  @NonNull
  public final TabDigit charLowMinute;

  @NonNull
  public final TabDigit charLowSecond;

  @NonNull
  public final CardView lowerCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView upperCard;

  /**
   * Private, so each instance comes from bind with every view already found non-null.
   */
  private FlipClockHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TabDigit charHighHour, @NonNull TabDigit charHighMinute,
      @NonNull TabDigit charHighSecond, @NonNull TabDigit charLowHour,
      @NonNull TabDigit charLowMinute, @NonNull TabDigit charLowSecond,
      @NonNull CardView lowerCard, @NonNull CardView secondCard, @NonNull CardView upperCard) {
    this.rootView = rootView;
    this.charHighHour = charHighHour;
    this.charHighMinute = charHighMinute;
    this.charHighSecond = charHighSecond;
    this.charLowHour = charLowHour;
    this.charLowMinute = charLowMinute;
    this.charLowSecond = charLowSecond;
    this.lowerCard = lowerCard;
    this.secondCard = secondCard;
    this.upperCard = upperCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipClockHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipClockHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own top view, not the parent, which is what
    // bind expects; the addView below does the attaching.
    View root = inflater.inflate(R.layout.flip_clock_horizontal, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipClockHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, so with charHighHour and lowerCard both absent only
      // charHighHour is reported.
      id = R.id.charHighHour;
      // The generic lookup casts to TabDigit on assignment, so a view of another type under this
      // id throws ClassCastException instead of reaching the null check.
      TabDigit charHighHour = ViewBindings.findChildViewById(rootView, id);
      if (charHighHour == null) {
        break missingId;
      }

      id = R.id.charHighMinute;
      TabDigit charHighMinute = ViewBindings.findChildViewById(rootView, id);
      if (charHighMinute == null) {
        break missingId;
      }

      id = R.id.charHighSecond;
      TabDigit charHighSecond = ViewBindings.findChildViewById(rootView, id);
      if (charHighSecond == null) {
        break missingId;
      }

      id = R.id.charLowHour;
      TabDigit charLowHour = ViewBindings.findChildViewById(rootView, id);
      if (charLowHour == null) {
        break missingId;
      }

      id = R.id.charLowMinute;
      TabDigit charLowMinute = ViewBindings.findChildViewById(rootView, id);
      if (charLowMinute == null) {
        break missingId;
      }

      id = R.id.charLowSecond;
      TabDigit charLowSecond = ViewBindings.findChildViewById(rootView, id);
      if (charLowSecond == null) {
        break missingId;
      }

      id = R.id.lowerCard;
      CardView lowerCard = ViewBindings.findChildViewById(rootView, id);
      if (lowerCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // upperCard is the last required lookup; once it succeeds, every constructor argument is
      // known non-null.
      id = R.id.upperCard;
      CardView upperCard = ViewBindings.findChildViewById(rootView, id);
      if (upperCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, so passing a flip_clock root, which FlipClockBinding
      // treats as a ConstraintLayout, fails this cast even though the nine child ids match.
      return new FlipClockHorizontalBinding((LinearLayout) rootView, charHighHour, charHighMinute,
          charHighSecond, charLowHour, charLowMinute, charLowSecond, lowerCard, secondCard,
          upperCard);
    }
    // id holds the first lookup that failed, so the message names that one view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
