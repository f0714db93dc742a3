/*
 * Holds typed references to the three menu item views of the avatar bottom sheet and to the
 * LinearLayoutCompat at its root. Callers get an instance from either inflate overload, which
 * inflates the layout and hands it to bind, or call bind directly on a view tree that is already
 * inflated. bind resolves each id in turn and fails fast with a NullPointerException that names
 * the first id it cannot find.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.widget.MenuItemView;
import com.daltevo.driver.R;

/**
 * Binding of bottom_sheet_avatar_menu: take a photo, pick one from the gallery, delete the avatar.
 */
public final class BottomSheetAvatarMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MenuItemView deletePhotoButton;

  @NonNull
  public final MenuItemView selectPhotoButton;

  @NonNull
  public final MenuItemView takePhotoButton;

  public BottomSheetAvatarMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MenuItemView deletePhotoButton, @NonNull MenuItemView selectPhotoButton,
      @NonNull MenuItemView takePhotoButton) {
    this.rootView = rootView;
    this.deletePhotoButton = deletePhotoButton;
    this.selectPhotoButton = selectPhotoButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAvatarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAvatarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_avatar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAvatarMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw. id is set before each search, so
    // after a break it still holds the id that was not found.
    missingId: {
      id = R.id.deletePhotoButton;
      MenuItemView deletePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.selectPhotoButton;
      MenuItemView selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoButton == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      MenuItemView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here.
      return new BottomSheetAvatarMenuBinding((LinearLayoutCompat) rootView, deletePhotoButton,
          selectPhotoButton, takePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
