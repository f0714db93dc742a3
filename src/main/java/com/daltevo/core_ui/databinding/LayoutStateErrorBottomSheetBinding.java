/*
 * Binds a LinearLayoutCompat-rooted layout with an errorLabel TextView and a retryButton
 * MaterialButton, kept as final fields. Both inflate overloads load
 * layout_state_error_bottom_sheet and hand the result to bind, which checks errorLabel first and
 * retryButton second and throws naming the first one absent.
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

public final class LayoutStateErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final MaterialButton retryButton;

  public LayoutStateErrorBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutStateErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; false there keeps parent's layout params, and
    // the addView below attaches instead, failing if parent is null.
    View root = inflater.inflate(R.layout.layout_state_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // For example, with errorLabel present but retryButton absent, id is R.id.retryButton at the
      // break and the message gives that ID's resource name.
      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new LayoutStateErrorBottomSheetBinding((LinearLayoutCompat) rootView, errorLabel,
          retryButton);
    }
    // Reached only by a break; getResourceName converts the saved id into a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
