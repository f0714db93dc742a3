/*
 * Binds a layout to a MainViewModel, a ResultViewModel, an AppColors value and an included
 * decline-reasons binding. The view model's result value drives setResult on five layouts, and its
 * decline-reason text and translations fill text views. The result view model's three loader
 * strings are loaded into web views, and the colors style the button and the texts. Setters and
 * LiveData callbacks each OR their own bit into mDirtyFlags and request a rebind. executeBindings
 * takes the bits, re-reads only the sources they mark, re-points LiveData observation, applies the
 * matching groups and then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.sp.shuftipro_sdk.viewModels.ResultViewModel;

import java.util.List;

public final class VerificationResultBinding extends VerificationResultBindingBase  {

    /**
     * The array has 22 slots. The layout included inside the view in slot 1 gets its binding in
     * slot 20, which the constructor casts to DeclineReasonsBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"decline_reasons_layout"},
            new int[] {20},
            new int[] {R.layout.decline_reasons_layout});
        // Only tv_verificationStatus_cancel is looked up by id, into slot 21, and it is not handed
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verificationStatus_cancel, 21);
    }

    public VerificationResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public VerificationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[14]
            , (Button) bindings[19]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (DeclineReasonsBinding) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (WebView) bindings[2]
            , (WebView) bindings[15]
            , (WebView) bindings[12]
            , (WebView) bindings[8]
            , (WebView) bindings[5]
            );
        // The five layouts that later receive setResult get an empty-string tag, while every other
        // view's tag is cleared to null.
        this.resultLayoutBottom.setTag("");
        this.actionButton.setTag(null);
        this.resultLayoutFooter.setTag("");
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultLayoutMiddle.setTag("");
        // Links the included binding to this one as its container; from here on, invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.declineReasons);
        this.resultLayoutTop.setTag("");
        this.linkTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.headingTextView.setTag(null);
        this.bodyTextView.setTag(null);
        this.declineReasonTextView.setTag(null);
        this.noteTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.contentLayout.setTag("");
        this.webViewFirst.setTag(null);
        this.webViewSecond.setTag(null);
        this.webViewThird.setTag(null);
        this.webViewPending.setTag(null);
        this.webViewLoader.setTag(null);
        setRootTag(root);
        // Overwrites the -1L field default with 0x400, the bit that every group mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so a full rebind here also fully rebinds the
        // decline reasons.
        declineReasons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (declineReasons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 34, 3 and 44 route to the three setters, and 43 also returns true; any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (43 == variableId) {
            // the View variable is accepted but not bound to anything
            View view = (View) variable;
        }
        else if (3 == variableId) {
            setAppColors((AppColors) variable);
        }
        else if (44 == variableId) {
            setResultViewModel((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in masks 0x441, 0x450 and 0x440. A new view model therefore re-reads its result
     * value, decline reason and translations, and re-points both LiveData registrations at the new
     * instance's data.
     */
    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x100 reaches only mask 0x500, so new colors restyle the views without re-reading any
     * view-model data.
     */
    @Override
    public final void setAppColors(@Nullable AppColors AppColors) {
        this.mAppColors = AppColors;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in masks 0x602, 0x604 and 0x608, so all three loader strings are re-read and
     * all five web views reload.
     */
    @Override
    public final void setResultViewModel(@Nullable ResultViewModel ResultViewModel) {
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included binding's LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        declineReasons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings: 0
     * is the result value, 1 the failed loader, 2 the pending loader, 3 the accept loader and 4
     * the decline reason, while 5 is the included binding. Returning true lets the base class
     * schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationRequestResultValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeResultViewModelVerificationFailedLoader((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeResultViewModelVerificationPendingLoader((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeResultViewModelVerificationAcceptLoader((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBgChecksDeclineReason((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDeclineReasons((DeclineReasonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationRequestResultValue(MutableLiveData<String> ViewModelVerificationRequestResultValue, int fieldId) {
        // Only fieldId 0 marks the result value dirty; any other id is ignored and returns false,
        // as in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelVerificationFailedLoader(MutableLiveData<String> ResultViewModelVerificationFailedLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelVerificationPendingLoader(MutableLiveData<String> ResultViewModelVerificationPendingLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultViewModelVerificationAcceptLoader(MutableLiveData<String> ResultViewModelVerificationAcceptLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgChecksDeclineReason(MutableLiveData<String> ViewModelBgChecksDeclineReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeclineReasons(DeclineReasonsBinding DeclineReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so LiveData callbacks that fire during
        // the pass set fresh bits for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        AppColors appColors = mAppColors;
        ResultViewModel resultViewModel = mResultViewModel;
        String viewModelVerificationRequestResultValueGetValue = null;
        String viewModelBgChecksDeclineReasonGetValue = null;
        List<Translations> viewModelTranslations = null;
        int colorButtonTextColor = 0;
        int colorSubHeadingColor = 0;
        int colorThemeColor = 0;
        int colorHeading = 0;
        String resultViewModelFailedLoaderGetValue = null;
        String resultViewModelPendingLoaderGetValue = null;
        String resultViewModelAcceptLoaderGetValue = null;

        // 0x451 is the union of the three view-model masks below (0x441, 0x450 and 0x440), so one
        // test skips all view-model work when none of it applies.
        if ((dirtyFlags & 0x451L) != 0) {

            if ((dirtyFlags & 0x441L) != 0) {
                LiveData viewModelVerificationRequestResultValue = null;
                if (viewModel != null) {
                    viewModelVerificationRequestResultValue = viewModel.getVerificationRequestResultValue();
                }
                // Observes the current LiveData in slot 0 and replaces whatever an earlier view
                // model supplied. A null LiveData drops the slot's observation, and the value then
                // stays null.
                updateLiveDataRegistration(0, viewModelVerificationRequestResultValue);
                if (viewModelVerificationRequestResultValue != null) {
                    // getValue is a snapshot; later emissions arrive through onFieldChange slot 0,
                    // which sets 0x1 and brings control back here.
                    viewModelVerificationRequestResultValueGetValue = (String) viewModelVerificationRequestResultValue.getValue();
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                LiveData viewModelBgChecksDeclineReason = null;
                if (viewModel != null) {
                    viewModelBgChecksDeclineReason = viewModel.getBgChecksDeclineReason();
                }
                updateLiveDataRegistration(4, viewModelBgChecksDeclineReason);
                if (viewModelBgChecksDeclineReason != null) {
                    viewModelBgChecksDeclineReasonGetValue = (String) viewModelBgChecksDeclineReason.getValue();
                }
            }
            // Translations are a plain read, not observed, so they refresh only when bit 0x40 or
            // 0x400 is set.
            if ((dirtyFlags & 0x440L) != 0) {
                if (viewModel != null) {
                    viewModelTranslations = viewModel.getTranslations();
                }
            }
        }
        // Computed once because the color read and the color apply blocks test the same mask:
        // 0x400 plus the colors bit 0x100.
        long appColorsDirtyFlags = dirtyFlags & 0x500L;
        if (appColorsDirtyFlags != 0) {
                // With null appColors the four ints stay 0, and the null object itself goes to
                // setCustomGradientBackGround below.
                if (appColors != null) {
                    colorButtonTextColor = appColors.getButtonTextColor();
                    colorSubHeadingColor = appColors.getSubHeadingColor();
                    colorThemeColor = appColors.getThemeColor();
                    colorHeading = appColors.getHeadingColor();
                }
        }
        // 0x60e joins the full-rebind and result-view-model bits with the three loader bits.
        // Example: if only the pending loader emits, the flags are 0x4, so only the 0x604 block
        // runs and only webViewPending reloads.
        if ((dirtyFlags & 0x60eL) != 0) {

            if ((dirtyFlags & 0x602L) != 0) {
                LiveData resultViewModelVerificationFailedLoader = null;
                if (resultViewModel != null) {
                    resultViewModelVerificationFailedLoader = resultViewModel.getVerificationFailedLoader();
                }
                updateLiveDataRegistration(1, resultViewModelVerificationFailedLoader);
                if (resultViewModelVerificationFailedLoader != null) {
                    resultViewModelFailedLoaderGetValue = (String) resultViewModelVerificationFailedLoader.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData resultViewModelVerificationPendingLoader = null;
                if (resultViewModel != null) {
                    resultViewModelVerificationPendingLoader = resultViewModel.getVerificationPendingLoader();
                }
                updateLiveDataRegistration(2, resultViewModelVerificationPendingLoader);
                if (resultViewModelVerificationPendingLoader != null) {
                    resultViewModelPendingLoaderGetValue = (String) resultViewModelVerificationPendingLoader.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData resultViewModelVerificationAcceptLoader = null;
                if (resultViewModel != null) {
                    resultViewModelVerificationAcceptLoader = resultViewModel.getVerificationAcceptLoader();
                }
                updateLiveDataRegistration(3, resultViewModelVerificationAcceptLoader);
                if (resultViewModelVerificationAcceptLoader != null) {
                    resultViewModelAcceptLoaderGetValue = (String) resultViewModelVerificationAcceptLoader.getValue();
                }
            }
        }
        // The same string is applied to all five layouts, so they always change together.
        if ((dirtyFlags & 0x441L) != 0) {
            BindingAdapters.setResult(this.resultLayoutBottom, viewModelVerificationRequestResultValueGetValue);
            BindingAdapters.setResult(this.resultLayoutFooter, viewModelVerificationRequestResultValueGetValue);
            BindingAdapters.setResult(this.resultLayoutMiddle, viewModelVerificationRequestResultValueGetValue);
            BindingAdapters.setResult(this.resultLayoutTop, viewModelVerificationRequestResultValueGetValue);
            BindingAdapters.setResult(this.contentLayout, viewModelVerificationRequestResultValueGetValue);
        }
        if (appColorsDirtyFlags != 0) {
            BindingAdapters.setCustomGradientBackGround(this.actionButton, appColors);
            BindingAdapters.setCustomTextColor(this.actionButton, colorButtonTextColor);
            BindingAdapters.setCustomTextColorLink(this.linkTextView, colorThemeColor, colorSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.subtitleTextView, colorSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.descriptionTextView, colorSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.bodyTextView, colorHeading);
            BindingAdapters.setCustomTextColor(this.declineReasonTextView, colorSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.noteTextView, colorHeading);
        }
        // headingTextView and bodyTextView receive the same phrase key; bodyTextView also gets a
        // color in the 0x500 group, but headingTextView gets none.
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdapters.setPhraseText(this.actionButton, "420", viewModelTranslations);
            BindingAdapters.setPhraseText(this.descriptionTextView, "211", viewModelTranslations);
            BindingAdapters.setPhraseText(this.headingTextView, "75", viewModelTranslations);
            BindingAdapters.setPhraseText(this.bodyTextView, "75", viewModelTranslations);
            BindingAdapters.setPhraseText(this.noteTextView, "194", viewModelTranslations);
            BindingAdapters.setPhraseText(this.titleTextView, "352", viewModelTranslations);
        }
        // declineReasonTextView gets its color from the 0x500 group and its text here, so a colors
        // change leaves the text as it is.
        if ((dirtyFlags & 0x450L) != 0) {
            BindingAdapters.setCustomText(this.declineReasonTextView, viewModelBgChecksDeclineReasonGetValue);
        }
        // All three web views load the failed-loader string, so one change reloads all three.
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapters.loadUrlString(this.webViewFirst, resultViewModelFailedLoaderGetValue);
            BindingAdapters.loadUrlString(this.webViewSecond, resultViewModelFailedLoaderGetValue);
            BindingAdapters.loadUrlString(this.webViewThird, resultViewModelFailedLoaderGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapters.loadUrlString(this.webViewPending, resultViewModelPendingLoaderGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.loadUrlString(this.webViewLoader, resultViewModelAcceptLoaderGetValue);
        }
        // Runs after this binding's own views, so the included decline-reasons binding applies its
        // pending work in the same pass.
        executeBindingsOn(declineReasons);
    }
    /**
     * Starts at -1L with every bit set, until invalidateAll in the constructor narrows it to
     * 0x400.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationRequestResultValue
        flag 1 (0x2L): resultViewModel.verificationFailedLoader
        flag 2 (0x4L): resultViewModel.verificationPendingLoader
        flag 3 (0x8L): resultViewModel.verificationAcceptLoader
        flag 4 (0x10L): viewModel.bgChecksDeclineReason
        flag 5 (0x20L): declineReasons
        flag 6 (0x40L): viewModel
        flag 8 (0x100L): appColors
        flag 9 (0x200L): resultViewModel
        flag 10 (0x400L): rebind everything
    flag mapping end*/
}
