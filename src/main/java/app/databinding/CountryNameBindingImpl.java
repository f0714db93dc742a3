/*
 * Tints a single label with the sub-heading color of an AppColors value. setColors or
 * invalidateAll marks a dirty bit and requests a rebind, and executeBindings consumes the bits and
 * calls setCustomTextColor. mapBindings collects two slots, the root layout at 0 and the label at
 * 1, with no id lookups or included layouts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CountryNameBindingImpl extends LanguageItemBinding  {

    public CountryNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    public CountryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains, so the first bind after construction passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the only one this layout takes; every other id returns false without
        // touching any state.
        if (3 == variableId) {
            setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsSubHeadingColor = 0;
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;

        // 0x3 covers the colors bit and the full-rebind bit. For example, after setColors(null)
        // the flags are 0x1, the check passes and the label receives 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colors != null) {
                    // read colors.subHeadingColor
                    colorsSubHeadingColor = colors.getSubHeadingColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.labelText, colorsSubHeadingColor);
        }
    }
    // dirty flag: 0x1 colors changed, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
