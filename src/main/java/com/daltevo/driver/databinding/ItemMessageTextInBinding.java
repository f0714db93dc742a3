/*
 * Binds an incoming text message row with five required children: avatar, divider, message text,
 * sender name and time label. inflate always ends in bind, and bind checks the children in field
 * order, then hands all of them to the private constructor. A binding therefore always refers to
 * five views that exist in the layout.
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
 * Binds R.layout.item_message_text_in. Every view below must exist in it, or bind throws.
 */
public final class ItemMessageTextInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The lookup assignment casts to ImageView, so a view of another type under this ID throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Plain View, so the divider may be any view class.
   */
  @NonNull
  public final View divider;

  /**
   * A TextView, like nameLabel and timeLabel; each is cast when it is looked up.
   */
  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView timeLabel;

  private ItemMessageTextInBinding(@NonNull View rootView, @NonNull ImageView avatarImage, @NonNull View divider, @NonNull TextView messageLabel, @NonNull TextView nameLabel, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.messageLabel = messageLabel;
    this.nameLabel = nameLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_message_text_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups in field order; if messageLabel is missing, avatarImage and divider are
      // found, the error names messageLabel, and nameLabel and timeLabel are never searched for.
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so no root type is required.
      return new ItemMessageTextInBinding(rootView, avatarImage, divider, messageLabel, nameLabel, timeLabel);
    }
    // Reached only through a break, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
