/*
 * Gives typed access to the views of the driver profile screen: three text labels, the avatar
 * button and its spinner, seven menu rows, three material buttons and the toolbar. inflate creates
 * fragment_profile and passes its root to bind, which resolves sixteen ids one after another and
 * constructs the holder only when all of them are present. The root is cast to ConstraintLayout,
 * so the layout's top element must be one.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.daltevo.core_ui.widget.AvatarButton;
import com.daltevo.core_ui.widget.MenuItemView;
import com.daltevo.driver.R;

/**
 * Binding of fragment_profile: the avatar with its progress, the name, car and id, the menu entries,
 * the app version and the logout and delete buttons. The toolbar is a direct child of the root.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Public and typed as ConstraintLayout, so callers can use the root's constraint API without a
   * cast; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final AvatarButton avatarButton;

  @NonNull
  public final CircularProgressIndicator avatarProgress;

  @NonNull
  public final MenuItemView balanceMenu;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final MenuItemView carMenu;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton idButton;

  @NonNull
  public final MenuItemView inviteMenu;

  @NonNull
  public final MenuItemView languageMenu;

  @NonNull
  public final MenuItemView licenseMenu;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MenuItemView supportMenu;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MenuItemView vendorMenu;

  /**
   * The constructor is public, so a caller can also assemble a binding from views it found itself,
   * bypassing the checks in bind.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull AvatarButton avatarButton, @NonNull CircularProgressIndicator avatarProgress,
      @NonNull MenuItemView balanceMenu, @NonNull TextView carLabel, @NonNull MenuItemView carMenu,
      @NonNull MaterialButton deleteButton, @NonNull MaterialButton idButton,
      @NonNull MenuItemView inviteMenu, @NonNull MenuItemView languageMenu,
      @NonNull MenuItemView licenseMenu, @NonNull MaterialButton logoutButton,
      @NonNull TextView nameLabel, @NonNull MenuItemView supportMenu,
      @NonNull MaterialToolbar toolbar, @NonNull MenuItemView vendorMenu) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.avatarButton = avatarButton;
    this.avatarProgress = avatarProgress;
    this.balanceMenu = balanceMenu;
    this.carLabel = carLabel;
    this.carMenu = carMenu;
    this.deleteButton = deleteButton;
    this.idButton = idButton;
    this.inviteMenu = inviteMenu;
    this.languageMenu = languageMenu;
    this.licenseMenu = licenseMenu;
    this.logoutButton = logoutButton;
    this.nameLabel = nameLabel;
    this.supportMenu = supportMenu;
    this.toolbar = toolbar;
    this.vendorMenu = vendorMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout params to the
    // root; attaching, if asked for, is done separately by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this block; the first null result breaks out with id set to that
    // view, so later views are never searched. For example, if carLabel is missing, appVersion,
    // avatarButton, avatarProgress and balanceMenu are found, then the break skips carMenu through
    // vendorMenu and the error names carLabel.
    missingId: {
      // Ids are checked in alphabetical order of their field names, which is also the order the
      // constructor takes them.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.avatarButton;
      AvatarButton avatarButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarButton == null) {
        break missingId;
      }

      id = R.id.avatarProgress;
      CircularProgressIndicator avatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (avatarProgress == null) {
        break missingId;
      }

      id = R.id.balanceMenu;
      MenuItemView balanceMenu = ViewBindings.findChildViewById(rootView, id);
      if (balanceMenu == null) {
        break missingId;
      }

      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.carMenu;
      MenuItemView carMenu = ViewBindings.findChildViewById(rootView, id);
      if (carMenu == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.idButton;
      MaterialButton idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.inviteMenu;
      MenuItemView inviteMenu = ViewBindings.findChildViewById(rootView, id);
      if (inviteMenu == null) {
        break missingId;
      }

      id = R.id.languageMenu;
      MenuItemView languageMenu = ViewBindings.findChildViewById(rootView, id);
      if (languageMenu == null) {
        break missingId;
      }

      id = R.id.licenseMenu;
      MenuItemView licenseMenu = ViewBindings.findChildViewById(rootView, id);
      if (licenseMenu == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.supportMenu;
      MenuItemView supportMenu = ViewBindings.findChildViewById(rootView, id);
      if (supportMenu == null) {
        break missingId;
      }

      // findChildViewById matches a direct child of the root as well as deeper descendants, so
      // this check holds wherever the toolbar sits in the tree.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vendorMenu;
      MenuItemView vendorMenu = ViewBindings.findChildViewById(rootView, id);
      if (vendorMenu == null) {
        break missingId;
      }

      // Positional arguments must line up with the constructor's parameters; several share a type
      // (seven MenuItemView, three MaterialButton, three TextView), so a swap among them would
      // still compile.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appVersion, avatarButton,
          avatarProgress, balanceMenu, carLabel, carMenu, deleteButton, idButton, inviteMenu,
          languageMenu, licenseMenu, logoutButton, nameLabel, supportMenu, toolbar, vendorMenu);
    }
    // getResourceName converts the failed id into the resource's package:id/name text, so the
    // exception message identifies the view by its layout name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
