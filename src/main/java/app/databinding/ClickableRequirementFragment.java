/*
 * Turns the requirement screen's state into view updates. Four setters store the colours, the
 * request, the verification data and the requirement model; each marks its own dirty bit and asks
 * for a rebind. Four section LiveData are watched through observer slots 0 to 3, and a change in
 * one sets bit 0x1 to 0x8. executeBindings takes and clears the bits, then runs only the blocks
 * whose mask they hit: text colours, supported-type lists, each section's arrow and list, and on a
 * full rebind the section click handlers. Every read and write of the flags is guarded by the
 * binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.ShuftiRequestDTO;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;
import com.sp.shuftipro_sdk.viewModels.RequirementViewModel;

import java.util.List;

import listeners.RequirementClickListener;

/**
 * Binds fragment_requirement. The first four sections (document, document two, address,
 * consent) open and close through RequirementClickListener, each showing its supported types in
 * its list while open. Flag bits: 0x1-0x8 the four expanded LiveData, 0x10 colors, 0x20
 * shuftiRequest, 0x40 verificationData, 0x80 requirementModel, 0x100 rebind everything.
 */
public final class ClickableRequirementFragment extends VerificationLayoutBinding implements RequirementClickListener.ClickTarget {

    /**
     * Each listener gets this binding and a section number, 1 for document up to 4 for consent, in
     * the order the sections are wired in executeBindings. Field initializers run right after the
     * super constructor, so the listeners exist before the first pass.
     */
    private final View.OnClickListener documentClick = new RequirementClickListener(this, 1);
    private final View.OnClickListener documentTwoClick = new RequirementClickListener(this, 2);
    private final View.OnClickListener addressClick = new RequirementClickListener(this, 3);
    private final View.OnClickListener consentClick = new RequirementClickListener(this, 4);

    /**
     * mapBindings walks the view tree under root and fills a 49-slot array. The two nulls mean no
     * included layouts and no views found by id alone.
     */
    public ClickableRequirementFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 48 are the tagged views (binding_1..binding_48) in the
        // order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, null));
    }

    /**
     * Each cast must match the view type at its slot. A layout edit that moves a tagged view or
     * changes its type fails here with a ClassCastException at construction.
     */
    public ClickableRequirementFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (Button) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding_N tags that mapBindings used to find the views, so the tags are free
        // again.
        this.headerLayout.setTag(null);
        this.stepLayout.setTag(null);
        this.firstSectionLayout.setTag(null);
        this.secondSectionLayout.setTag(null);
        this.thirdSectionLayout.setTag(null);
        this.fourthSectionLayout.setTag(null);
        this.fifthSectionLayout.setTag(null);
        this.sixthSectionLayout.setTag(null);
        this.seventhSectionLayout.setTag(null);
        this.eighthSectionLayout.setTag(null);
        this.ninthSectionLayout.setTag(null);
        this.titleText.setTag(null);
        this.tenthSectionLayout.setTag(null);
        this.submitButton.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.fourthRecyclerView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.eighthIcon.setTag(null);
        this.ninthIcon.setTag(null);
        this.tenthIcon.setTag(null);
        this.eleventhIcon.setTag(null);
        this.twelfthIcon.setTag(null);
        this.thirteenthIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        this.tenthLabel.setTag(null);
        this.eleventhLabel.setTag(null);
        this.twelfthLabel.setTag(null);
        this.thirteenthLabel.setTag(null);
        this.fourteenthLabel.setTag(null);
        this.fifteenthLabel.setTag(null);
        this.sixteenthLabel.setTag(null);
        this.seventeenthLabel.setTag(null);
        // setRootTag links this binding to the root view, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Schedules the first pass with bit 0x100 alone. Every block's mask includes that bit, so
        // all views get bound, the LiveData get registered and the listeners get attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x100 already selects every block in
            // executeBindings and any other pending bit would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a LiveData change that has not been bound yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id changes
        // nothing and returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setColors((AppColors) variable);
        } else if (37 == variableId) {
            setShuftiRequest((ShuftiRequestDTO) variable);
        } else if (9 == variableId) {
            setVerificationData((VerificationData) variable);
        } else if (36 == variableId) {
            setRequirementModel((RequirementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setColors(@Nullable AppColors colors) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x10 also
        // sees the new colours. The rebind is requested even when the value is unchanged.
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id, 3, that setVariable maps to colours, so property-change listeners on
        // this binding learn which variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setShuftiRequest(@Nullable ShuftiRequestDTO shuftiRequest) {
        this.mShuftiRequest = shuftiRequest;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setVerificationData(@Nullable VerificationData verificationData) {
        this.mVerificationData = verificationData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setRequirementModel(@Nullable RequirementViewModel requirementModel) {
        // Bit 0x80 makes the next pass fetch the four expanded LiveData from the new model and
        // move the observers onto them.
        this.mRequirementModel = requirementModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 are in use, all of them LiveData, and fieldId 0 means the whole value
        // changed. Slot n sets bit 1 << n; for example consentExpended in slot 3 sets 0x8.
        // Returning true makes the base class request the rebind.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other slot or field id is ignored and starts no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter called in the middle of a pass takes
        // effect in the next one.
        AppColors colors = mColors;
        VerificationData verificationData = mVerificationData;
        RequirementViewModel requirementModel = mRequirementModel;

        // Mask 0x110 means the colours bit or a full rebind. With null colours the block is
        // skipped, and the text keeps whatever colour it already had.
        if ((dirtyFlags & 0x110L) != 0 && colors != null) {
            // The title takes the heading colour; all seventeen labels share the sub-heading
            // colour.
            int headingColor = colors.getHeadingColor();
            int subHeadingColor = colors.getSubHeadingColor();
            BindingAdapters.setCustomTextColor(this.titleText, headingColor);
            BindingAdapters.setCustomTextColor(this.firstLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.secondLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.thirdLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.fourthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.fifthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.sixthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.seventhLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.eighthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.ninthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.tenthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.eleventhLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.twelfthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.thirteenthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.fourteenthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.fifteenthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.sixteenthLabel, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.seventeenthLabel, subHeadingColor);
        }
        // Runs on new verification data or a full rebind, and only when the data and its inner
        // data object exist; otherwise the lists keep their previous items.
        if ((dirtyFlags & 0x140L) != 0 && verificationData != null && verificationData.getData() != null) {
            PendingSteps steps = verificationData.getData().getPendingSteps();
            List<Translations> translations = verificationData.getData().getTranslations();
            // Without pending steps nothing is set. Otherwise each list gets its step's supported
            // types, or null when that step's view is absent, along with the same translations
            // list.
            if (steps != null) {
                BindingAdapters.setItems(this.firstRecyclerView, steps.getDocumentView() == null ? null : steps.getDocumentView().getSupportedTypes(), translations);
                BindingAdapters.setItems(this.secondRecyclerView, steps.getDocumentTwoView() == null ? null : steps.getDocumentTwoView().getSupportedTypes(), translations);
                BindingAdapters.setItems(this.thirdRecyclerView, steps.getAddressView() == null ? null : steps.getAddressView().getSupportedTypes(), translations);
                BindingAdapters.setItems(this.fourthRecyclerView, steps.getConsentView() == null ? null : steps.getConsentView().getSupportedTypes(), translations);
            }
        }
        // Mask 0x18f covers the four expanded bits, the model bit and a full rebind. Example: a
        // new model sets 0x80. 0x80 & 0x110 is 0 and 0x80 & 0x140 is 0, while 0x80 & 0x18f is
        // nonzero, so only this block runs and the colours, lists and listeners stay as they were.
        if ((dirtyFlags & 0x18fL) != 0) {
            MutableLiveData<Boolean> documentExpended = null;
            MutableLiveData<Boolean> documentTwoExpended = null;
            MutableLiveData<Boolean> addressExpended = null;
            MutableLiveData<Boolean> consentExpended = null;
            // With no model, all four LiveData stay null. That drops the observers below and
            // closes every section.
            if (requirementModel != null) {
                documentExpended = requirementModel.getDocumentExpended();
                documentTwoExpended = requirementModel.getDocumentTwoExpended();
                addressExpended = requirementModel.getAddressExpended();
                consentExpended = requirementModel.getConsentExpended();
            }
            // Slot numbers here are the bit positions that onFieldChange uses, so they must stay 0
            // to 3 in this order. Registering null removes any observer left from an earlier
            // model.
            updateLiveDataRegistration(0, documentExpended);
            updateLiveDataRegistration(1, documentTwoExpended);
            updateLiveDataRegistration(2, addressExpended);
            updateLiveDataRegistration(3, consentExpended);
            // Each section pairs its arrow and list with one LiveData, in the same document,
            // document two, address, consent order as the listeners.
            bindSection(this.firstIcon, this.firstRecyclerView, documentExpended);
            bindSection(this.secondIcon, this.secondRecyclerView, documentTwoExpended);
            bindSection(this.thirdIcon, this.thirdRecyclerView, addressExpended);
            bindSection(this.fourthIcon, this.fourthRecyclerView, consentExpended);
        }
        // Listeners change only on a full rebind. Later passes leave them in place, since the
        // listener fields never change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.firstSectionLayout.setOnClickListener(documentClick);
            this.secondSectionLayout.setOnClickListener(documentTwoClick);
            this.thirdSectionLayout.setOnClickListener(addressClick);
            this.fourthSectionLayout.setOnClickListener(consentClick);
        }
    }

    private static void bindSection(ImageView arrow, RecyclerView list, @Nullable MutableLiveData<Boolean> expanded) {
        // A section is open only when the LiveData exists and holds exactly TRUE. A null LiveData,
        // a null value or false all close it.
        boolean open = expanded != null && Boolean.TRUE.equals(expanded.getValue());
        BindingAdapters.flipArrow(arrow, open);
        // Closed lists use GONE rather than INVISIBLE, so they take up no space in the layout.
        list.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
