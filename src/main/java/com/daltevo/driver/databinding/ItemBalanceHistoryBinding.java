/*
 * Holds direct references to the child views of the item_balance_history layout: mostly label and
 * value text pairs, plus title, result and toggle views. inflate creates the view tree and can
 * attach it to a parent. It then calls bind, which looks up each required child by id under the
 * root and hands them all to the constructor. A missing child ends bind with a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 * bind also casts the root to ConstraintLayout, so the layout root must be one.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.driver.R;

/**
 * The instance holds only final view references set once in the constructor. getRoot exposes the
 * root for code that works through the ViewBinding interface.
 */
public final class ItemBalanceHistoryBinding implements ViewBinding {
  /**
   * Root that the lookups in bind search under; also the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountChargedFromWalletLabel;

  /**
   * Value fields are typed AppCompatTextView while labels are plain TextView. bind assigns each
   * found view to its declared type, so a view of a non-matching class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView amountChargedFromWalletValue;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final AppCompatTextView amountValue;

  @NonNull
  public final TextView cashReceivedLabel;

  @NonNull
  public final AppCompatTextView cashReceivedValue;

  @NonNull
  public final TextView changeLabel;

  @NonNull
  public final AppCompatTextView changeValue;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final AppCompatTextView commissionValue;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final AppCompatTextView discountValue;

  @NonNull
  public final TextView driverShareLabel;

  @NonNull
  public final AppCompatTextView driverShareValue;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final AppCompatTextView resultValue;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleValue;

  /**
   * A ConstraintLayout Barrier, a helper placed from the views it references rather than a drawn
   * widget. bind still requires it like every other child.
   */
  @NonNull
  public final Barrier toggleBarrier;

  @NonNull
  public final ImageButton toggleButton;

  /**
   * A nested ConstraintLayout distinct from rootView, found by id in the same way as the leaf
   * views.
   */
  @NonNull
  public final ConstraintLayout toggleLayout;

  /**
   * Stores the views as given, with no lookup or check. bind is the path that ensures they come
   * from one layout.
   */
  public ItemBalanceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountChargedFromWalletLabel,
      @NonNull AppCompatTextView amountChargedFromWalletValue, @NonNull TextView amountLabel,
      @NonNull AppCompatTextView amountValue, @NonNull TextView cashReceivedLabel,
      @NonNull AppCompatTextView cashReceivedValue, @NonNull TextView changeLabel,
      @NonNull AppCompatTextView changeValue, @NonNull TextView commissionLabel,
      @NonNull AppCompatTextView commissionValue, @NonNull TextView discountLabel,
      @NonNull AppCompatTextView discountValue, @NonNull TextView driverShareLabel,
      @NonNull AppCompatTextView driverShareValue, @NonNull ImageView resultImage,
      @NonNull TextView resultLabel, @NonNull AppCompatTextView resultValue,
      @NonNull ImageView titleImage, @NonNull TextView titleValue, @NonNull Barrier toggleBarrier,
      @NonNull ImageButton toggleButton, @NonNull ConstraintLayout toggleLayout) {
    this.rootView = rootView;
    this.amountChargedFromWalletLabel = amountChargedFromWalletLabel;
    this.amountChargedFromWalletValue = amountChargedFromWalletValue;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.cashReceivedLabel = cashReceivedLabel;
    this.cashReceivedValue = cashReceivedValue;
    this.changeLabel = changeLabel;
    this.changeValue = changeValue;
    this.commissionLabel = commissionLabel;
    this.commissionValue = commissionValue;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.driverShareLabel = driverShareLabel;
    this.driverShareValue = driverShareValue;
    this.resultImage = resultImage;
    this.resultLabel = resultLabel;
    this.resultValue = resultValue;
    this.titleImage = titleImage;
    this.titleValue = titleValue;
    this.toggleBarrier = toggleBarrier;
    this.toggleButton = toggleButton;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive layout params from, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params for that parent. The return
    // value stays the layout root, and attaching is done below.
    View root = inflater.inflate(R.layout.item_balance_history, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a failing bind leaves the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemBalanceHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups follow field order, and when several views are absent only the first is reported.
      // For example, with changeLabel and toggleButton both missing, the checks pass through
      // cashReceivedValue and the error names changeLabel.
      id = R.id.amountChargedFromWalletLabel;
      TextView amountChargedFromWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountChargedFromWalletLabel == null) {
        break missingId;
      }

      id = R.id.amountChargedFromWalletValue;
      AppCompatTextView amountChargedFromWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (amountChargedFromWalletValue == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountValue;
      AppCompatTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.cashReceivedLabel;
      TextView cashReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashReceivedLabel == null) {
        break missingId;
      }

      id = R.id.cashReceivedValue;
      AppCompatTextView cashReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (cashReceivedValue == null) {
        break missingId;
      }

      id = R.id.changeLabel;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.changeValue;
      AppCompatTextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.commissionLabel;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commissionValue;
      AppCompatTextView commissionValue = ViewBindings.findChildViewById(rootView, id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountValue;
      AppCompatTextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.driverShareLabel;
      TextView driverShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverShareLabel == null) {
        break missingId;
      }

      id = R.id.driverShareValue;
      AppCompatTextView driverShareValue = ViewBindings.findChildViewById(rootView, id);
      if (driverShareValue == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.resultLabel;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.resultValue;
      AppCompatTextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.toggleBarrier;
      Barrier toggleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toggleBarrier == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleLayout;
      ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and only
      // after all 22 child lookups have succeeded.
      return new ItemBalanceHistoryBinding((ConstraintLayout) rootView, amountChargedFromWalletLabel,
          amountChargedFromWalletValue, amountLabel, amountValue, cashReceivedLabel,
          cashReceivedValue, changeLabel, changeValue, commissionLabel, commissionValue,
          discountLabel, discountValue, driverShareLabel, driverShareValue, resultImage, resultLabel,
          resultValue, titleImage, titleValue, toggleBarrier, toggleButton, toggleLayout);
    }
    // The resource name has the form package:id/entry, so the message names the view by its layout
    // id rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so nothing forces callers of bind or inflate to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
