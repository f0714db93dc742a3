/*
 * Binds the view_cash_payment_in_progress layout, inflated directly into a given parent, to typed
 * references for an action button, a PriceView and a title label. bind looks the three views up
 * under the root in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.driver.R;
import com.daltevo.driver.ui.common.widget.PriceView;

public final class ViewCashPaymentInProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView titleLabel;

  public ViewCashPaymentInProgressBinding(@NonNull View rootView,
      @NonNull MaterialButton actionButton, @NonNull PriceView priceView,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.priceView = priceView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCashPaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent so that the lookups in bind, which search parent's
    // descendants, succeed.
    inflater.inflate(R.layout.view_cash_payment_in_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCashPaymentInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewCashPaymentInProgressBinding(rootView, actionButton, priceView, titleLabel);
    }
    // Reached only by a break, with id still set to the lookup that returned null; for example a
    // missing priceView reports the resource name of R.id.priceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
