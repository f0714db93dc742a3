/*
 * Tints the close icon of the same bottom sheet with the theme color of the bound color set. It
 * keeps two dirty bits: 0x1 for a new color set and 0x2 for a full rebind. The constructor maps
 * five slots and schedules the first pass, setAppColors marks its bit, and executeBindings applies
 * the tint when either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;

public class CountrySheetBindingImpl extends CountrySheetBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by resource id; the close icon in slot 1 is found by its tag, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.tv_selection_text, 2);
    sViewsWithIds.put(R.id.et_search_bar_sheet, 3);
    sViewsWithIds.put(R.id.rv_country_list, 4);
  }

  public CountrySheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  public CountrySheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Only the close icon has a binding, so only it and the root have their marker tags cleared.
    this.ivCloseIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bit with the full-rebind bit; both bits are in the 0x3 mask, so
        // either way the tint is applied again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only variable; any other id returns false.
    if (3 == variableId) {
      setAppColors((com.sp.shuftipro_sdk.models.AppColors) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppColors(@Nullable AppColors AppColors) {
    this.mAppColors = AppColors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so change callbacks never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppColors appColors = mAppColors;
    int appColorsThemeColor = 0;

    // A null color set still tints the icon, using 0 instead of skipping the call.
    if ((dirtyFlags & 0x3L) != 0) {
          if (appColors != null) {
            appColorsThemeColor = appColors.getThemeColor();
          }
          BindingAdapters.setCustomTint(ivCloseIcon, appColorsThemeColor);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
