/*
 * Binds a PinEntryEditText codeInput and a TextView errorLabel from a layout inflated directly
 * into a caller's parent, which the binding then keeps as its root. bind checks codeInput before
 * errorLabel and throws with the resource name of the first one missing.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.daltevo.core_ui.R;

public final class ViewCodeInputLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PinEntryEditText codeInput;

  @NonNull
  public final TextView errorLabel;

  public ViewCodeInputLayoutBinding(@NonNull View rootView,
      @NonNull PinEntryEditText codeInput, @NonNull TextView errorLabel) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.errorLabel = errorLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent at once, so bind runs on parent and the children
    // are found beneath it.
    inflater.inflate(R.layout.view_code_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCodeInputLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.codeInput;
      PinEntryEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // id now moves to errorLabel; if codeInput was absent, the earlier break already left id on
      // codeInput, so the message names it.
      id = R.id.errorLabel;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // No cast is needed on the root, which stays the caller's container.
      return new ViewCodeInputLayoutBinding(rootView, codeInput, errorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
