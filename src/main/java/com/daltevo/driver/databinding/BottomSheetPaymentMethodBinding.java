/*
 * Gives typed access to the payment method sheet: a RadioGroup, three MaterialRadioButtons and a
 * MaterialButton under a LinearLayoutCompat root. The inflate overloads inflate
 * bottom_sheet_payment_method and pass the tree to bind. bind looks up the five child views in a
 * fixed order and stops at the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import com.daltevo.driver.R;

/**
 * Binding of bottom_sheet_payment_method: one radio button per deposit service and the action button.
 */
public final class BottomSheetPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialRadioButton fastPayButton;

  @NonNull
  public final MaterialRadioButton fibButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton zaincashButton;

  public BottomSheetPaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialRadioButton fastPayButton,
      @NonNull MaterialRadioButton fibButton, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton zaincashButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fastPayButton = fastPayButton;
    this.fibButton = fibButton;
    this.radioGroup = radioGroup;
    this.zaincashButton = zaincashButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches. parent, if given, only shapes
    // layout parameters, and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the resource just searched for, so the exception below names
    // exactly that view. Lookups run in the order written: if both actionButton and radioGroup are
    // absent, only actionButton is reported, because the search stops there.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fastPayButton;
      MaterialRadioButton fastPayButton = ViewBindings.findChildViewById(rootView, id);
      if (fastPayButton == null) {
        break missingId;
      }

      id = R.id.fibButton;
      MaterialRadioButton fibButton = ViewBindings.findChildViewById(rootView, id);
      if (fibButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.zaincashButton;
      MaterialRadioButton zaincashButton = ViewBindings.findChildViewById(rootView, id);
      if (zaincashButton == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this point. The cast needs a LinearLayoutCompat root,
      // or it throws ClassCastException.
      return new BottomSheetPaymentMethodBinding((LinearLayoutCompat) rootView, actionButton,
          fastPayButton, fibButton, radioGroup, zaincashButton);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
