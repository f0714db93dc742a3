/*
 * Binds the bottom_sheet_log layout, a NestedScrollView root holding the single TextView logLabel,
 * so callers can read and set the log text without id lookups. inflate builds the view tree and
 * delegates to bind, which throws if logLabel is absent.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.driver.R;

public final class BottomSheetLogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView logLabel;

  public BottomSheetLogBinding(@NonNull NestedScrollView rootView, @NonNull TextView logLabel) {
    this.rootView = rootView;
    this.logLabel = logLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. When attachToParent is true the root is added
    // explicitly below, so a null parent then fails.
    View root = inflater.inflate(R.layout.bottom_sheet_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logLabel;
      TextView logLabel = ViewBindings.findChildViewById(rootView, id);
      if (logLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; a root of another type throws
      // ClassCastException.
      return new BottomSheetLogBinding((NestedScrollView) rootView, logLabel);
    }
    // getResourceName turns the missing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
