/*
 * Wraps fragment_invite's ConstraintLayout root with final references to a search field and its
 * TextInputLayout, a ListView, a toolbar, and the permission panel with its label and button.
 * inflate inflates the layout and passes it to bind. bind resolves seven ids one after another and
 * throws on the first missing one, so a returned binding never holds a null view. The panel's
 * label and button are separate lookups, not reached through permissionsLayout.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.daltevo.driver.R;

/**
 * Binding of fragment_invite: the contact search and list, and the permission panel (its text and
 * button) shown while the contacts permission is missing.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayoutCompat permissionsLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * bind passes views it found under the same rootView. Other callers of this public constructor
   * must supply consistent views themselves.
   */
  public FragmentInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView descriptionLabel,
      @NonNull ListView listView, @NonNull LinearLayoutCompat permissionsLayout,
      @NonNull TextInputEditText searchInput, @NonNull TextInputLayout searchInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionLabel = descriptionLabel;
    this.listView = listView;
    this.permissionsLayout = permissionsLayout;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lends layout parameters without attaching. If attachToParent is true the
    // root is then added, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing view.
    // The order is actionButton, descriptionLabel, listView, permissionsLayout, searchInput,
    // searchInputLayout, toolbar. With listView and toolbar both gone, only listView is reported.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayoutCompat permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // rather than NullPointerException.
      return new FragmentInviteBinding((ConstraintLayout) rootView, actionButton, descriptionLabel,
          listView, permissionsLayout, searchInput, searchInputLayout, toolbar);
    }
    // getResourceName gives the full name of the id, including its package and type, so the
    // message points at a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
