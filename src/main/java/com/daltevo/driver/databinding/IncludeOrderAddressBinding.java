/*
 * Holds direct references to the child views of the include_order_address layout, so callers reach
 * them as fields instead of looking them up. inflate builds the view tree and can attach it to a
 * parent. It then hands the root to bind, which finds each required child by id under that root
 * and passes all of them to the constructor. bind stops with a NullPointerException naming the
 * first id it cannot find, so a returned binding never holds a null field. bind also casts the
 * root to ConstraintLayout, so the layout's root must be one.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.widget.OrderExtraView;
import com.daltevo.driver.R;

/**
 * The instance keeps no state beyond final view references set once in the constructor. getRoot
 * exposes the root to code that works through the ViewBinding interface.
 */
public final class IncludeOrderAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout: the object getRoot returns and the one every other field was
   * found under.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addressGoButton;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of all the views it
   * references at once.
   */
  @NonNull
  public final Group addressGoGroup;

  @NonNull
  public final TextView addressGoLabel;

  @NonNull
  public final TextView addressGoValue;

  @NonNull
  public final ImageButton addressWhereButton;

  @NonNull
  public final Group addressWhereGroup;

  @NonNull
  public final TextView addressWhereLabel;

  @NonNull
  public final TextView addressWhereValue;

  /**
   * Typed as OrderExtraView. bind assigns whatever view carries this id to that type, so a view of
   * another class under this id makes the assignment throw ClassCastException.
   */
  @NonNull
  public final OrderExtraView amountToBeChargedFromWallet;

  @NonNull
  public final OrderExtraView discount;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerGo;

  @NonNull
  public final View dividerMoreBottom;

  @NonNull
  public final View dividerPassenger;

  @NonNull
  public final View dividerPassengerWhere;

  @NonNull
  public final View dividerPayment;

  @NonNull
  public final View dividerWhere;

  @NonNull
  public final AppCompatImageView packageDrawable;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final View packageTypeDividerBottom;

  @NonNull
  public final LinearLayoutCompat packageTypeLayout;

  @NonNull
  public final TextView packageValue;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerNameWhere;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final OrderExtraView totalPrice;

  /**
   * Stores each view exactly as given, with no lookup or check that it belongs to rootView. bind
   * is the path that ensures all of them come from one inflated layout.
   */
  public IncludeOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addressGoButton, @NonNull Group addressGoGroup,
      @NonNull TextView addressGoLabel, @NonNull TextView addressGoValue,
      @NonNull ImageButton addressWhereButton, @NonNull Group addressWhereGroup,
      @NonNull TextView addressWhereLabel, @NonNull TextView addressWhereValue,
      @NonNull OrderExtraView amountToBeChargedFromWallet, @NonNull OrderExtraView discount,
      @NonNull View dividerBottom, @NonNull View dividerGo, @NonNull View dividerMoreBottom,
      @NonNull View dividerPassenger, @NonNull View dividerPassengerWhere,
      @NonNull View dividerPayment, @NonNull View dividerWhere,
      @NonNull AppCompatImageView packageDrawable, @NonNull TextView packageType,
      @NonNull View packageTypeDividerBottom, @NonNull LinearLayoutCompat packageTypeLayout,
      @NonNull TextView packageValue, @NonNull TextView passengerName,
      @NonNull TextView passengerNameWhere, @NonNull TextView paymentLabel,
      @NonNull TextView paymentValue, @NonNull OrderExtraView totalPrice) {
    this.rootView = rootView;
    this.addressGoButton = addressGoButton;
    this.addressGoGroup = addressGoGroup;
    this.addressGoLabel = addressGoLabel;
    this.addressGoValue = addressGoValue;
    this.addressWhereButton = addressWhereButton;
    this.addressWhereGroup = addressWhereGroup;
    this.addressWhereLabel = addressWhereLabel;
    this.addressWhereValue = addressWhereValue;
    this.amountToBeChargedFromWallet = amountToBeChargedFromWallet;
    this.discount = discount;
    this.dividerBottom = dividerBottom;
    this.dividerGo = dividerGo;
    this.dividerMoreBottom = dividerMoreBottom;
    this.dividerPassenger = dividerPassenger;
    this.dividerPassengerWhere = dividerPassengerWhere;
    this.dividerPayment = dividerPayment;
    this.dividerWhere = dividerWhere;
    this.packageDrawable = packageDrawable;
    this.packageType = packageType;
    this.packageTypeDividerBottom = packageTypeDividerBottom;
    this.packageTypeLayout = packageTypeLayout;
    this.packageValue = packageValue;
    this.passengerName = passengerName;
    this.passengerNameWhere = passengerNameWhere;
    this.paymentLabel = paymentLabel;
    this.paymentValue = paymentValue;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, typed narrower than View so callers
    // can use it without a cast.
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to derive layout params from, and the root stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static IncludeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent. The
    // return value stays the layout's own root rather than the parent, and attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.include_order_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeOrderAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    // Labeled block: each break skips the return and falls to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if the layout lacked both dividerGo and totalPrice, every lookup through
      // dividerBottom succeeds, dividerGo fails, and only dividerGo is named.
      id = R.id.addressGoButton;
      ImageButton addressGoButton = ViewBindings.findChildViewById(rootView, id);
      if (addressGoButton == null) {
        break missingId;
      }

      id = R.id.addressGoGroup;
      Group addressGoGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGoGroup == null) {
        break missingId;
      }

      id = R.id.addressGoLabel;
      TextView addressGoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressGoLabel == null) {
        break missingId;
      }

      id = R.id.addressGoValue;
      TextView addressGoValue = ViewBindings.findChildViewById(rootView, id);
      if (addressGoValue == null) {
        break missingId;
      }

      id = R.id.addressWhereButton;
      ImageButton addressWhereButton = ViewBindings.findChildViewById(rootView, id);
      if (addressWhereButton == null) {
        break missingId;
      }

      id = R.id.addressWhereGroup;
      Group addressWhereGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressWhereGroup == null) {
        break missingId;
      }

      id = R.id.addressWhereLabel;
      TextView addressWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressWhereLabel == null) {
        break missingId;
      }

      id = R.id.addressWhereValue;
      TextView addressWhereValue = ViewBindings.findChildViewById(rootView, id);
      if (addressWhereValue == null) {
        break missingId;
      }

      // This id's entry name is snake_case, unlike most here, while the field is camelCase; a
      // rename in the layout must match this spelling.
      id = R.id.amount_to_be_charged_from_wallet;
      OrderExtraView amountToBeChargedFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (amountToBeChargedFromWallet == null) {
        break missingId;
      }

      id = R.id.discount;
      OrderExtraView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerGo;
      View dividerGo = ViewBindings.findChildViewById(rootView, id);
      if (dividerGo == null) {
        break missingId;
      }

      id = R.id.dividerMoreBottom;
      View dividerMoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerMoreBottom == null) {
        break missingId;
      }

      id = R.id.dividerPassenger;
      View dividerPassenger = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassenger == null) {
        break missingId;
      }

      id = R.id.dividerPassengerWhere;
      View dividerPassengerWhere = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassengerWhere == null) {
        break missingId;
      }

      id = R.id.dividerPayment;
      View dividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayment == null) {
        break missingId;
      }

      id = R.id.dividerWhere;
      View dividerWhere = ViewBindings.findChildViewById(rootView, id);
      if (dividerWhere == null) {
        break missingId;
      }

      id = R.id.package_drawable;
      AppCompatImageView packageDrawable = ViewBindings.findChildViewById(rootView, id);
      if (packageDrawable == null) {
        break missingId;
      }

      id = R.id.packageType;
      TextView packageType = ViewBindings.findChildViewById(rootView, id);
      if (packageType == null) {
        break missingId;
      }

      id = R.id.packageTypeDividerBottom;
      View packageTypeDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeDividerBottom == null) {
        break missingId;
      }

      id = R.id.packageTypeLayout;
      LinearLayoutCompat packageTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeLayout == null) {
        break missingId;
      }

      id = R.id.package_value;
      TextView packageValue = ViewBindings.findChildViewById(rootView, id);
      if (packageValue == null) {
        break missingId;
      }

      id = R.id.passengerName;
      TextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passengerNameWhere;
      TextView passengerNameWhere = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameWhere == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.paymentValue;
      TextView paymentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      OrderExtraView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and that
      // happens only after all 27 child lookups have succeeded.
      return new IncludeOrderAddressBinding((ConstraintLayout) rootView, addressGoButton,
          addressGoGroup, addressGoLabel, addressGoValue, addressWhereButton, addressWhereGroup,
          addressWhereLabel, addressWhereValue, amountToBeChargedFromWallet, discount, dividerBottom,
          dividerGo, dividerMoreBottom, dividerPassenger, dividerPassengerWhere, dividerPayment,
          dividerWhere, packageDrawable, packageType, packageTypeDividerBottom, packageTypeLayout,
          packageValue, passengerName, passengerNameWhere, paymentLabel, paymentValue, totalPrice);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/dividerGo, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so nothing forces callers of bind or inflate to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
