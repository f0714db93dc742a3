/*
 * Gives typed access to an edit text, an icon and a label in a bottom sheet layout, plus a colors
 * variable that subclasses apply through setColors. The static inflate builds the binding with the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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

public abstract class LanguageSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  public AppColors mColors;

  public LanguageSheetBinding(Object _bindingComponent, View _root,
      EditText input, ImageView icon, TextView label) {
    super(_bindingComponent, _root, 0);
    this.input = input;
    this.icon = icon;
    this.label = label;
  }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static LanguageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is passed, so the root view gets no layout params from a container and comes back
    // unattached. Whoever shows the sheet supplies its parent.
    return ViewDataBinding.<LanguageSheetBinding>inflateInternal(inflater, R.layout.sp_language_bottom_sheet, null, false, component);
  }
}
