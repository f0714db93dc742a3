/*
 * Binds a form of title, subtitle, message and description texts, a checkbox, a submit button and
 * an included footer to an agreement flag, an AppColors palette and VerificationData translations.
 * Setters store a value, set a dirty bit and request a rebind; executeBindings turns the bits into
 * the title phrase, the root layout's visibility, colors and texts, then runs the footer's own
 * pass. onFieldChange treats local field 0 as the footer, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to it so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Data;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;

import java.util.ArrayList;

public final class LanguageSelectionBinding extends VerificationFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes one layout whose binding goes into slot 10 of a 14-slot
        // array; the other ids map to slots 11 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"sp_footer"},
            new int[] {10},
            new int[] {R.layout.sp_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_selection, 11);
        sViewsWithIds.put(R.id.iv_lang_ccon, 12);
        sViewsWithIds.put(R.id.iv_ic_cancel_warning, 13);
    }

    @NonNull
    public final TextView messageText;

    public LanguageSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14 slots, the included footer's
        // binding landing at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VerificationFormBinding's parameter order, not slot order: slot 11 is
        // the card view, slot 5 the root layout, slot 3 the subtitle and slot 1 the description.
        super(bindingComponent, root
                , (Button) bindings[7]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (CheckBox) bindings[4]
                , (FooterBaseBinding) bindings[10]
                , (ImageView) bindings[2]
                , (CardView) bindings[11]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.checkBox.setTag(null);
        // Links the footer as a child binding of this one; its own pass runs through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.footer);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // messageText is declared here rather than in the base class, taken from slot 6.
        this.messageText = (TextView) bindings[6];
        this.messageText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so the next pass redoes all views; the footer is
                // invalidated too so both rebind together.
                mDirtyFlags = 0x20L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because this binding drives the
        // footer's pass.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 16, 3 and 9 map to the three setters; a value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (16 == variableId) {
            setAgreementFlag((Boolean) variable);
        }
        else if (3 == variableId) {
            setColors((AppColors) variable);
        }
        else if (9 == variableId) {
            setVerificationData((VerificationData) variable);
        }
        else if (43 == variableId) {
            // the view variable is accepted but not bound
            View thisView = (View) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementFlag(@Nullable Boolean AgreementFlag) {
        // Bits: 0x1 footer changed, 0x2 agreement flag, 0x4 colors, 0x8 verification data, 0x20
        // everything.
        this.mAgreementFlag = AgreementFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVerificationData(@Nullable VerificationData VerificationData) {
        this.mVerificationData = VerificationData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer, the only observed field reserved by the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((FooterBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(FooterBaseBinding Footer, int fieldId) {
        // field id 0 stands for any property of the footer binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no mask below, so footer changes redraw no view here; the
                    // footer catches up through executeBindingsOn. Returning true tells the
                    // framework a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        footer.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setter running during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean agreementFlag = mAgreementFlag;
        AppColors colors = mColors;
        VerificationData verificationData = mVerificationData;
        String titleTextPhraseId = null;
        int colorsSubHeadingColor = 0;
        int colorsButtonTextColor = 0;
        ArrayList<Translations> verificationDataDataTranslations = null;
        int colorsHeadingColor = 0;
        int colorsWhiteColor = 0;
        boolean agreementFlagSafeUnbox = false;
        Data verificationDataData = null;
        int colorsThemeColor = 0;
        // Defaults to visible; it changes only when the agreement bit applies and the flag is
        // false.
        int rootLayoutVisibility = View.VISIBLE;

        // Runs for agreement or data changes, because the title phrase needs the flag and the
        // translations come from the data.
        if ((dirtyFlags & 0x2aL) != 0) {

                // read safeUnbox(agreementFlag)
                agreementFlagSafeUnbox = ViewDataBinding.safeUnbox(agreementFlag);
                // A null VerificationData or a null getData() leaves translations null for
                // setPhraseText.
                if (verificationData != null) {
                    // read verificationData.getData()
                    verificationDataData = verificationData.getData();
                }
                // the title phrase depends on the agreement flag
                titleTextPhraseId = agreementFlagSafeUnbox ? "3556" : "289";
                if (verificationDataData != null) {
                    // read verificationData.getData().getTranslations()
                    verificationDataDataTranslations = verificationDataData.getTranslations();
                }
                // Example: with agreementFlag null, safeUnbox gives false, so the title uses "289"
                // and rootLayout becomes GONE; TRUE gives "3556" and leaves it VISIBLE. Data-only
                // changes skip this, so visibility is not reapplied.
                if ((dirtyFlags & 0x22L) != 0 && !agreementFlagSafeUnbox) {
                    rootLayoutVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (colors != null) {
                    colorsSubHeadingColor = colors.getSubHeadingColor();
                    colorsWhiteColor = colors.getWhiteColor();
                    colorsThemeColor = colors.getThemeColor();
                    colorsButtonTextColor = colors.getButtonTextColor();
                    colorsHeadingColor = colors.getHeadingColor();
                }
        }
        // With colors null the ints stay 0, but setCustomGradientBackGround still receives the
        // null object itself.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.setCustomGradientBackGround(this.submitButton, colors);
            BindingAdapters.setCustomTextColor(this.submitButton, colorsButtonTextColor);
            BindingAdapters.setCustomTextColor(this.titleText, colorsThemeColor);
            BindingAdapters.setCustomBackGround(this.contentLayout, colorsThemeColor, colorsWhiteColor, 20.0f);
            BindingAdapters.setCustomTextColorLink(this.checkBox, colorsThemeColor, colorsSubHeadingColor);
            BindingAdapters.setCustomTint(this.logoImage, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.messageText, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.subtitleText, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.descriptionText, colorsSubHeadingColor);
        }
        // Only data changes refresh these three texts; agreement changes alone don't.
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdapters.setPhraseText(this.submitButton, "3555", verificationDataDataTranslations);
            BindingAdapters.setPhraseText(this.messageText, "3352", verificationDataDataTranslations);
            BindingAdapters.setPhraseText(this.subtitleText, "1199", verificationDataDataTranslations);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            BindingAdapters.setPhraseText(this.titleText, titleTextPhraseId, verificationDataDataTranslations);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        // Always runs the footer's pending bindings, even when no bit of this binding was set.
        executeBindingsOn(footer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
