/*
 * Gives typed access to the registration screen's list, its two buttons, its toolbar and three
 * linear progress bars. inflate builds fragment_registration and passes its root to bind, which
 * checks seven ids in turn and, once all are found, calls the private constructor; no other path
 * creates an instance. Because the root is stored as a plain View, any root element type is
 * accepted.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.daltevo.driver.R;

/**
 * Binds R.layout.fragment_registration. Every view below must exist in it, or bind throws.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed View because bind never casts the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton galleryButton;

  /**
   * The three progress bars have the same type, so the binding tells them apart only by their ids.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicatorCarInformation;

  @NonNull
  public final LinearProgressIndicator progressIndicatorDriverLicense;

  @NonNull
  public final LinearProgressIndicator progressIndicatorRegistration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind and therefore has all seven views non-null.
   */
  private FragmentRegistrationBinding(@NonNull View rootView, @NonNull MaterialButton actionButton, @NonNull MaterialButton galleryButton, @NonNull LinearProgressIndicator progressIndicatorCarInformation, @NonNull LinearProgressIndicator progressIndicatorDriverLicense, @NonNull LinearProgressIndicator progressIndicatorRegistration, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.galleryButton = galleryButton;
    this.progressIndicatorCarInformation = progressIndicatorCarInformation;
    this.progressIndicatorDriverLicense = progressIndicatorDriverLicense;
    this.progressIndicatorRegistration = progressIndicatorRegistration;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root but nothing is attached here;
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the throw; id is assigned just before
    // each lookup, so it names the view that was missing, checked in the order actionButton,
    // galleryButton, the three progress bars, recyclerView, toolbar.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.progressIndicatorCarInformation;
      LinearProgressIndicator progressIndicatorCarInformation = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorCarInformation == null) {
        break missingId;
      }

      id = R.id.progressIndicatorDriverLicense;
      LinearProgressIndicator progressIndicatorDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorDriverLicense == null) {
        break missingId;
      }

      id = R.id.progressIndicatorRegistration;
      LinearProgressIndicator progressIndicatorRegistration = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorRegistration == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new FragmentRegistrationBinding(rootView, actionButton, galleryButton, progressIndicatorCarInformation, progressIndicatorDriverLicense, progressIndicatorRegistration, recyclerView, toolbar);
    }
    // For example, if only recyclerView were absent, the six earlier checks pass, id is
    // R.id.recyclerView, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
