package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.R;

/**
 * Binding for a merged layout with a key label over a value label; getRoot returns the parent.
 */
public final class ViewKeyValueBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView keyLabel;

  @NonNull
  public final TextView valueLabel;

  public ViewKeyValueBinding(@NonNull View rootView, @NonNull TextView keyLabel, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.keyLabel = keyLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent at once; the parent itself becomes the root.
    inflater.inflate(R.layout.view_key_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewKeyValueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.keyLabel;
      TextView keyLabel = ViewBindings.findChildViewById(rootView, id);
      if (keyLabel == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      return new ViewKeyValueBinding(rootView, keyLabel, valueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
