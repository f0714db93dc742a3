/*
 * Declares the footer's three view handles and its bindable colour model, so callers can hold the
 * binding by this abstract type. A concrete subclass supplies setColors, which stores the value
 * and schedules the views to be recoloured.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;

public abstract class FooterBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView footerTextLeft;

  @NonNull
  public final TextView footerTextRight;

  @Bindable
  protected AppColors colors;

  public FooterBaseBinding(Object _bindingComponent, View _root,
      ImageView ivLogo, TextView footerTextLeft, TextView footerTextRight) {
    // Zero local observable fields are registered, so no field-change callbacks reach this
    // binding.
    super(_bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.footerTextLeft = footerTextLeft;
    this.footerTextRight = footerTextRight;
  }

    @Nullable
    public AppColors getColors() {
        return colors;
    }

  public abstract void setColors(@Nullable AppColors colors);
}
