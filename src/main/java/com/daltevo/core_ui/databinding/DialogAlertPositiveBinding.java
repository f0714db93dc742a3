/*
 * Gives typed access to the same four views as DialogAlertBinding, read from dialog_alert_positive
 * instead. inflate builds that layout and calls bind, which finds title, description,
 * positiveButton and negativeButton in that order and throws at the first one missing. Both alert
 * bindings look up the same IDs, so the two layouts must both define all four IDs.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.core_ui.R;

/**
 * Alert dialog content with the positive action styled as the main one; same views as DialogAlertBinding.
 */
public final class DialogAlertPositiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  public DialogAlertPositiveBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView title, @NonNull TextView description, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_positive, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertPositiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break jumps to the error path below, and id keeps the ID of the view that was not
    // found. Example: the first three are found but negativeButton is not, so the message names
    // R.id.negativeButton.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new DialogAlertPositiveBinding((LinearLayoutCompat) rootView, title, description, positiveButton, negativeButton);
    }
    // The resource name, such as package:id/name, is easier to read in the message than the raw
    // int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
