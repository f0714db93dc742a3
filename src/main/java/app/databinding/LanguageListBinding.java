/*
 * Binds a layout of a text input, an icon and a label, plus a list found by id, to an AppColors
 * value. The input gets the sub-heading color, the label the heading color, and the icon a
 * theme-color tint. Setting colors marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings
 * reapplies all three whenever either bit is set, since mask 0x3 covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public final class LanguageListBinding extends LanguageSheetBinding  {

    /**
     * rv_language_list is looked up by id into slot 4 of five, and it is not passed to the base
     * constructor here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_language_list, 4);
    }

    public LanguageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: slot 3 is the EditText, slot 2 the ImageView and
     * slot 1 the label, while slot 0 is the ConstraintLayout whose tag is cleared below.
     */
    public LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.input.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setColors((AppColors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings, which reads mColors after
     * taking the flags, sees the new value.
     */
    @Override
    public final void setColors(@Nullable AppColors Colors) {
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
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsThemeColor = 0;
        AppColors colors = mColors;
        int colorsHeadingColor = 0;
        int colorSubHeadingColor = 0;

        // Example: setColors(c) leaves the flags at 0x1, and 0x1 & 0x3 is 0x1, so all three colors
        // are read from c and applied together.
        if ((dirtyFlags & 0x3L) != 0) {



                // If colors is null the three colors stay 0, and the adapters still receive 0.
                if (colors != null) {
                    // read colors.subHeadingColor
                    colorSubHeadingColor = colors.getSubHeadingColor();
                    // read colors.headingColor
                    colorsHeadingColor = colors.getHeadingColor();
                    // read colors.themeColor
                    colorsThemeColor = colors.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setCustomTextColor(this.input, colorSubHeadingColor);
            BindingAdapters.setCustomTint(this.icon, colorsThemeColor);
            BindingAdapters.setCustomTextColor(this.label, colorsHeadingColor);
        }
    }
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
