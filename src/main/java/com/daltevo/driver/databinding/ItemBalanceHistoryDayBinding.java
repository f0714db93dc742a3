/*
 * Wraps one day row of the balance history: a title label and a flow container for indicators,
 * held under a LinearLayoutCompat root. Views arrive either through bind, which checks both
 * children and casts the root, or straight through the public constructor, which does no checks.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import com.daltevo.driver.R;

/**
 * Binding of item_balance_history_day: the day's title and the flow of its indicator chips.
 */
public final class ItemBalanceHistoryDayBinding implements ViewBinding {
  /**
   * Public and typed as LinearLayoutCompat, so callers reach the root's own API without a cast.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FlowLayout indicatorsLayout;

  @NonNull
  public final TextView titleValue;

  /**
   * Public, so code that already holds the three views can build a binding without any ID lookup;
   * nothing here checks that the arguments are related.
   */
  public ItemBalanceHistoryDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlowLayout indicatorsLayout, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.indicatorsLayout = indicatorsLayout;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceHistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceHistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_balance_history_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceHistoryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicatorsLayout is looked up before titleValue; if both are missing, only
      // indicatorsLayout is named in the error.
      id = R.id.indicatorsLayout;
      FlowLayout indicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsLayout == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root throws
      // ClassCastException, and this happens only after both children were found.
      return new ItemBalanceHistoryDayBinding((LinearLayoutCompat) rootView, indicatorsLayout,
          titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
