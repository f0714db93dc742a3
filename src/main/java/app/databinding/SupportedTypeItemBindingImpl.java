/*
 * Applies an icon-and-text model and a color set to a row's icon and label, touching only views
 * whose inputs changed. Each setter stores its value, sets its dirty bit under the lock, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the bits
 * together, reads both variables and updates the views those bits cover. The constructor sets the
 * full-rebind bit, so the first pass fills everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.IconTextModel;

public final class SupportedTypeItemBindingImpl extends SupportedTypeItemBinding {
  // bit 0: icon text, bit 1: colors, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public SupportedTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is no id table here: the three views are found by tag. Slot 0 is the root
    // ConstraintLayout, 1 the icon and 2 the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  public SupportedTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.icon.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 36 goes to setIconText and id 3 to setColors. A value of the wrong type fails the cast
    // with ClassCastException, and any other id returns false.
    if (36 == variableId) {
      setIconText((com.sp.shuftipro_sdk.models.IconTextModel) variable);
    }
    else if (3 == variableId) {
      setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIconText(@Nullable IconTextModel IconText) {
    this.mIconText = IconText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public final void setColors(@Nullable AppColors Colors) {
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a setter racing with this pass keeps
      // its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sp.shuftipro_sdk.models.IconTextModel iconText = mIconText;
    com.sp.shuftipro_sdk.models.AppColors colors = mColors;
    java.lang.String iconTextValue = null;
    int ColorsSubHeadingColor = 0;
    int iconTextIcon = 0;

    // 0x5 matches the icon-text or full-rebind bit, and 0x6 the colors or full-rebind bit. After
    // only setColors the flags are 0x2, so 0x2 & 0x5 is 0 and only the text color is reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves a null text and icon 0 for the adapters, just as a null
                // color set leaves color 0.
                if (iconText != null) {
                    // read iconText.value
                    iconTextValue = iconText.getValue();
                    // read iconText.icon
                    iconTextIcon = iconText.getIcon();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
                if (colors != null) {
                    // read colors.subHeadingColor
                    ColorsSubHeadingColor = colors.getSubHeadingColor();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setImageIcon(this.icon, iconTextIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, iconTextValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.label, ColorsSubHeadingColor);
    }
  }
}
