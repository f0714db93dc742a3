/*
 * Binds an instruction message row, which needs an avatar, a divider, an image and a time label.
 * Both inflate overloads pass the new view to bind. bind finds the four children in field order
 * and throws on the first absent one, so the private constructor gets only views that were found.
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
 * Binds R.layout.item_message_instruction. Every view below must exist in it, or bind throws.
 */
public final class ItemMessageInstructionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * avatarImage and imageView are ImageViews; the lookup assignment casts them, so a view of
   * another class under these IDs throws ClassCastException.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Accepted as any View class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeLabel;

  private ItemMessageInstructionBinding(@NonNull View rootView, @NonNull ImageView avatarImage, @NonNull View divider, @NonNull ImageView imageView, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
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
  public static ItemMessageInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_message_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each of the four lookups, so on a break it holds the missing one;
      // with only timeLabel absent, the other three are found and the error names timeLabel.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // rootView is passed through uncast, so the layout's root may be any View.
      return new ItemMessageInstructionBinding(rootView, avatarImage, divider, imageView, timeLabel);
    }
    // getResourceName gives the package:id/name text for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
