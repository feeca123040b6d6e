/*
 * Holds the views of the fragment_flip_more layout as typed fields: a back button image, a plain
 * view and a RecyclerView, all under a ConstraintLayout root. Both inflate overloads build the
 * view tree and then hand it to bind, and bind can also wrap a tree inflated elsewhere. bind finds
 * each child in a fixed order and throws, naming the first absent ID, so any returned instance has
 * all three views set.
 */
package com.example.smartclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartclock.R;

public final class FragmentFlipMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvFlipVertical;

  private FragmentFlipMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull RecyclerView rcvFlipVertical) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.rcvFlipVertical = rcvFlipVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this call returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_flip_more, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvFlipVertical;
      RecyclerView rcvFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (rcvFlipVertical == null) {
        break missingId;
      }

      return new FragmentFlipMoreBinding((ConstraintLayout) rootView, btnBack, line,
          rcvFlipVertical);
    }
    // id still holds the lookup that failed: if btnBack is found but line is not, the message
    // names the line resource and rcvFlipVertical is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
