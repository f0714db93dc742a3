/*
 * Binds a scrollable layout to a MainViewModel and an AppColors value. The colors tint the
 * selection icon and color two title and two subtitle texts, and the view model's translations
 * supply the text of the two titles. Each setter ORs its own bit into mDirtyFlags (0x1 for the
 * view model, 0x2 for the colors, 0x4 for a full rebind) and requests a rebind. executeBindings
 * clears the flags under the lock and reruns only the groups whose bits were set, so a colors
 * change never touches the title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.List;

public final class CountrySelectionBinding extends CountrySelectionBindingBase  {

    /**
     * Four views are looked up by id into slots 6 to 9 of the ten-slot array; slots 0 to 5 hold
     * the rest, and slot 0 is the ScrollView whose tag the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_selection, 6);
        sViewsWithIds.put(R.id.tv_selected_country_flag, 7);
        sViewsWithIds.put(R.id.supported_items, 8);
        sViewsWithIds.put(R.id.rv_supportedTypes, 9);
    }

    public CountrySelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not slot order: slot 6 goes
     * first, and slots 0 and 8 are not passed at all.
     */
    public CountrySelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.ivSelectionIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.tvSelectionTitle.setTag(null);
        this.tvSupportedTitle.setTag(null);
        this.tvSelectionSubtitle.setTag(null);
        this.tvSupportedSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, but both of executeBindings' masks, 0x5 and 0x6, include
                // it, so the text group and the color group both run.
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

    /**
     * Id 34 routes to setViewModel and id 3 to setAppColors; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (3 == variableId) {
            setAppColors((AppColors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setAppColors(@Nullable AppColors AppColors) {
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Every field change returns false, so only the two setters and invalidateAll schedule
     * rebinds.
     */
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
        MainViewModel viewModel = mViewModel;
        int colorsSubHeadingColor = 0;
        int colorsThemeColor = 0;
        int colorsHeadingColor = 0;
        List<Translations> viewModelTranslations = null;
        AppColors appColors = mAppColors;

        // Mask 0x5 is the view-model bit plus the full-rebind bit. Translations are read here but
        // not observed, so a later change to them shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.translations
                    viewModelTranslations = viewModel.getTranslations();
                }
        }
        // Example: setAppColors alone leaves the flags at 0x2. 0x2 & 0x6 is nonzero but 0x2 & 0x5
        // is zero, so the colors are reapplied and the title text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null appColors all three colors stay 0, and 0 is still passed to the
                // adapters.
                if (appColors != null) {
                    // read appColors.subHeadingColor
                    colorsSubHeadingColor = appColors.getSubHeadingColor();
                    // read appColors.headingColor
                    colorsHeadingColor = appColors.getHeadingColor();
                    // read appColors.themeColor
                    colorsThemeColor = appColors.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setCustomTint(this.ivSelectionIcon, colorsThemeColor);
            BindingAdapters.setCustomTextColor(this.tvSelectionTitle, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvSupportedTitle, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvSelectionSubtitle, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvSupportedSubtitle, colorsSubHeadingColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The phrase keys are looked up in viewModelTranslations, which stays null when the
            // view model is null.
            BindingAdapters.setPhraseText(this.tvSelectionTitle, "3270", viewModelTranslations);
            BindingAdapters.setPhraseText(this.tvSupportedTitle, "3266", viewModelTranslations);
        }
    }
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): appColors
        flag 2 (0x4L): null
    flag mapping end*/
}
