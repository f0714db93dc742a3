/*
 * Gives typed access to the reason bottom sheet's cancel button and reason list. inflate builds
 * the view from bottom_sheet_reason and hands it to bind, which finds both children by ID and
 * throws if either is missing, so a returned binding always holds both views. The root is cast to
 * LinearLayoutCompat, so binding any other kind of root throws ClassCastException.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.core_ui.R;

/**
 * Reason bottom sheet: the list of reasons and a cancel button.
 */
public final class BottomSheetReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  public BottomSheetReasonBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton cancelButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_reason, parent, false);
    // attachToParent true needs a non-null parent; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReasonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches the views under the root, not the root itself.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups have found their view.
      return new BottomSheetReasonBinding((LinearLayoutCompat) rootView, cancelButton, recyclerView);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
