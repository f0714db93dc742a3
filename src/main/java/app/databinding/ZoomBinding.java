/*
 * Holds a single zoom control and no bindable variables, so it passes 0 as the observable field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.utilities.ZoomClass;

public abstract class ZoomBinding extends ViewDataBinding {
  @NonNull
  public final ZoomClass zoomControl;

  public ZoomBinding(Object _bindingComponent, View _root,
      ZoomClass zoomControl) {
    super(_bindingComponent, _root, 0);
    this.zoomControl = zoomControl;
  }
}
