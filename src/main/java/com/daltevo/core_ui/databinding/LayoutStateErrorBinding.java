/*
 * Binds a layout whose LinearLayoutCompat root holds an error TextView and a MaterialButton,
 * exposing them as final fields. Either inflate overload ends in bind, which looks the two
 * children up in order, errorLabel then retryButton, and throws naming the first one that is
 * missing.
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

public final class LayoutStateErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final MaterialButton retryButton;

  public LayoutStateErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView errorLabel, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // Reassigning id before this lookup means a break reports retryButton; if errorLabel was
      // missing, the earlier break already left id on errorLabel.
      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Casting the root after both lookups means a wrongly typed root throws ClassCastException
      // only once the children are found.
      return new LayoutStateErrorBinding((LinearLayoutCompat) rootView, errorLabel, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
