/*
 * Implements the country row binding. mapBindings fills three slots: the root layout, the tagged
 * name text and the flag text located by id. The constructor hands these to the base class and
 * marks a full rebind. executeBindings tints only the name text with the sub-heading color,
 * whenever the colors bit or the full-rebind bit is dirty. The flag text receives no binding
 * expressions here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.shuftipro_sdk.R;

public final class PhoneCountryItemsBindingImpl extends PhoneCountryItemsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id tv_countryflag fills slot 2, which the constructor stores as flagText.
        // The tinted view is slot 1 (nameText).
        sViewsWithIds.put(R.id.tv_countryflag, 2);
    }

    public PhoneCountryItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public PhoneCountryItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used; flagText was found by id and has no tag to clear.
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single full-rebind bit.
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
        // Id 3 casts to AppColors, so a value of another type throws ClassCastException; any other
        // id returns false.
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
        // Snapshots and resets under the same lock that setColors uses, so a concurrent change is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsSubHeadingColor = 0;
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;

        // For example, flags 0x1 after setColors or 0x2 after invalidateAll both pass the 0x3 mask
        // and reach the adapter. A null colors leaves the color at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colors != null) {
                    // read colors.subHeadingColor
                    colorsSubHeadingColor = colors.getSubHeadingColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.nameText, colorsSubHeadingColor);
        }
    }
    // dirty flag: 0x1 colors changed, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
