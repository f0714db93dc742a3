/*
 * Binds fragment_balance. Its ConstraintLayout root holds the balance text, the deposit and
 * withdraw buttons, a toolbar, a SwipeRefreshLayout, a RecyclerView and an included empty-state
 * layout. inflate creates the tree and calls bind. bind looks up each id in order and, for the
 * include, builds a nested LayoutStateEmptyBinding from the included view. A missing view makes
 * bind throw instead of returning a partly filled binding.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.daltevo.core_ui.databinding.LayoutStateEmptyBinding;
import com.daltevo.driver.R;

/**
 * Binding of fragment_balance. emptyView is an include of core_ui's layout_state_empty, bound as its
 * own binding.
 */
public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final MaterialButton depositButton;

  /**
   * This is not a view but the include's own binding; the include's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutStateEmptyBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton withdrawButton;

  public FragmentBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceValue,
      @NonNull MaterialButton depositButton, @NonNull LayoutStateEmptyBinding emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton withdrawButton) {
    this.rootView = rootView;
    this.balanceValue = balanceValue;
    this.depositButton = depositButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the addView below as the only place the root joins
    // parent, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceValue;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.depositButton;
      MaterialButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Fetched as a plain View because only its id is known here; its contents are resolved by
      // LayoutStateEmptyBinding.bind next.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // If this nested bind throws, that exception leaves this method directly. The later lookups,
      // from recyclerView on, never run, and the missingId message below is not produced.
      LayoutStateEmptyBinding binding_emptyView = LayoutStateEmptyBinding.bind(emptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      MaterialButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The nested binding is stored, not the raw
      // include view.
      return new FragmentBalanceBinding((ConstraintLayout) rootView, balanceValue, depositButton,
          binding_emptyView, recyclerView, refreshLayout, toolbar, withdrawButton);
    }
    // id is the first resource in lookup order that was not found. For example, it is toolbar if
    // every earlier view exists but toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
