/*
 * Binds avatarImage, a ShapeableImageView, from a layout that is inflated straight into the given
 * parent, and keeps that parent as rootView. bind also works on a container that already holds
 * these views, and throws with the resource name when avatarImage is not found beneath it.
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

public final class ViewAvatarButtonProfileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  public ViewAvatarButtonProfileBinding(@NonNull View rootView,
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
  public static ViewAvatarButtonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attach flag: the two-argument inflate adds the views to parent, so the binding's
    // root is parent and not an inflated view.
    inflater.inflate(R.layout.view_avatar_button_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarButtonProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // rootView stays an uncast View because it is whatever container the caller passed.
      return new ViewAvatarButtonProfileBinding(rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
