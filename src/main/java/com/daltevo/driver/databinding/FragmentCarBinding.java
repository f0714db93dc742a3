/*
 * Binds fragment_car: six SelectItemView rows, a toolbar and a done button under a
 * ConstraintLayout root. The fields are final and filled once by the constructor. bind calls the
 * constructor only after every lookup has found its view, so each field is non-null for the life
 * of the binding. The inflate overloads are the usual entry points; bind alone serves a view tree
 * built elsewhere with the same ids.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.daltevo.core_ui.widget.SelectItemView;
import com.daltevo.driver.R;

/**
 * Binding of fragment_car: one select item per car field and the done button.
 */
public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectItemView carItem;

  @NonNull
  public final SelectItemView colorItem;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final SelectItemView modelItem;

  @NonNull
  public final SelectItemView plateNumberItem;

  @NonNull
  public final SelectItemView pviExpiredItem;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SelectItemView yearItem;

  /**
   * Public, so code can also assemble a binding from views it already holds, bypassing the lookups
   * in bind.
   */
  public FragmentCarBinding(@NonNull ConstraintLayout rootView, @NonNull SelectItemView carItem,
      @NonNull SelectItemView colorItem, @NonNull MaterialButton doneButton,
      @NonNull SelectItemView modelItem, @NonNull SelectItemView plateNumberItem,
      @NonNull SelectItemView pviExpiredItem, @NonNull MaterialToolbar toolbar,
      @NonNull SelectItemView yearItem) {
    this.rootView = rootView;
    this.carItem = carItem;
    this.colorItem = colorItem;
    this.doneButton = doneButton;
    this.modelItem = modelItem;
    this.plateNumberItem = plateNumberItem;
    this.pviExpiredItem = pviExpiredItem;
    this.toolbar = toolbar;
    this.yearItem = yearItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out so that a non-null parent informs layout parameters even when
    // attachToParent is false. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each findChildViewById call, so when a lookup returns null and breaks
    // out, id names that very view. The label shares the name missingId with the String below;
    // labels and variables live in separate namespaces, so both compile.
    missingId: {
      id = R.id.carItem;
      SelectItemView carItem = ViewBindings.findChildViewById(rootView, id);
      if (carItem == null) {
        break missingId;
      }

      id = R.id.colorItem;
      SelectItemView colorItem = ViewBindings.findChildViewById(rootView, id);
      if (colorItem == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.modelItem;
      SelectItemView modelItem = ViewBindings.findChildViewById(rootView, id);
      if (modelItem == null) {
        break missingId;
      }

      id = R.id.plateNumberItem;
      SelectItemView plateNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberItem == null) {
        break missingId;
      }

      id = R.id.pviExpiredItem;
      SelectItemView pviExpiredItem = ViewBindings.findChildViewById(rootView, id);
      if (pviExpiredItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yearItem;
      SelectItemView yearItem = ViewBindings.findChildViewById(rootView, id);
      if (yearItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentCarBinding((ConstraintLayout) rootView, carItem, colorItem, doneButton,
          modelItem, plateNumberItem, pviExpiredItem, toolbar, yearItem);
    }
    // For example, with yearItem absent and the rest present, all seven earlier lookups pass and
    // the message ends with the resource name of yearItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
