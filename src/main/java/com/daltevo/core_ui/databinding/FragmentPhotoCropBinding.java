/*
 * Binds the photo crop screen, giving typed fields for its ConstraintLayout root, crop view and
 * two buttons. Both inflate overloads end in bind, which searches the root for each child in the
 * order cancel, crop, done. It builds the binding only once all three are found; otherwise it
 * throws, naming the missing view.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.daltevo.core_ui.R;

/**
 * Photo crop screen: the crop view with cancel and done buttons.
 */
public final class FragmentPhotoCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final MaterialButton doneButton;

  public FragmentPhotoCropBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancelButton, @NonNull CropImageView cropImage, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cropImage = cropImage;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCropBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block serves as an early exit: a failed lookup breaks out with id still holding
    // the ID just searched, so the code after the block names that view.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cropImage;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentPhotoCropBinding((ConstraintLayout) rootView, cancelButton, cropImage, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with cropImage absent, the block breaks while id is R.id.cropImage, doneButton is
    // never searched, and the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
