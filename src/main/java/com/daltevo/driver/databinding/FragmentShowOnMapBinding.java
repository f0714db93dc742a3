/*
 * Checks that the show-on-map layout holds a bottom sheet and two text labels, and keeps typed
 * references to them. Both inflate overloads end in bind, which either builds the binding with
 * every child found or throws with the name of the first one that is absent. The binding holds no
 * other state.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.driver.R;

/**
 * Binds R.layout.fragment_show_on_map. Every view below must exist in it, or bind throws.
 */
public final class FragmentShowOnMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so a caller must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View bottomSheet;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView webLabel;

  private FragmentShowOnMapBinding(@NonNull View rootView, @NonNull View bottomSheet, @NonNull TextView phoneLabel, @NonNull TextView webLabel) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.phoneLabel = phoneLabel;
    this.webLabel = webLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_show_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowOnMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order bottomSheet, phoneLabel, webLabel, and the first null one ends
      // the block with id still naming it.
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      // Assigning to a TextView casts the result, so a view with this ID but of another type
      // throws ClassCastException instead of being reported as missing.
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.webLabel;
      TextView webLabel = ViewBindings.findChildViewById(rootView, id);
      if (webLabel == null) {
        break missingId;
      }

      return new FragmentShowOnMapBinding(rootView, bottomSheet, phoneLabel, webLabel);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
