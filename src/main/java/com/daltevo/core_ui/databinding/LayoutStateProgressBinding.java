/*
 * Binds a layout whose FrameLayout root holds a plain View with ID background and a ProgressView,
 * exposing each as a final field. Inflation through either overload ends in bind, which checks
 * background and then progressView and throws with the resource name of the first one absent.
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

public final class LayoutStateProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ProgressView progressView;

  public LayoutStateProgressBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ProgressView progressView) {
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
  public static LayoutStateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps parent's layout params on the root while making
    // attachment optional; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_state_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.progressView;
      // findChildViewById takes its return type from the assignment, so a view of another type
      // under this ID throws ClassCastException rather than taking the break.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutStateProgressBinding((FrameLayout) rootView, background, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
