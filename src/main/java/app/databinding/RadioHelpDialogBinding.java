/*
 * Concrete help dialog binding for a layout rooted in a card view: 12 slots, with one radio group
 * found by id and the rest by binding tags. setColors marks bit 0x1 and setVerificationData marks
 * bit 0x2. invalidateAll sets 0x4, which lies in both masks 0x5 and 0x6. executeBindings snapshots
 * and clears the flags. When colors changed, it applies theme colors to text, tint and radio
 * buttons. When the data changed, it sets phrase texts from the translations list nested in the
 * verification data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Data;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;

import java.util.ArrayList;

public final class RadioHelpDialogBinding extends HelpDialogBinding {
    /**
     * The starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The radio group lands in slot 11 by id; the constructor below clears no tag on it.
        sViewsWithIds.put(R.id.rg1, 11);
    }

    public RadioHelpDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Twelve slots, indexes 0 through 11; slot 0 is the root card view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));

    }

    public RadioHelpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parent's parameter order. For example, slot 10 becomes
        // btnNext, and tvLabel1 and tvLabel2 come from slots 3 and 2 respectively. A wrong slot
        // makes the cast throw or wires the wrong view.
        super(bindingComponent, root,
                (Button) bindings[10],
                (TextView) bindings[9],
                (EditText) bindings[8],
                (ImageView) bindings[1],
                (RadioButton) bindings[4],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6],
                (RadioButton) bindings[7],
                (RadioGroup) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        this.btnNext.setTag(null);
        this.tvTitle.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.rbOption1.setTag(null);
        this.rbOption2.setTag(null);
        this.rbOption3.setTag(null);
        this.rbOption4.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);

        // Registers this binding on the root view; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks used by executeBindings, so a full refresh reapplies colors
            // and phrase texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 9 match the ids the setters pass to notifyPropertyChanged. Any other id leaves
        // the state unchanged and returns false.
        if (3 == variableId) {
            setColors((AppColors) variable);
        } else if (9 == variableId) {
            setVerificationData((VerificationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColors(@Nullable AppColors color) {
        this.colors = color;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules a binding pass instead of running one immediately, so setting
        // colors and then data in a row can be handled in one pass with both bits set.
        requestRebind();
    }

    @Override
    public void setVerificationData(@Nullable VerificationData data) {
        this.verificationData = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 only reaches the 0x6 groups, so new data resets texts but never colors.
        notifyPropertyChanged(9);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppColors colors = this.colors;
        VerificationData verificationData = this.verificationData;

        Data dataGetData = null;

        // With colors null, all four ints stay 0 and are still passed to the adapters below.
        int buttonTextColor = 0, subHeadingColor = 0, themeColor = 0, titleTextColor = 0;
        ArrayList<Translations> translations = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                subHeadingColor = colors.getSubHeadingColor();
                themeColor = colors.getThemeColor();
                buttonTextColor = colors.getButtonTextColor();
                titleTextColor = colors.getHeadingColor();
            }
        }

        // A null verificationData, or a null getData() result, leaves translations null. That null
        // is then passed to setPhraseText for all eight views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (verificationData != null) {
                // read verificationData.getData()
                dataGetData = verificationData.getData();
            }
            if (dataGetData != null) {
                // read verificationData.getData().getTranslations()
                translations = dataGetData.getTranslations();
            }
        }
        // The four radio buttons get both the theme and sub-heading colors through
        // setCustomTextColorLink. tvLabel2 uses the heading color while tvLabel1 uses the
        // sub-heading color.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setCustomTextColor(this.btnNext, buttonTextColor);
            BindingAdapters.setCustomTextColor(this.tvTitle, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.etInput, subHeadingColor);
            BindingAdapters.setCustomTint(this.ivIcon, themeColor);
            BindingAdapters.setCustomTextColorLink(this.rbOption1, themeColor, subHeadingColor);
            BindingAdapters.setCustomTextColorLink(this.rbOption2, themeColor, subHeadingColor);
            BindingAdapters.setCustomTextColorLink(this.rbOption3, themeColor, subHeadingColor);
            BindingAdapters.setCustomTextColorLink(this.rbOption4, themeColor, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvLabel1, subHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvLabel2, titleTextColor);

        }

        // The phrase keys are fixed literals, so only the translations list differs between
        // passes. This group runs on a data change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setPhraseText(this.btnNext, "93", translations);
                BindingAdapters.setPhraseText(etInput, "3353", translations);
                BindingAdapters.setPhraseText(rbOption1, "3063", translations);
                BindingAdapters.setPhraseText(this.rbOption2, "3064", translations);
                BindingAdapters.setPhraseText(this.rbOption3, "3065", translations);
                BindingAdapters.setPhraseText(this.rbOption4, "2187", translations);
                BindingAdapters.setPhraseText(this.tvLabel1, "3351", translations);
                BindingAdapters.setPhraseText(this.tvLabel2, "3350", translations);
        }
    }
}
