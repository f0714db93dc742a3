/*
 * Binds an outgoing image message row, which needs three children: a divider, the image and the
 * time label. bind checks them in that order and only then calls the private constructor, so each
 * field is a view that was found. inflate always ends in bind.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.driver.R;

/**
 * Binds R.layout.item_message_image_out. Every view below must exist in it, or bind throws.
 */
public final class ItemMessageImageOutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeLabel;

  private ItemMessageImageOutBinding(@NonNull View rootView, @NonNull View divider, @NonNull ImageView imageView, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageImageOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageImageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so parent still supplies layout params; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_message_image_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageImageOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is divider, imageView, timeLabel; if the divider is absent, the image and time
      // lookups never run and the error names the divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Assigning to ImageView casts the found view, so a view of the wrong class under this ID
      // throws ClassCastException rather than being reported as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any root class works.
      return new ItemMessageImageOutBinding(rootView, divider, imageView, timeLabel);
    }
    // Reached only through a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
