/*
 * Binds a layout rooted in a CoordinatorLayout to a MainViewModel's translations, an AppColors
 * palette and three Boolean flags. Each flag shows or hides one container layout, the palette
 * tints an icon and colors fourteen text views, and ten of those texts are filled by phrase id
 * from the translations. Setters store a value, set one dirty bit and request a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. The constructor maps the views, then calls invalidateAll so the first pass sets
 * every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sp.shuftipro_sdk.R;

public final class DocumentImagesBinding extends BottomSheetInstructionsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found through this table: each id
        // maps to its slot in the bindings array, slots 19 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_document_image_one, 19);
        sViewsWithIds.put(R.id.iv_document_image_two, 20);
        sViewsWithIds.put(R.id.iv_document_image_three, 21);
        sViewsWithIds.put(R.id.iv_document_image_four, 22);
        sViewsWithIds.put(R.id.iv_document_image_five, 23);
        sViewsWithIds.put(R.id.iv_face_image_one, 24);
        sViewsWithIds.put(R.id.iv_face_image_two, 25);
        sViewsWithIds.put(R.id.iv_face_image_three, 26);
        sViewsWithIds.put(R.id.iv_address_image_one, 27);
        sViewsWithIds.put(R.id.iv_address_image_two, 28);
        sViewsWithIds.put(R.id.iv_address_image_three, 29);
        sViewsWithIds.put(R.id.iv_address_image_four, 30);
        sViewsWithIds.put(R.id.iv_address_image_five, 31);
    }

    public DocumentImagesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 32-slot array, placing tagged views by
        // their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    public DocumentImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands array slots to the superclass constructor in its parameter order; a slot holding a
        // different view type than the cast expects throws ClassCastException here.
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                );
        // Removes the tags that mapBindings read to locate these views, so they no longer carry
        // binding markers.
        this.faceLayout.setTag(null);
        this.frontLayout.setTag(null);
        this.idLayout.setTag(null);
        this.instructionFullLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.ivImageAgg.setTag(null);
        this.ivImageAgg1.setTag(null);
        this.ivImageAgg2.setTag(null);
        this.ivImageAgg3.setTag(null);
        this.ivImageAgg4.setTag(null);
        this.singlePager2.setTag(null);
        this.singlePager3.setTag(null);
        this.singlePager4.setTag(null);
        this.singlePager5.setTag(null);
        this.singlePager6.setTag(null);
        this.singlePager7.setTag(null);
        this.singlePager8.setTag(null);
        this.singlePager9.setTag(null);
        this.txtTitle.setTag(null);
        // Marks root as owned by this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Must run last, after every view field is assigned, since the first binding pass touches
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 matches every mask in executeBindings, so the next pass recomputes
                // every view even with all variables still null.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; each recognised id casts the value, so a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
        }
        else if (43 == variableId) {
            // the view variable is accepted but not bound
            android.view.View thisView = (android.view.View) variable;
        }
        else if (3 == variableId) {
            setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
        }
        else if (18 == variableId) {
            setFrontVisible((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setFaceVisible((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setBackVisible((java.lang.Boolean) variable);
        }
        else {
            // Returns false for unknown ids so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        // Bit layout: 0x1 view model, 0x4 colors, 0x8 front, 0x10 face, 0x20 back, 0x40
        // everything; each setter sets only its own bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 34 before rebinding, so they
        // see the change.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x4 feeds only the 0x44 masks, so a colors change recolors views but leaves
            // texts and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFrontVisible(@Nullable java.lang.Boolean FrontVisible) {
        this.mFrontVisible = FrontVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFaceVisible(@Nullable java.lang.Boolean FaceVisible) {
        this.mFaceVisible = FaceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBackVisible(@Nullable java.lang.Boolean BackVisible) {
        this.mBackVisible = BackVisible;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x60 checks, which set idLayout visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them under one lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so every view in this pass sees the same values.
        com.sp.shuftipro_sdk.viewModels.MainViewModel viewModel = mViewModel;
        com.sp.shuftipro_sdk.models.AppColors colors = mColors;
        java.lang.Boolean frontVisible = mFrontVisible;
        java.lang.Boolean faceVisible = mFaceVisible;
        java.lang.Boolean backVisible = mBackVisible;
        java.util.List<com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations> viewModelTranslations = null;
        int colorsSubHeadingColor = 0;
        int colorsThemeColor = 0;
        int colorsHeadingColor = 0;
        int frontVisibleViewVISIBLEViewGONE = 0;
        int faceVisibleViewVISIBLEViewGONE = 0;
        int backVisibleViewVISIBLEViewGONE = 0;

        // Runs when colors changed or everything is invalid; with colors null the three color ints
        // stay 0 and are still passed to the adapters.
        if ((dirtyFlags & 0x44L) != 0) {

                if (colors != null) {
                    // read colors.getSubHeadingColor()
                    colorsSubHeadingColor = colors.getSubHeadingColor();
                    // read colors.getThemeColor()
                    colorsThemeColor = colors.getThemeColor();
                    // read colors.getHeadingColor()
                    colorsHeadingColor = colors.getHeadingColor();
                }
        }
        // safeUnbox turns null into false, so an unset flag hides the section: frontVisible null
        // gives View.GONE, TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(frontVisible) ? View.VISIBLE : View.GONE
                frontVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(frontVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(faceVisible) ? View.VISIBLE : View.GONE
                faceVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(faceVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // backVisible drives idLayout, applied below.
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(backVisible) ? View.VISIBLE : View.GONE
                backVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(backVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model leaves translations null, and that null is what setPhraseText
        // receives.
        if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTranslations()
                    viewModelTranslations = viewModel.getTranslations();
                }
        }
        // Visibility is applied only for the flags that changed, so setting one flag leaves the
        // other two sections untouched.
        if ((dirtyFlags & 0x50L) != 0) {

            this.faceLayout.setVisibility(faceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.frontLayout.setVisibility(frontVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.idLayout.setVisibility(backVisibleViewVISIBLEViewGONE);
        }
        // The icon takes the theme color as a tint, the title the heading color, and the other
        // thirteen text views the subheading color.
        if ((dirtyFlags & 0x44L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTint(this.ivIcon, colorsThemeColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.ivImageAgg, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.ivImageAgg1, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.ivImageAgg2, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.ivImageAgg3, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.ivImageAgg4, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager2, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager3, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager4, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager5, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager6, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager7, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager8, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.singlePager9, colorsSubHeadingColor);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setCustomTextColor(this.txtTitle, colorsHeadingColor);
        }
        // Each text view gets its phrase id looked up in the translations; ivImageAgg2 and
        // singlePager4 share the same id. Example: after setViewModel alone, dirtyFlags is 0x1, so
        // only this block and the translation read run.
        if ((dirtyFlags & 0x41L) != 0) {

            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.ivImageAgg, "3562", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.ivImageAgg1, "3561", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.ivImageAgg2, "2797", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.ivImageAgg3, "3560", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.ivImageAgg4, "3559", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.singlePager2, "3592", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.singlePager3, "3468", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.singlePager4, "2797", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.singlePager5, "3591", viewModelTranslations);
            com.sp.shuftipro_sdk.adapters.BindingAdapters.setPhraseText(this.singlePager6, "3469", viewModelTranslations);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
