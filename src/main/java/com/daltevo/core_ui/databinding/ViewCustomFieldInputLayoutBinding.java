/*
 * Binds three views, errorLabel, textInput and textInputLayout, from a layout that is inflated
 * straight into a caller-supplied parent, with that parent kept as rootView. bind resolves them in
 * that order and throws with the resource name of the first one not found, so a layout change that
 * drops one of them fails at bind time.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltevo.core_ui.R;

public final class ViewCustomFieldInputLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  public ViewCustomFieldInputLayoutBinding(@NonNull View rootView,
      @NonNull TextView errorLabel, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomFieldInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land in parent immediately, so bind is handed parent itself; inflating twice into
    // one parent would add a second set of the three views.
    inflater.inflate(R.layout.view_custom_field_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomFieldInputLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Order matters for the message: with textInput and textInputLayout both absent, the break
      // after textInput fires first and only textInput is named.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewCustomFieldInputLayoutBinding(rootView, errorLabel, textInput,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
