/*
 * Holds typed references to the overlay view and the TimePicker of the view_wheel_time_picker
 * layout, both located under a single root. inflate attaches the layout's views to the supplied
 * parent and then binds that parent, making it the root. bind checks the overlay first and then
 * the picker, and reports the resource name of whichever required view is absent.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltevo.core_ui.R;

public final class ViewWheelTimePickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TimePicker picker;

  public ViewWheelTimePickerBinding(@NonNull View rootView, @NonNull View overlay,
      @NonNull TimePicker picker) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.picker = picker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id holding the last
    // id looked up; if the overlay is missing, the picker is never searched for.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.picker;
      TimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      return new ViewWheelTimePickerBinding(rootView, overlay, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWheelTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached directly to parent, so the root of the returned binding is parent
    // itself.
    inflater.inflate(R.layout.view_wheel_time_picker, parent);
    return bind(parent);
  }
}
