/*
 * Binds the view_online_payment_in_progress layout, inflated into the caller's parent, to typed
 * fields: an action and a payment-received button, a change input with its layout, four
 * OrderExtraView rows, a support button and two labels. bind searches the root for these eleven
 * views in a fixed order and throws a NullPointerException naming the first id it cannot find;
 * only a full set reaches the constructor. No nested bindings are built here.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltevo.core_ui.widget.LabeledImageButton;
import com.daltevo.core_ui.widget.OrderExtraView;
import com.daltevo.driver.R;

public final class ViewOnlinePaymentInProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText cashChangeInput;

  @NonNull
  public final TextInputLayout cashChangeInputLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final OrderExtraView discountView;

  @NonNull
  public final MaterialButton paymentReceivedButton;

  @NonNull
  public final OrderExtraView priceView;

  @NonNull
  public final LabeledImageButton supportButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final OrderExtraView totalPriceView;

  @NonNull
  public final OrderExtraView walletView;

  public ViewOnlinePaymentInProgressBinding(@NonNull View rootView,
      @NonNull MaterialButton actionButton, @NonNull TextInputEditText cashChangeInput,
      @NonNull TextInputLayout cashChangeInputLayout, @NonNull TextView descriptionLabel,
      @NonNull OrderExtraView discountView, @NonNull MaterialButton paymentReceivedButton,
      @NonNull OrderExtraView priceView, @NonNull LabeledImageButton supportButton,
      @NonNull TextView titleLabel, @NonNull OrderExtraView totalPriceView,
      @NonNull OrderExtraView walletView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cashChangeInput = cashChangeInput;
    this.cashChangeInputLayout = cashChangeInputLayout;
    this.descriptionLabel = descriptionLabel;
    this.discountView = discountView;
    this.paymentReceivedButton = paymentReceivedButton;
    this.priceView = priceView;
    this.supportButton = supportButton;
    this.titleLabel = titleLabel;
    this.totalPriceView = totalPriceView;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlinePaymentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which then serves both as the root bind searches
    // and as this binding's rootView.
    inflater.inflate(R.layout.view_online_payment_in_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOnlinePaymentInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup leaves id set to that lookup and skips the rest; for example
    // if walletView, the last lookup, is missing, the ten earlier views were all found and the
    // message names walletView.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cashChangeInput;
      // findChildViewById is generic, so a view under this id of the wrong class fails here with
      // ClassCastException rather than with the missing-view message.
      TextInputEditText cashChangeInput = ViewBindings.findChildViewById(rootView, id);
      if (cashChangeInput == null) {
        break missingId;
      }

      id = R.id.cashChangeInputLayout;
      TextInputLayout cashChangeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashChangeInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.discountView;
      OrderExtraView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.paymentReceivedButton;
      MaterialButton paymentReceivedButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceivedButton == null) {
        break missingId;
      }

      id = R.id.priceView;
      OrderExtraView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.supportButton;
      LabeledImageButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      OrderExtraView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.walletView;
      OrderExtraView walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      return new ViewOnlinePaymentInProgressBinding(rootView, actionButton, cashChangeInput,
          cashChangeInputLayout, descriptionLabel, discountView, paymentReceivedButton, priceView,
          supportButton, titleLabel, totalPriceView, walletView);
    }
    // Resolves the int id to its resource name for the error; the same NullPointerException type
    // is thrown whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
