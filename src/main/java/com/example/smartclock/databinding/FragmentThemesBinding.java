/*
 * Binds the themes layout, R.layout.fragment_themes, whose root is a NestedScrollView. It holds
 * twelve required children: four RecyclerViews and eight TextViews, named in four matching groups
 * by the suffixes Analog, Flip, Led and MyThemes. inflate inflates the layout detached and passes
 * its root to bind. bind looks up the children one at a time and returns an immutable binding only
 * when every child is present; otherwise it throws an exception naming the first missing ID.
 * Callers read the public final fields directly once they have the binding.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentThemesBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, so callers that need the scroll container get it typed
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnMoreAnalog;

  @NonNull
  public final TextView btnMoreFlip;

  @NonNull
  public final TextView btnMoreLed;

  @NonNull
  public final TextView btnMoreMyThemes;

  /**
   * The four RecyclerViews are plain references; nothing in this class sets their adapters or
   * layout managers.
   */
  @NonNull
  public final RecyclerView rcvAnalog;

  @NonNull
  public final RecyclerView rcvFlip;

  @NonNull
  public final RecyclerView rcvLed;

  @NonNull
  public final RecyclerView rcvMyThemes;

  @NonNull
  public final TextView txtAnalogThemes;

  @NonNull
  public final TextView txtFlipThemes;

  @NonNull
  public final TextView txtLedThemes;

  @NonNull
  public final TextView txtMyThemes;

  /**
   * Private, and called only by bind once all twelve lookups have succeeded, so each field is
   * non-null.
   */
  private FragmentThemesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnMoreAnalog, @NonNull TextView btnMoreFlip,
      @NonNull TextView btnMoreLed, @NonNull TextView btnMoreMyThemes,
      @NonNull RecyclerView rcvAnalog, @NonNull RecyclerView rcvFlip, @NonNull RecyclerView rcvLed,
      @NonNull RecyclerView rcvMyThemes, @NonNull TextView txtAnalogThemes,
      @NonNull TextView txtFlipThemes, @NonNull TextView txtLedThemes,
      @NonNull TextView txtMyThemes) {
    this.rootView = rootView;
    this.btnMoreAnalog = btnMoreAnalog;
    this.btnMoreFlip = btnMoreFlip;
    this.btnMoreLed = btnMoreLed;
    this.btnMoreMyThemes = btnMoreMyThemes;
    this.rcvAnalog = rcvAnalog;
    this.rcvFlip = rcvFlip;
    this.rcvLed = rcvLed;
    this.rcvMyThemes = rcvMyThemes;
    this.txtAnalogThemes = txtAnalogThemes;
    this.txtFlipThemes = txtFlipThemes;
    this.txtLedThemes = txtLedThemes;
    this.txtMyThemes = txtMyThemes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root. The parent, if given,
    // supplies layout params until the explicit addView; a true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    // The checks follow the field order; only the first absent child is reported, even when
    // several are missing.
    missingId: {
      // Setting id before each lookup keeps it equal to the ID being searched for, which the
      // failure path reads after a break.
      id = R.id.btnMoreAnalog;
      TextView btnMoreAnalog = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAnalog == null) {
        break missingId;
      }

      id = R.id.btnMoreFlip;
      TextView btnMoreFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFlip == null) {
        break missingId;
      }

      id = R.id.btnMoreLed;
      TextView btnMoreLed = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLed == null) {
        break missingId;
      }

      id = R.id.btnMoreMyThemes;
      TextView btnMoreMyThemes = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreMyThemes == null) {
        break missingId;
      }

      // Example: if all four TextView buttons exist but rcvAnalog does not, control breaks here
      // with id equal to R.id.rcvAnalog.
      id = R.id.rcvAnalog;
      RecyclerView rcvAnalog = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnalog == null) {
        break missingId;
      }

      id = R.id.rcvFlip;
      RecyclerView rcvFlip = ViewBindings.findChildViewById(rootView, id);
      if (rcvFlip == null) {
        break missingId;
      }

      id = R.id.rcvLed;
      RecyclerView rcvLed = ViewBindings.findChildViewById(rootView, id);
      if (rcvLed == null) {
        break missingId;
      }

      id = R.id.rcvMyThemes;
      RecyclerView rcvMyThemes = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyThemes == null) {
        break missingId;
      }

      id = R.id.txtAnalogThemes;
      TextView txtAnalogThemes = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalogThemes == null) {
        break missingId;
      }

      id = R.id.txtFlipThemes;
      TextView txtFlipThemes = ViewBindings.findChildViewById(rootView, id);
      if (txtFlipThemes == null) {
        break missingId;
      }

      id = R.id.txtLedThemes;
      TextView txtLedThemes = ViewBindings.findChildViewById(rootView, id);
      if (txtLedThemes == null) {
        break missingId;
      }

      id = R.id.txtMyThemes;
      TextView txtMyThemes = ViewBindings.findChildViewById(rootView, id);
      if (txtMyThemes == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other type throws
      // ClassCastException even after all twelve children are found.
      return new FragmentThemesBinding((NestedScrollView) rootView, btnMoreAnalog, btnMoreFlip,
          btnMoreLed, btnMoreMyThemes, rcvAnalog, rcvFlip, rcvLed, rcvMyThemes, txtAnalogThemes,
          txtFlipThemes, txtLedThemes, txtMyThemes);
    }
    // Only a break reaches this line, because a full set of children returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
