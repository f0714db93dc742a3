/*
 * Gives typed access to the text field, its wrapping layout, the go button and the toolbar of
 * fragment_select_input. inflate creates the layout and passes the root to bind, which resolves
 * the four ids in order and returns a holder through the private constructor only when each view
 * is found; otherwise it throws naming the missing id.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.daltevo.driver.R;

/**
 * Binds R.layout.fragment_select_input. Every view below must exist in it, or bind throws.
 */
public final class FragmentSelectInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton goButton;

  /**
   * input and inputLayout are separate fields: the TextInputEditText holds the text, and the
   * TextInputLayout around it is the Material container that shows hint and error state.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectInputBinding(@NonNull View rootView, @NonNull MaterialButton goButton, @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.input = input;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives the parent's layout params here but stays detached until the optional
    // addView below.
    View root = inflater.inflate(R.layout.fragment_select_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInputBinding bind(@NonNull View rootView) {
    int id;
    // Checked order is goButton, input, inputLayout, toolbar; id is set before each lookup so a
    // break leaves the failing id for the message.
    missingId: {
      id = R.id.goButton;
      MaterialButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSelectInputBinding(rootView, goButton, input, inputLayout, toolbar);
    }
    // getResourceName maps the id to its package:id/name string; if input were missing, that is
    // the name the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
