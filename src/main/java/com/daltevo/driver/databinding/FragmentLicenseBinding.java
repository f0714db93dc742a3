/*
 * Binds fragment_license: six SelectItemView rows, a toolbar and a done button under a
 * ConstraintLayout. The inflate overloads inflate that layout and forward it to bind, which
 * fetches eight ids in a set order and only then calls the constructor. A missing id stops the
 * sequence at once, and the NullPointerException carries that id's resource name. The fields of
 * any returned binding are therefore all non-null.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.daltevo.core_ui.widget.SelectItemView;
import com.daltevo.driver.R;

/**
 * Binding of fragment_license: one select item per license field and the done button.
 */
public final class FragmentLicenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field here, this is final and set once by the constructor.
   */
  @NonNull
  public final SelectItemView dateOfBirthItem;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final SelectItemView firstNameItem;

  @NonNull
  public final SelectItemView lastNameItem;

  @NonNull
  public final SelectItemView licenseIssuedItem;

  @NonNull
  public final SelectItemView licenseNumberItem;

  @NonNull
  public final SelectItemView regionItem;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the eight views as given. The argument order follows the alphabetical field order that
   * bind uses.
   */
  public FragmentLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectItemView dateOfBirthItem, @NonNull MaterialButton doneButton,
      @NonNull SelectItemView firstNameItem, @NonNull SelectItemView lastNameItem,
      @NonNull SelectItemView licenseIssuedItem, @NonNull SelectItemView licenseNumberItem,
      @NonNull SelectItemView regionItem, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dateOfBirthItem = dateOfBirthItem;
    this.doneButton = doneButton;
    this.firstNameItem = firstNameItem;
    this.lastNameItem = lastNameItem;
    this.licenseIssuedItem = licenseIssuedItem;
    this.licenseNumberItem = licenseNumberItem;
    this.regionItem = regionItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below rather than by inflate, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search means a break always leaves it on the view just missed. For
    // example, with doneButton missing, dateOfBirthItem is found, id becomes doneButton's
    // resource, the search returns null and control jumps past the return.
    missingId: {
      id = R.id.dateOfBirthItem;
      SelectItemView dateOfBirthItem = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthItem == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.firstNameItem;
      SelectItemView firstNameItem = ViewBindings.findChildViewById(rootView, id);
      if (firstNameItem == null) {
        break missingId;
      }

      id = R.id.lastNameItem;
      SelectItemView lastNameItem = ViewBindings.findChildViewById(rootView, id);
      if (lastNameItem == null) {
        break missingId;
      }

      id = R.id.licenseIssuedItem;
      SelectItemView licenseIssuedItem = ViewBindings.findChildViewById(rootView, id);
      if (licenseIssuedItem == null) {
        break missingId;
      }

      id = R.id.licenseNumberItem;
      SelectItemView licenseNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberItem == null) {
        break missingId;
      }

      id = R.id.regionItem;
      SelectItemView regionItem = ViewBindings.findChildViewById(rootView, id);
      if (regionItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded. The cast needs a ConstraintLayout root, or it throws
      // ClassCastException.
      return new FragmentLicenseBinding((ConstraintLayout) rootView, dateOfBirthItem, doneButton,
          firstNameItem, lastNameItem, licenseIssuedItem, licenseNumberItem, regionItem, toolbar);
    }
    // Only the first missing id is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
