/*
 * Drives the retry dialog from three inputs: an AppColors value that tints the buttons and texts,
 * a MainViewModel whose translations label them, and two LiveData on that view model (the reasons
 * list and a Boolean retry flag). Setters and LiveData callbacks each OR one dirty bit and request
 * a rebind. executeBindings re-registers the LiveData observers, applies only the groups whose
 * mask is hit, then runs the included decline-reasons binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to that included binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.shuftipro_sdk.R;

public final class ServiceRetryDialogBindingImpl extends ServiceRetryDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all; the include sits inside the root at index 0, and its
        // binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"decline_reasons_layout"}
            , new int[] {7}
            , new int[] {R.layout.decline_reasons_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id iv_cross is mapped to slot 8 by id; the constructor passes on slots 1
        // to 7.
        sViewsWithIds.put(R.id.iv_cross, 8);
    }

    public ServiceRetryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ServiceRetryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (DeclineReasonsBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the included binding to this one, so that a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.declineReasonsLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.reasonsRecycler.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x40, which every mask in executeBindings
                // contains, then invalidates the child so that it rebinds too.
                mDirtyFlags = 0x40L;
        }
        declineReasonsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (declineReasonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is colors and id 34 is the view model. Id 43 only casts its value to View, which
        // throws on a wrong type. Other ids return false.
        if (3 == variableId) {
            setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
        }
        else if (43 == variableId) {
            // accepted, but nothing in this layout is bound to it
            android.view.View view = (android.view.View) variable;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in the 0x51, 0x54 and 0x50 masks. A new view model therefore re-reads
            // both LiveData, re-registers their observers and reloads translations, but leaves the
            // colors group alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its own LiveData observers follow the same
        // lifecycle.
        this.declineReasonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls: 0 is the reasons LiveData and 2 is the retry
        // flag, both registered in executeBindings, and 1 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceRetryReasons((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDeclineReasonsLayout((DeclineReasonsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelServiceRetry((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceRetryReasons(androidx.lifecycle.MutableLiveData ViewModelServiceRetryReasons, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeclineReasonsLayout(DeclineReasonsBinding DeclineReasonsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported by the included binding sets 0x2, which no mask in
                    // executeBindings tests; the child is brought up to date by executeBindingsOn
                    // instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceRetry(androidx.lifecycle.MutableLiveData ViewModelServiceRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in the 0x55 and 0x54 masks, so a retry-flag change swaps
                    // visibility without reloading the reasons or the translations.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits that callbacks set during this pass wait
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsSubHeadingColor = 0;
        int colorsWhiteColor = 0;
        int colorsThemeColor = 0;
        java.util.List viewModelTranslations = null;
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;
        java.lang.Boolean viewModelServiceRetryGetValue = null;
        int colorsHeadingColor = 0;
        java.util.List viewModelServiceRetryReasonsGetValue = null;
        androidx.lifecycle.LiveData viewModelServiceRetry = null;
        androidx.lifecycle.LiveData viewModelServiceRetryReasons = null;
        int viewModelServiceRetryGetValueViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelServiceRetryGetValue = false;
        com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = mViewModel;
        int viewModelServiceRetryGetValueViewVISIBLEViewGONE = 0;

        // 0x48 means colors or a full rebind. With colors null the four ints stay 0, while the
        // gradient adapter below still receives the null object itself.
        if ((dirtyFlags & 0x48L) != 0) {

                if (colors != null) {
                    // read colors.subHeadingColor
                    colorsSubHeadingColor = colors.getSubHeadingColor();
                    // read colors.whiteColor
                    colorsWhiteColor = colors.getWhiteColor();
                    // read colors.themeColor
                    colorsThemeColor = colors.getThemeColor();
                    // read colors.headingColor
                    colorsHeadingColor = colors.getHeadingColor();
                }
        }
        // 0x55 joins every view-model-dependent bit (reasons 0x1, retry flag 0x4, view model 0x10,
        // full 0x40), so all three nested groups are skipped together when none is set.
        if ((dirtyFlags & 0x55L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceRetryReasons
                        viewModelServiceRetryReasons = viewModel.getServiceRetryReasons();
                    }
                    // Called even when the LiveData is null, so the observer in slot 0 follows the
                    // current view model's LiveData rather than an earlier one.
                    updateLiveDataRegistration(0, viewModelServiceRetryReasons);


                    if (viewModelServiceRetryReasons != null) {
                        // read viewModel.serviceRetryReasons.getValue()
                        viewModelServiceRetryReasonsGetValue = (java.util.List) viewModelServiceRetryReasons.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceRetry
                        viewModelServiceRetry = viewModel.getServiceRetry();
                    }
                    // Does the same re-registration for the retry flag in slot 2, keeping the
                    // local ids in step with onFieldChange.
                    updateLiveDataRegistration(2, viewModelServiceRetry);


                    if (viewModelServiceRetry != null) {
                        // read viewModel.serviceRetry.getValue()
                        viewModelServiceRetryGetValue = (java.lang.Boolean) viewModelServiceRetry.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceRetry.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelServiceRetryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceRetryGetValue);


                    if ((dirtyFlags & 0x54L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelServiceRetryGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x54L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelServiceRetryGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceRetry.getValue()) ? View.GONE : View.VISIBLE
                    viewModelServiceRetryGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelServiceRetryGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceRetry.getValue()) ? View.VISIBLE : View.GONE
                    viewModelServiceRetryGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelServiceRetryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Translations are read directly from the view model rather than observed, so they
            // refresh only when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    // read viewModel.translations
                    viewModelTranslations = viewModel.getTranslations();
                }
            }
        }
        // Both visibilities come from one safeUnbox result, which turns null into false, so
        // exactly one of the two views shows. A null or false flag makes the decline-reasons root
        // VISIBLE and the content layout GONE; true gives the reverse.
        if ((dirtyFlags & 0x54L) != 0) {

                this.declineReasonsLayout.getRoot().setVisibility(viewModelServiceRetryGetValueViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(viewModelServiceRetryGetValueViewVISIBLEViewGONE);
        }
        // The primary button's text and background both take the theme color, with the background
        // adapter also getting the white color. The secondary button's gradient adapter gets the
        // whole colors object.
        if ((dirtyFlags & 0x48L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.primaryButton, colorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomBackGround(this.primaryButton, colorsThemeColor, colorsWhiteColor, 20f);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomGradientBackGround(this.secondaryButton, colors);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.titleText, colorsHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.subtitleText, colorsSubHeadingColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Each button and text is passed a fixed phrase key together with the translations
            // list, which is null when no view model is set.
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.primaryButton, "289", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.secondaryButton, "553", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.titleText, "1687", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.subtitleText, "1339", viewModelTranslations);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The reasons list and the view model go to the RecyclerView adapter whenever the
            // list, the view model or everything changes.
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setDeclineReasons(this.reasonsRecycler, viewModelServiceRetryReasonsGetValue, viewModel);
        }
        // Runs last, after the included layout's root visibility has been set above, and is called
        // on every pass whatever bits were dirty.
        executeBindingsOn(declineReasonsLayout);
    }
    // dirty flag: 0x1 retry reasons, 0x2 included layout, 0x4 retry flag,
    // 0x8 colors, 0x10 view model, 0x40 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
