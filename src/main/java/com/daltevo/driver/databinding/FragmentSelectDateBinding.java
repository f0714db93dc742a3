/*
 * Gives typed access to the wheel date picker, the go button and the toolbar of
 * fragment_select_date. inflate creates the layout and hands the root to bind, which finds the
 * three views by id and builds the holder only if none is missing.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.widget.WheelDatePicker;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.daltevo.driver.R;

/**
 * Binds R.layout.fragment_select_date. Every view below must exist in it, or bind throws.
 */
public final class FragmentSelectDateBinding implements ViewBinding {
  /**
   * Stored as View, so no cast is applied to whatever element roots the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelDatePicker datePicker;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectDateBinding(@NonNull View rootView, @NonNull WheelDatePicker datePicker, @NonNull MaterialButton goButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.goButton = goButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows the parent's layout params; a caller passing
    // attachToParent true must also pass a parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run datePicker, goButton, toolbar; the first absent one breaks out with its id, so a
    // layout missing both goButton and toolbar reports goButton.
    missingId: {
      id = R.id.datePicker;
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.goButton;
      MaterialButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectDateBinding(rootView, datePicker, goButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
