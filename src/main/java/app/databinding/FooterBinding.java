/*
 * Concrete footer binding that takes its views from the inflated layout, records changes in a
 * dirty bit mask and applies them in executeBindings. setColors marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings swaps the mask to zero under the lock and recolours both footer
 * texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;

public final class FooterBinding extends FooterBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending from construction; the constructor
   * then narrows it to 0x2 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts two views found by id in slots 3 and 4 of the five-slot array that mapBindings fills;
    // slots 0 to 2 are the root and the two texts read by index below.
    sViewsWithIds.put(R.id.footer, 3);
    sViewsWithIds.put(R.id.iv_logo, 4);
  }

  public FooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
            sViewsWithIds));
  }

  public FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[4],
      (TextView) bindings[1],
      (TextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.footerTextLeft.setTag(null);
    this.footerTextRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation reapplies
        // the text colours even if colors was never set.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setColors((AppColors) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setColors(@Nullable AppColors Colors) {
    this.colors = Colors;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppColors colors = this.colors;

    long colorsDirty = dirtyFlags & 0x3L;
    int colorsSubHeadingColor;
    // A null colors object yields colour 0, and that 0 is still passed to both texts, because the
    // apply step below checks only the dirty bits and not null.
    if (colorsDirty != 0 && colors != null) {
        // read colors.subHeadingColor
        colorsSubHeadingColor = colors.getSubHeadingColor();
    } else {
        colorsSubHeadingColor = 0;
    }
    if (colorsDirty != 0) {
        BindingAdapters.setCustomTextColor(this.footerTextLeft, colorsSubHeadingColor);
        BindingAdapters.setCustomTextColor(this.footerTextRight, colorsSubHeadingColor);
    }
  }
}
