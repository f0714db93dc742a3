/*
 * Binds a country-list layout's search field and empty-state text to an AppColors value. setColors
 * stores the value, ORs a dirty bit and requests a rebind; executeBindings then snapshots and
 * clears the bits under the object lock and tints both views. The public constructor runs
 * mapBindings to collect four views into an array, with slot 3 found by id. The second constructor
 * unpacks that array into the base class fields and forces a first full bind. Of the variable ids
 * this class accepts, only id 3 reaches any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.shuftipro_sdk.R;

public final class CountryListBindingImpl extends CountryFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView is located by its id rather than a binding tag, so this entry tells
        // mapBindings to put it in slot 3.
        sViewsWithIds.put(R.id.rv_country_list, 3);
    }

    public CountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public CountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the RecyclerView had no tag,
        // so it is skipped.
        this.searchInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just the
                // full-rebind bit 0x8 on the first call from the constructor.
                mDirtyFlags = 0x8L;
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
        // Id 3 is the colors variable. Ids 34 and 44 only cast their value, so a value of the
        // wrong type still throws ClassCastException. Any other id returns false.
        if (34 == variableId) {
            // accepted, but nothing in this layout is bound to it
            com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = (com.sp.shuftipro_sdk.viewModels.MainViewModel) variable;
        }
        else if (3 == variableId) {
            setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
        }
        else if (44 == variableId) {
            // accepted, but nothing in this layout is bound to it
            com.sp.shuftipro_sdk.viewModels.CountryViewModel countryViewModel = (com.sp.shuftipro_sdk.viewModels.CountryViewModel) variable;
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
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setColors that arrives mid-bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsSubHeadingColor = 0;
        int colorsHeadingColor = 0;
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;

        // 0xa is the colors bit 0x2 plus the full-rebind bit 0x8; with colors null, both ints stay
        // 0 and the views receive 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (colors != null) {
                    // read colors.subHeadingColor
                    colorsSubHeadingColor = colors.getSubHeadingColor();
                    // read colors.headingColor
                    colorsHeadingColor = colors.getHeadingColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.searchInput, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.emptyText, colorsHeadingColor);
        }
    }
    // dirty flag: 0x2 colors changed, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
