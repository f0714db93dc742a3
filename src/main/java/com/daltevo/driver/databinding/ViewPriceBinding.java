/*
 * Binds the view_price layout, inflated into a given parent, to its label and value TextViews;
 * bind finds both under the root and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.driver.R;

public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  public ViewPriceBinding(@NonNull View rootView, @NonNull TextView priceLabel,
      @NonNull TextView priceValue) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root that bind searches and that getRoot returns.
    inflater.inflate(R.layout.view_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // priceLabel is checked before priceValue, so if both are absent the message names priceLabel.
    missingId: {
      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      return new ViewPriceBinding(rootView, priceLabel, priceValue);
    }
    // Reachable only through a break, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
