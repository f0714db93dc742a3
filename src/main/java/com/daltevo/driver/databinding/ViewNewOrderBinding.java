/*
 * Binds the view_new_order layout, inflated into the caller's parent, to typed fields: accept
 * button, address block, distance and duration values and their layout helpers. bind finds eight
 * views under the root in a fixed order, wraps the included address view in its own binding, and
 * passes everything to the constructor; the first id not found aborts with a NullPointerException
 * carrying that id's resource name.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.driver.R;

public final class ViewNewOrderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final IncludeOrderAddressBinding addressLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView distanceValue;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView newOrderLabel;

  @NonNull
  public final ConstraintLayout orderLayout;

  public ViewNewOrderBinding(@NonNull View rootView, @NonNull MaterialButton acceptButton,
      @NonNull IncludeOrderAddressBinding addressLayout, @NonNull Barrier barrier,
      @NonNull AppCompatTextView distanceValue, @NonNull View dotView,
      @NonNull TextView durationValue, @NonNull TextView newOrderLabel,
      @NonNull ConstraintLayout orderLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.addressLayout = addressLayout;
    this.barrier = barrier;
    this.distanceValue = distanceValue;
    this.dotView = dotView;
    this.durationValue = durationValue;
    this.newOrderLabel = newOrderLabel;
    this.orderLayout = orderLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and binds parent, so the result's rootView is parent itself.
    inflater.inflate(R.layout.view_new_order, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNewOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      // Looked up as a plain View because it is used only to build the nested
      // IncludeOrderAddressBinding on the next line.
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      // The nested bind runs before the barrier and later lookups, so a fault inside the address
      // block is reported ahead of any missing view below.
      IncludeOrderAddressBinding binding_addressLayout = IncludeOrderAddressBinding.bind(addressLayout);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      AppCompatTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.newOrderLabel;
      TextView newOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (newOrderLabel == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      return new ViewNewOrderBinding(rootView, acceptButton, binding_addressLayout, barrier,
          distanceValue, dotView, durationValue, newOrderLabel, orderLayout);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
