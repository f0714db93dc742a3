/*
 * Wraps the template bottom sheet's root and binds no child view. inflate reads
 * bottom_sheet_template and hands the view to bind, which only checks for null and casts. Any
 * LinearLayoutCompat or subclass is accepted; any other view throws ClassCastException.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.daltevo.core_ui.R;

/**
 * Template bottom sheet layout; no child is bound.
 */
public final class BottomSheetTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public BottomSheetTemplateBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_template, parent, false);
    // With attachToParent true, the parent must be non-null or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTemplateBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetTemplateBinding((LinearLayoutCompat) rootView);
  }
}
