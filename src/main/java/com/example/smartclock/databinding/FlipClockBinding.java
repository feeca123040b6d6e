/*
 * Connects the flip_clock layout to typed view references. inflate builds the view tree and passes
 * its root to bind. bind requires nine views: six TabDigit views named by high or low and hour,
 * minute or second, plus lowerCard, secondCard and upperCard. It hands them with the
 * ConstraintLayout root to the private constructor. FlipClockHorizontalBinding looks up the same
 * nine ids but expects a LinearLayout root, so each binding class accepts only its own layout's
 * root type.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;
import com.example.smartclock.ui.component.customview.clockview.flip.tabdigit.TabDigit;

public final class FlipClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so a binding exists only after bind found all nine views.
   */
  private FlipClockBinding(@NonNull ConstraintLayout rootView, @NonNull TabDigit charHighHour,
      @NonNull TabDigit charHighMinute, @NonNull TabDigit charHighSecond,
      @NonNull TabDigit charLowHour, @NonNull TabDigit charLowMinute,
      @NonNull TabDigit charLowSecond, @NonNull CardView lowerCard, @NonNull CardView secondCard,
      @NonNull CardView upperCard) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout rather than the parent; the explicit
    // addView below performs any requested attach.
    View root = inflater.inflate(R.layout.flip_clock, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // All six digit views are required, so a layout variant without, say, the second digits
      // cannot be bound here: bind throws at charHighSecond before looking up any later view.
      id = R.id.charHighHour;
      // The generic lookup casts to TabDigit on assignment, so a different view type under this id
      // throws ClassCastException rather than being treated as missing.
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

      // The three cards are looked up after the digits, so when a digit and a card are both absent
      // only the digit is named.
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

      id = R.id.upperCard;
      CardView upperCard = ViewBindings.findChildViewById(rootView, id);
      if (upperCard == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; passing the flip_clock_horizontal root, whose type
      // FlipClockHorizontalBinding casts to LinearLayout, would fail this cast once all nine
      // lookups succeed.
      return new FlipClockBinding((ConstraintLayout) rootView, charHighHour, charHighMinute,
          charHighSecond, charLowHour, charLowMinute, charLowSecond, lowerCard, secondCard,
          upperCard);
    }
    // id still holds the first failed lookup, so the exception message names exactly one view, for
    // example one ending in id/upperCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
