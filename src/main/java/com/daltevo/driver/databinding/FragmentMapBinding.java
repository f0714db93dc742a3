/*
 * Gives code for the map screen typed, non-null references to its CoordinatorLayout root and the
 * thirteen views under it. These are the order, payment and rating widgets, several buttons, the
 * socket state alert and a FrameLayout bottom sheet. inflate creates fragment_map and calls bind,
 * which resolves the thirteen ids in a fixed order and constructs the binding only when all are
 * found. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException; later ids are not checked.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.core_ui.widget.AlertView;
import com.daltevo.core_ui.widget.AvatarButton;
import com.daltevo.driver.R;
import com.daltevo.driver.ui.main.widget.AcceptedOrderView;
import com.daltevo.driver.ui.main.widget.CashPaymentInProgressView;
import com.daltevo.driver.ui.main.widget.NewOrderView;
import com.daltevo.driver.ui.main.widget.OnlinePaymentInProgressView;
import com.daltevo.driver.ui.main.widget.RateClientView;

/**
 * Binding of fragment_map. The map itself is the child fragment R.id.mapFragment, found through the
 * fragment manager, so it has no field here.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Exposed both here and, typed as a CoordinatorLayout, through getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AcceptedOrderView acceptedOrderView;

  @NonNull
  public final AvatarButton avatarButton;

  @NonNull
  public final CashPaymentInProgressView cashPaymentInProgressView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton finishOrdersButton;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final NewOrderView newOrderView;

  @NonNull
  public final OnlinePaymentInProgressView onlinePaymentInProgressView;

  @NonNull
  public final FrameLayout orderBottomSheet;

  @NonNull
  public final RateClientView rateClientView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final AlertView socketStateAlert;

  @NonNull
  public final MaterialButton startOrdersButton;

  /**
   * Takes all fourteen views in the same order that bind passes them. Swapping two arguments of
   * the same type, such as the three MaterialButtons, still compiles but mixes them up.
   */
  public FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AcceptedOrderView acceptedOrderView,
      @NonNull AvatarButton avatarButton,
      @NonNull CashPaymentInProgressView cashPaymentInProgressView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialButton finishOrdersButton,
      @NonNull ImageButton locationButton,
      @NonNull NewOrderView newOrderView,
      @NonNull OnlinePaymentInProgressView onlinePaymentInProgressView,
      @NonNull FrameLayout orderBottomSheet,
      @NonNull RateClientView rateClientView,
      @NonNull MaterialButton skipButton,
      @NonNull AlertView socketStateAlert,
      @NonNull MaterialButton startOrdersButton) {
    this.rootView = rootView;
    this.acceptedOrderView = acceptedOrderView;
    this.avatarButton = avatarButton;
    this.cashPaymentInProgressView = cashPaymentInProgressView;
    this.contentLayout = contentLayout;
    this.finishOrdersButton = finishOrdersButton;
    this.locationButton = locationButton;
    this.newOrderView = newOrderView;
    this.onlinePaymentInProgressView = onlinePaymentInProgressView;
    this.orderBottomSheet = orderBottomSheet;
    this.rateClientView = rateClientView;
    this.skipButton = skipButton;
    this.socketStateAlert = socketStateAlert;
    this.startOrdersButton = startOrdersButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here. With attachToParent true, the addView below attaches root,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing any of the thirteen ids fails right after
    // inflation rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the thirteen searches so that, on a break, it identifies the
    // absent view. For instance, if newOrderView and skipButton are both missing, the six lookups
    // before newOrderView succeed and the seventh returns null. The error then names newOrderView,
    // and skipButton is never searched.
    missingId: {
      id = R.id.acceptedOrderView;
      AcceptedOrderView acceptedOrderView = ViewBindings.findChildViewById(rootView, id);
      if (acceptedOrderView == null) {
        break missingId;
      }

      id = R.id.avatarButton;
      AvatarButton avatarButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarButton == null) {
        break missingId;
      }

      id = R.id.cashPaymentInProgressView;
      // Each lookup's result is assigned to the declared widget type. A view with the right id but
      // another class fails with ClassCastException at this assignment rather than returning null.
      CashPaymentInProgressView cashPaymentInProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentInProgressView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.finishOrdersButton;
      MaterialButton finishOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (finishOrdersButton == null) {
        break missingId;
      }

      id = R.id.locationButton;
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.newOrderView;
      NewOrderView newOrderView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderView == null) {
        break missingId;
      }

      id = R.id.onlinePaymentInProgressView;
      OnlinePaymentInProgressView onlinePaymentInProgressView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentInProgressView == null) {
        break missingId;
      }

      id = R.id.orderBottomSheet;
      FrameLayout orderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomSheet == null) {
        break missingId;
      }

      id = R.id.rateClientView;
      RateClientView rateClientView = ViewBindings.findChildViewById(rootView, id);
      if (rateClientView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.socketStateAlert;
      AlertView socketStateAlert = ViewBindings.findChildViewById(rootView, id);
      if (socketStateAlert == null) {
        break missingId;
      }

      id = R.id.startOrdersButton;
      MaterialButton startOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (startOrdersButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views. The root cast requires a
      // CoordinatorLayout, or it throws ClassCastException.
      return new FragmentMapBinding((CoordinatorLayout) rootView, acceptedOrderView, avatarButton,
          cashPaymentInProgressView, contentLayout, finishOrdersButton, locationButton, newOrderView,
          onlinePaymentInProgressView, orderBottomSheet, rateClientView, skipButton, socketStateAlert,
          startOrdersButton);
    }
    // The message gives the full resource name, as getResourceName returns it, of the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
