/*
 * Binds a FrameLayout-rooted layout containing a View with ID background and a ProgressView,
 * keeping all three as final fields. It matches LayoutStateProgressBinding except for the layout
 * it inflates, layout_state_progress_bottom_sheet, and both inflate overloads finish in bind.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.R;
import com.daltevo.core_ui.widget.ProgressView;

public final class LayoutStateProgressBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ProgressView progressView;

  public LayoutStateProgressBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View background, @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.background = background;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does so, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_state_progress_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateProgressBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, background then progressView, so when both are missing the
      // message names background.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Casting here means a root that is not a FrameLayout throws ClassCastException, but only
      // after both children were found.
      return new LayoutStateProgressBottomSheetBinding((FrameLayout) rootView, background,
          progressView);
    }
    // getResourceName maps the last assigned id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
