/*
 * Wraps one invite row: a ConstraintLayout root holding a name label, a phone label and an invite
 * button. bind finds the three children in order and casts the root before it builds the binding.
 * The public constructor builds one with no checks at all. The binding holds no other state.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.daltevo.driver.R;

/**
 * Binding of item_invite: a contact's name and number and its invite button.
 */
public final class ItemInviteBinding implements ViewBinding {
  /**
   * Public and typed as ConstraintLayout, matching getRoot's return type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Public, so a caller can wrap views it already has; no ID or type checks are made on this path.
   */
  public ItemInviteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton inviteButton,
      @NonNull TextView nameLabel, @NonNull TextView phoneLabel) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so layout params still come from parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order inviteButton, nameLabel, phoneLabel; for example, if only phoneLabel
      // is missing, the first two are found and id still holds R.id.phoneLabel at the break.
      id = R.id.inviteButton;
      MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemInviteBinding((ConstraintLayout) rootView, inviteButton, nameLabel,
          phoneLabel);
    }
    // Reached only through a break, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
