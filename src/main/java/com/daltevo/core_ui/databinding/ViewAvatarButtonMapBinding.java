/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, which then
 * serves as the binding's root, and exposes its ShapeableImageView avatarImage. The single inflate
 * overload requires that parent, and bind reports avatarImage by resource name if it cannot be
 * found under the root.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.daltevo.core_ui.R;

public final class ViewAvatarButtonMapBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  public ViewAvatarButtonMapBinding(@NonNull View rootView,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarButtonMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null first makes the failure explicit before inflation, since the views have
    // nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches immediately, and bind then receives
    // parent itself, not a new view; calling this twice on one parent adds the views twice.
    inflater.inflate(R.layout.view_avatar_button_map, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarButtonMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      return new ViewAvatarButtonMapBinding(rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
