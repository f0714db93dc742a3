/*
 * Holds a search field, a close icon, a list and a text view of one bottom sheet layout, plus a
 * bindable color set. A subclass supplies setAppColors and the binding logic, and inflate builds a
 * detached instance with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class CountrySheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchBarSheet;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final TextView tvSelectionText;

  @Bindable
  public AppColors mAppColors;

  public CountrySheetBinding(Object _bindingComponent, View _root,
      EditText etSearchBarSheet, ImageView ivCloseIcon, RecyclerView rvCountryList,
      TextView tvSelectionText) {
    // The 0 tells the base class that no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.etSearchBarSheet = etSearchBarSheet;
    this.ivCloseIcon = ivCloseIcon;
    this.rvCountryList = rvCountryList;
    this.tvSelectionText = tvSelectionText;
  }

    @Nullable
    public AppColors getAppColors() {
        return mAppColors;
    }

  public abstract void setAppColors(@Nullable AppColors appColors);

  @NonNull
  public static CountrySheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<CountrySheetBinding>inflateInternal(inflater,
        R.layout.fragment_bottom_sheet_dialog_country, null, false, component);
  }
}
