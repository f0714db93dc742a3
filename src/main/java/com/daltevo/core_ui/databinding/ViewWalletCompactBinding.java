package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltevo.core_ui.R;

/**
 * Binding for a merged layout with the wallet switch and amount; getRoot returns the parent.
 */
public final class ViewWalletCompactBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialSwitch walletSwitch;

  @NonNull
  public final TextView walletView;

  public ViewWalletCompactBinding(@NonNull View rootView, @NonNull MaterialSwitch walletSwitch, @NonNull TextView walletView) {
    this.rootView = rootView;
    this.walletSwitch = walletSwitch;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletCompactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent at once; the parent itself becomes the root.
    inflater.inflate(R.layout.view_wallet_compact, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWalletCompactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.walletSwitch;
      MaterialSwitch walletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (walletSwitch == null) {
        break missingId;
      }

      id = R.id.walletView;
      TextView walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      return new ViewWalletCompactBinding(rootView, walletSwitch, walletView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
