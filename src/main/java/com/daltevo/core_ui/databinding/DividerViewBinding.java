package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltevo.core_ui.R;

/**
 * Binding for a merged layout with no bound children; getRoot returns the parent.
 */
public final class DividerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DividerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent at once; the parent itself becomes the root.
    inflater.inflate(R.layout.divider_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DividerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerViewBinding(rootView);
  }
}
