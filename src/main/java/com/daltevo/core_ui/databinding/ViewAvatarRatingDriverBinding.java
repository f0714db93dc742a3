/*
 * Exposes a ShapeableImageView named avatarImage from a layout that is added directly to a parent
 * container, and that container becomes rootView. inflate requires the parent, and bind searches
 * beneath whatever view it is given, throwing with avatarImage's resource name if it is missing.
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

public final class ViewAvatarRatingDriverBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  public ViewAvatarRatingDriverBinding(@NonNull View rootView,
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
  public static ViewAvatarRatingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating because the views are attached into it and it is
    // returned as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_avatar_rating_driver, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarRatingDriverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatarImage;
      // A view with this ID that is not a ShapeableImageView throws ClassCastException here
      // instead of taking the break.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      return new ViewAvatarRatingDriverBinding(rootView, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
