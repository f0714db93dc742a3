/*
 * Implements the capture-screen binding: the constructor maps the inflated layout into an 18-slot
 * array, picks out the views, clears their tags and marks everything dirty. Each setter stores a
 * variable, sets its dirty bit and schedules a rebind. executeBindings then takes and clears the
 * dirty bits under a lock and pushes only the affected groups of values into the views. Colours,
 * help, flash and flip visibility and the view model's translations each have one bit, and bit
 * 0x40 forces every group at once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.shuftipro_sdk.R;

public final class CaptureBindingImpl extends CaptureBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and placed at array slots 9
        // to 17, while mapBindings fills slots 0 to 8 from the layout's binding tags; these
        // numbers must match the slot indices cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_help, 9);
        sViewsWithIds.put(R.id.previewView, 10);
        sViewsWithIds.put(R.id.tv_countDown, 11);
        sViewsWithIds.put(R.id.tv_model, 12);
        sViewsWithIds.put(R.id.spLottieFlipAnimation, 13);
        sViewsWithIds.put(R.id.iv_button_Flash, 14);
        sViewsWithIds.put(R.id.iv_get_help, 15);
        sViewsWithIds.put(R.id.iv_button_capture, 16);
        sViewsWithIds.put(R.id.play_video, 17);
    }

    public CaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one more than the highest slot used (17); null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    public CaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array slot to its view type and passes the views on in the superclass's
        // positional order; a slot holding another view type throws ClassCastException here. Slot
        // 0, the root ConstraintLayout, is not passed on and only has its tag cleared below.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (androidx.camera.view.PreviewView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.VideoView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, so those tag
        // values do not stay on the views.
        this.flashIcon.setTag(null);
        this.helpButton.setTag(null);
        this.captureButton.setTag(null);
        this.helpPanel.setTag(null);
        this.timerPanel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.playVideo.setTag(null);
        // Stores this binding as a tag on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; without it no view gets a value until some setter runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every group test in
                // executeBindings includes that bit, for example 0x40 & 0x41 is non-zero, so the
                // colour group reruns.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x40 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated variable ids; a value of the wrong type under a known id
        // throws ClassCastException, and an unknown id returns false so the caller can tell
        // nothing was stored.
        boolean variableSet = true;
        if (3 == variableId) {
            setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
        }
        else if (30 == variableId) {
            setHelpVisible((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setFlashVisible((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setFlipVisible((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
        }
        else if (43 == variableId) {
            // the view variable is accepted but not bound in this layout
            View view = (View) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors Colors) {
        // Each setter stores the value and ORs its own bit into the flags under the lock, because
        // executeBindings reads and clears the same flags. It then notifies observers with the
        // variable id and requests a rebind.
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setHelpVisible(@Nullable java.lang.Boolean HelpVisible) {
        // Bit 0x2 drives both help-related panels at once, in opposite directions.
        this.helpVisible = HelpVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setFlashVisible(@Nullable java.lang.Boolean FlashVisible) {
        this.flashVisible = FlashVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setFlipVisible(@Nullable java.lang.Boolean FlipVisible) {
        this.flipVisible = FlipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setSheetShowing(@Nullable java.lang.Boolean SheetShowing) {
        // Kept for the fragment to read back; no view in this layout is bound to it.
        this.sheetShowing = SheetShowing;
        // Unlike the other setters, this one sets no dirty bit and requests no rebind, so a new
        // value never reaches the screen; listeners are still notified, with id 0.
        notifyPropertyChanged(0);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock, so the bit from a setter that runs
        // during this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass uses one set of values even if a setter
        // replaces a field mid-bind.
        com.sp.shuftipro_sdk.models.AppColors colors = this.colors;
        java.lang.Boolean helpVisible = this.helpVisible;
        java.lang.Boolean flashVisible = this.flashVisible;
        java.lang.Boolean flipVisible = this.flipVisible;
        com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = this.viewModel;
        int subHeadingColorColors = 0;
        int whiteColorColors = 0;
        int themeColorColors = 0;
        int buttonTextColorColors = 0;
        int headingColorColors = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHelpVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFlashVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFlipVisibleViewVISIBLEViewGONE = 0;
        java.util.List<com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations> viewModelGetTranslations = null;
        if ((dirtyFlags & 0x41L) != 0) {

            // With null colors the five ints stay 0 and those zeros are still pushed to the views
            // below, while the gradient adapter receives the null colors object itself.
            if (colors != null) {
                // read colors.subHeadingColor
                subHeadingColorColors = colors.getSubHeadingColor();
                // read colors.whiteColor
                whiteColorColors = colors.getWhiteColor();
                // read colors.themeColor
                themeColorColors = colors.getThemeColor();
                // read colors.buttonTextColor
                buttonTextColorColors = colors.getButtonTextColor();
                // read colors.headingColor
                headingColorColors = colors.getHeadingColor();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            boolean androidxDatabindingViewDataBindingSafeUnboxHelpVisible = false;
            // safeUnbox turns a null Boolean into false, so an unset helpVisible hides timerPanel
            // and shows helpPanel.
            androidxDatabindingViewDataBindingSafeUnboxHelpVisible = androidx.databinding.ViewDataBinding.safeUnbox(helpVisible);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHelpVisible) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(helpVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHelpVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHelpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(helpVisible)
            androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisible = !androidxDatabindingViewDataBindingSafeUnboxHelpVisible;
            // read !androidx.databinding.ViewDataBinding.safeUnbox(helpVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // These defaults are never applied: this branch runs only when the help bits are
            // clear, and the setVisibility calls below test the same mask.
            androidxDatabindingViewDataBindingSafeUnboxHelpVisibleViewVISIBLEViewGONE = 0;
            androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisibleViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            boolean androidxDatabindingViewDataBindingSafeUnboxFlashVisible = false;
            androidxDatabindingViewDataBindingSafeUnboxFlashVisible = androidx.databinding.ViewDataBinding.safeUnbox(flashVisible);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFlashVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(flashVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxFlashVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFlashVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxFlashVisibleViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x48L) != 0) {

            boolean androidxDatabindingViewDataBindingSafeUnboxFlipVisible = false;
            androidxDatabindingViewDataBindingSafeUnboxFlipVisible = androidx.databinding.ViewDataBinding.safeUnbox(flipVisible);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFlipVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(flipVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxFlipVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFlipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxFlipVisibleViewVISIBLEViewGONE = 0;
        }
        // With a null view model the translations list stays null and is still passed to
        // setPhraseText.
        if ((dirtyFlags & 0x50L) != 0) {

            if (viewModel != null) {
                // read viewModel.getTranslations()
                viewModelGetTranslations = viewModel.getTranslations();
            }
        }
        // Each view update is gated by the same mask as the value it uses, so a change to
        // flashVisible alone (dirty 0x4) updates only flashIcon and leaves the colours, texts and
        // panels as they were.
        if ((dirtyFlags & 0x44L) != 0) {

            this.flashIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFlashVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomGradientBackGround(this.helpButton, colors);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.helpButton, buttonTextColorColors);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.captureButton, themeColorColors);
            // The capture button uses the theme colour for its text and, with white, for its
            // background.
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomBackGround(this.captureButton, themeColorColors, whiteColorColors, 20f);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.descriptionText, subHeadingColorColors);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.titleText, headingColorColors);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Button texts are looked up by these phrase keys and refresh only when the view model
            // is replaced or on a full invalidate, not when the translations inside it change.
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.helpButton, "22", viewModelGetTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.captureButton, "711", viewModelGetTranslations);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The two panels get opposite values: helpVisible true makes timerPanel VISIBLE and
            // helpPanel GONE, while false or null does the reverse.
            this.helpPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHelpVisibleHelpVisibleViewVISIBLEViewGONE);
            this.timerPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHelpVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // playVideo follows flipVisible, so a null flipVisible counts as false and makes it
            // GONE.
            this.playVideo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFlipVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): helpVisible
        flag 2 (0x4L): flashVisible
        flag 3 (0x8L): flipVisible
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(flipVisible) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(flipVisible) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(flashVisible) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(flashVisible) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !androidx.databinding.ViewDataBinding.safeUnbox(helpVisible) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !androidx.databinding.ViewDataBinding.safeUnbox(helpVisible) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(helpVisible) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(helpVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
