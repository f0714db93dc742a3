/*
 * Exposes the root, the name text and the code text of a country list item, plus a colors variable
 * that the implementing subclass handles through setColors. The static inflate builds that item
 * layout with the default binding component, so callers get a typed binding instead of a bare
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class CountryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  /**
   * Null until set. It is public and writable, but assigning it directly skips setColors and
   * whatever the implementing subclass does there.
   */
  @Bindable
  public AppColors mColors;

  public CountryItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView nameText, TextView codeText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.codeText = codeText;
  }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToParent is false, so the given parent only supplies layout params and the returned
    // root view is not added to it.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_items, root, false, component);
  }
}
