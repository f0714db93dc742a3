/*
 * Abstract base for a country row. It holds the root layout and two text views passed in by the
 * implementation, plus the AppColors value whose setter the implementation supplies. inflate
 * builds an instance from R.layout.phone_country_items.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class PhoneCountryItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView flagText;

  @NonNull
  public final TextView nameText;

  @Bindable
  public AppColors mColors;

  public PhoneCountryItemsBinding(Object _bindingComponent, View _root,
      ConstraintLayout itemLayout, TextView flagText, TextView nameText) {
    // The third argument is the count of observed fields; this row has none, so onFieldChange
    // never receives a field id.
    super(_bindingComponent, _root, 0);
    this.itemLayout = itemLayout;
    this.flagText = flagText;
    this.nameText = nameText;
  }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static PhoneCountryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so the returned root is not added to root; the parent only supplies
    // layout parameters.
    return ViewDataBinding.<PhoneCountryItemsBinding>inflateInternal(inflater, R.layout.phone_country_items, root, false, DataBindingUtil.getDefaultComponent());
  }
}
