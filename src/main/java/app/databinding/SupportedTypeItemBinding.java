/*
 * Binds one supported-type row: an icon and a label driven by two variables, an icon-and-text
 * model and a color set. The setters for these are left to a subclass that turns the values into
 * view updates. inflate builds the row with the default component without attaching it to the
 * given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.IconTextModel;

public abstract class SupportedTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Both variables are null until set, and the getters below return whatever reference is
   * currently stored.
   */
  @Bindable
  public IconTextModel mIconText;

  @Bindable
  public AppColors mColors;

  public SupportedTypeItemBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

    @Nullable
    public IconTextModel getIconText() {
        return mIconText;
    }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

  public abstract void setIconText(@Nullable IconTextModel iconText);

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static SupportedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToParent is false, so the parent only provides layout params and the caller adds the
    // row itself.
    return ViewDataBinding.<SupportedTypeItemBinding>inflateInternal(inflater, R.layout.sp_item_supported_types, root, false, component);
  }
}
