/*
 * Gives typed, non-null access to the five views of the payment screen. Either inflate overload
 * inflates fragment_payment and passes the root to bind. bind looks up each view by id in a fixed
 * order and builds the holder only when all five are found. The root must be a ConstraintLayout,
 * since bind casts it for the rootView field that getRoot returns.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.daltevo.core_ui.widget.PaymentInProgressView;
import com.daltevo.driver.R;

/**
 * Binding of fragment_payment: the amount input, the action button and the progress panel shown while
 * a deposit waits for its status.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final PaymentInProgressView paymentProgressView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextInputEditText amountInput,
      @NonNull TextInputLayout amountInputLayout,
      @NonNull PaymentInProgressView paymentProgressView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amountInput = amountInput;
    this.amountInputLayout = amountInputLayout;
    this.paymentProgressView = paymentProgressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the optional addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing the result, so a break carries out the id of the first
    // view not found, checked in the order actionButton, amountInput, amountInputLayout,
    // paymentProgressView, toolbar.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountInputLayout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.paymentProgressView;
      PaymentInProgressView paymentProgressView = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, actionButton, amountInput,
          amountInputLayout, paymentProgressView, toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form, so if amountInput alone
    // were absent the message would end with the amountInput entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
