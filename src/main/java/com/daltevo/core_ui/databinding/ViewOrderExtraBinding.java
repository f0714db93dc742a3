/*
 * Binds a merged row layout whose children are added straight into a caller-given parent, which
 * then serves as the root. inflate attaches the children and hands the parent to bind. bind finds
 * the amount, divider, info layout and label in that order and throws on the first one missing.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.R;

/**
 * Binding for a merged layout with a label and amount row and a divider; getRoot returns the parent.
 */
public final class ViewOrderExtraBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView label;

  public ViewOrderExtraBinding(@NonNull View rootView, @NonNull TextView amount, @NonNull View divider, @NonNull LinearLayoutCompat infoLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderExtraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null, but this runtime check still rejects a null parent before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent at once; the parent itself becomes the root.
    inflater.inflate(R.layout.view_order_extra, parent);
    // If parent already held views with these IDs, for example from an earlier inflate, the
    // lookups may return those instead of the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static ViewOrderExtraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view kind carrying this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is kept uncast, since it is the caller's parent and may be any view type.
      return new ViewOrderExtraBinding(rootView, amount, divider, infoLayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
