/*
 * Binds the children of the view_accepted_order layout to typed fields. The layout is inflated
 * straight into a parent the caller supplies, and bind then searches that parent for ten required
 * views by id, building a nested IncludeOrderAddressBinding for the address block. The first view
 * that cannot be found stops the search and raises a NullPointerException naming its resource id;
 * otherwise all references are handed to the constructor.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.core_ui.widget.LabeledImageButton;
import com.daltevo.driver.R;

public final class ViewAcceptedOrderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final IncludeOrderAddressBinding addressLayout;

  @NonNull
  public final LabeledImageButton cancelButton;

  @NonNull
  public final LabeledImageButton contactButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LabeledImageButton supportButton;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final ImageButton toggleButton;

  public ViewAcceptedOrderBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull IncludeOrderAddressBinding addressLayout, @NonNull LabeledImageButton cancelButton,
      @NonNull LabeledImageButton contactButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull LabeledImageButton supportButton,
      @NonNull TextView timeLabel, @NonNull TextView timeValue,
      @NonNull ImageButton toggleButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addressLayout = addressLayout;
    this.cancelButton = cancelButton;
    this.contactButton = contactButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.supportButton = supportButton;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcceptedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent, so the views become parent's descendants and bind(parent) can find them.
    inflater.inflate(R.layout.view_accepted_order, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAcceptedOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, carrying the id of
    // the first view not found; the return inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      View addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      // Binding the included view can itself throw if that view lacks its own required children,
      // and it does so before the remaining lookups here run.
      IncludeOrderAddressBinding binding_addressLayout = IncludeOrderAddressBinding.bind(addressLayout);

      id = R.id.cancelButton;
      LabeledImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contactButton;
      LabeledImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.supportButton;
      LabeledImageButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      return new ViewAcceptedOrderBinding(rootView, actionButton, binding_addressLayout, cancelButton,
          contactButton, contentLayout, headerLayout, supportButton, timeLabel, timeValue,
          toggleButton);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // cancelButton, for example, yields a message ending in id/cancelButton rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
