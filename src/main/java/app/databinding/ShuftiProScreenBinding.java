/*
 * Binds a form layout of nine input fields, nine switches, eleven labels and a submit button to a
 * colour scheme, a view model's translations and ten nullable Boolean flags. Each setter stores
 * its variable, ORs one bit into dirtyFlags under the object's lock, notifies its property id and
 * requests a rebind, while setVariable routes generic ids to those setters. executeBindings later
 * takes and clears the flags, derives visibilities and colours only for the sections whose bits
 * are set, and pushes them to the views. Bit 8192 marks a full refresh set by invalidateAll, and
 * the high bits of the local dirty words carry branch results within one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.List;

/**
 * The bound variables (mColors, mViewModel, mSwitchValue1 to mSwitchValue10) and the view
 * references such as submitButton, inputField1 and toggle1 are inherited fields; this subclass
 * adds the dirty-bit bookkeeping and the logic that turns the variables into view state.
 */
public final class ShuftiProScreenBinding extends ShuftiFormBinding {

    /**
     * Gives the two untagged view ids their slots, 31 and 32, in the 33-entry array filled by
     * mapBindings, so those views are collected even though the layout marks no binding on them.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.data_screen, 31);
        SPARSE_VIEW_IDS.put(R.id.ocrElementLayout, 32);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 8192. The setters use bits 0 and 2 through 12, one per variable,
     * and bit 13 (8192) is the full-refresh bit; higher bits appear only in the local copy inside
     * executeBindings, where they record which branch each derived Boolean took.
     */
    public long dirtyFlags = -1L;
    /**
     * Overflow word for branch results: within executeBindings bits 1 and 2 record the third
     * switch value, 4 and 8 the ninth, 16 and 32 the seventh. The field itself starts all-ones and
     * is only ever reset to 0 here.
     */
    public long dirtyFlags2 = -1L;

    /**
     * Inflation entry point: mapBindings walks the view tree and fills a 33-slot array from the
     * layout's tags plus SPARSE_VIEW_IDS; component may be null.
     */
    public ShuftiProScreenBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 33, null, SPARSE_VIEW_IDS));
    }

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 30 go to the superclass in the order its
     * constructor expects, which is not index order, so reordering this list would wire a view to
     * the wrong field or fail at a cast.
     */
    public ShuftiProScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (Button) bindings[30],
                (EditText) bindings[28],
                (EditText) bindings[16],
                (EditText) bindings[13],
                (EditText) bindings[22],
                (EditText) bindings[25],
                (EditText) bindings[19],
                (EditText) bindings[4],
                (EditText) bindings[10],
                (EditText) bindings[7],
                (LabeledSwitch) bindings[29],
                (LabeledSwitch) bindings[17],
                (LabeledSwitch) bindings[14],
                (LabeledSwitch) bindings[23],
                (LabeledSwitch) bindings[26],
                (LabeledSwitch) bindings[20],
                (LabeledSwitch) bindings[5],
                (LabeledSwitch) bindings[11],
                (LabeledSwitch) bindings[8],
                (TextView) bindings[27],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[21],
                (TextView) bindings[3],
                (TextView) bindings[24],
                (TextView) bindings[18],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // The layout tags are cleared only after every view has been captured into the array, so
        // mapBindings has already used them.
        submitButton.setTag(null);
        inputField1.setTag(null);
        inputField2.setTag(null);
        inputField3.setTag(null);
        inputField4.setTag(null);
        inputField5.setTag(null);
        inputField6.setTag(null);
        inputField7.setTag(null);
        inputField8.setTag(null);
        inputField9.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        toggle1.setTag(null);
        toggle2.setTag(null);
        toggle3.setTag(null);
        toggle4.setTag(null);
        toggle5.setTag(null);
        toggle6.setTag(null);
        toggle7.setTag(null);
        toggle8.setTag(null);
        toggle9.setTag(null);
        label1.setTag(null);
        label2.setTag(null);
        label3.setTag(null);
        label4.setTag(null);
        label5.setTag(null);
        label6.setTag(null);
        label7.setTag(null);
        label8.setTag(null);
        label9.setTag(null);
        label10.setTag(null);
        label11.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(view);
        // Sets only the full-refresh bit and requests a rebind, so the first executeBindings
        // updates every section, including the filters that nothing else triggers.
        invalidateAll();
    }

    /**
     * Bit 16 selects the colour section of executeBindings (mask 0x2010), and id 3 is the same id
     * setVariable maps here. The field is written before the lock, and the bit is ORed under it so
     * the update cannot interleave with executeBindings reading and clearing the flags.
     */
    @Override
    public final void setColors(@Nullable AppColors aColor) {
        this.mColors = aColor;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Bit 128 is part of every switch mask (0x2081, 0x2084, 0x2088, 0x20a0, 0x20c0, 0x2480,
     * 0x2880, 0x3080, 0x3280) because this value gates whether any of the nine switches is shown;
     * a null value unboxes to false and hides all of them.
     */
    @Override
    public final void setSwitchValue1(@Nullable Boolean bVar) {
        this.mSwitchValue1 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Bit 512 drives inputField9 and label9 (mask 0x3200) and toggle9 (0x3280); the value is
     * inverted there, so true hides them.
     */
    @Override
    public final void setSwitchValue2(@Nullable Boolean bVar) {
        this.mSwitchValue2 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    /**
     * Bit 64 drives inputField2 and label2 through mask 0x2040 and toggle2 through 0x20c0.
     */
    @Override
    public final void setSwitchValue3(@Nullable Boolean bVar) {
        this.mSwitchValue3 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Bit 32 drives inputField3 and label3 through mask 0x2020 and toggle3 through 0x20a0.
     */
    @Override
    public final void setSwitchValue4(@Nullable Boolean bVar) {
        this.mSwitchValue4 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 2048 drives inputField4 and label4 through mask 0x2800 and toggle4 through 0x2880.
     */
    @Override
    public final void setSwitchValue5(@Nullable Boolean bVar) {
        this.mSwitchValue5 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * Bit 4 drives inputField1 and label1 through mask 0x2004 and toggle1 through 0x2084.
     */
    @Override
    public final void setSwitchValue6(@Nullable Boolean bVar) {
        this.mSwitchValue6 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Bit 1024 drives inputField5 and label6 through mask 0x2400 and toggle5 through 0x2480.
     */
    @Override
    public final void setSwitchValue7(@Nullable Boolean bVar) {
        this.mSwitchValue7 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Bit 8 drives inputField6 and label7 through mask 0x2008 and toggle6 through 0x2088.
     */
    @Override
    public final void setSwitchValue8(@Nullable Boolean bVar) {
        this.mSwitchValue8 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    /**
     * Bit 1 drives inputField8 and label8 through mask 0x2001 and toggle8 through 0x2081.
     */
    @Override
    public final void setSwitchValue9(@Nullable Boolean bVar) {
        this.mSwitchValue9 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Bit 4096 feeds three outputs: inputField7 and label5 (0x3000), inputField9 and label9
     * together with the second value (0x3200), and toggle7 and toggle9 (0x3080, 0x3280).
     */
    @Override
    public final void setSwitchValue10(@Nullable Boolean bVar) {
        this.mSwitchValue10 = bVar;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    /**
     * Bit 256 only affects the phrase texts (mask 0x2100); the translations list is read once per
     * pass and later changes inside the view model are not observed.
     */
    @Override
    public final void setViewModel(@Nullable MainViewModel verificationViewModel) {
        this.mViewModel = verificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet taken.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 || this.dirtyFlags2 != 0;
        }
    }

    /**
     * Assigns rather than ORs: the full-refresh bit alone suffices because every mask guarding a
     * view update includes 8192, and dirtyFlags2 loses its initial all-ones value here.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
            this.dirtyFlags2 = 0;
        }
        requestRebind();
    }

    /**
     * Reports no change for every field, so nothing inside a variable marks this binding dirty;
     * new values reach the views only through the setters or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes both flag words in one synchronized block, so a setter called during the
     * pass sets a fresh bit for the next rebind instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        long dirty2;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirty2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // The variables are read after the lock is released into locals that stay fixed for the
        // rest of the pass; the local names are assigned by role and do not follow the setter
        // numbering.
        Boolean showHeader = this.mSwitchValue9;
        Boolean showAddress = this.mSwitchValue6;
        Boolean showSubHeading = this.mSwitchValue8;
        AppColors aColor = this.mColors;
        Boolean showSwitchA = this.mSwitchValue4;
        Boolean showSwitchB = this.mSwitchValue3;
        Boolean showButton = this.mSwitchValue1;
        MainViewModel verificationViewModel = this.mViewModel;
        Boolean showOcr = this.mSwitchValue2;
        Boolean showDocument = this.mSwitchValue7;
        Boolean showSwitchC = this.mSwitchValue5;
        Boolean showFilter = this.mSwitchValue10;

        boolean headerShown;
        int headerVisibility;
        // Example: after setSwitchValue9(true) dirty is 1, mask 0x2081 matches, headerShown is
        // true, bit 2^43 is set in dirty and 8 in dirty2, and headerVisibility stays 0
        // (View.VISIBLE); with false or null it becomes 8 (View.GONE). The 0x80 part lets toggle8
        // get headerShown when only the first value changed.
        if ((dirty & 0x2081L) != 0L) {
            headerShown = ViewDataBinding.safeUnbox(showHeader);
            if ((dirty & 0x2001L) != 0L) {
                dirty |= headerShown ? 8796093022208L : 4398046511104L;
            }
            if ((dirty & 0x2081L) != 0L) {
                dirty2 |= headerShown ? 8L : 4L;
            }
            // Computed only under the field's own mask 0x2001; when only bit 128 matched, the
            // fallback 0 is never applied because the inputField8 update uses the same mask.
            headerVisibility = (dirty & 0x2001L) != 0L && !headerShown ? 8 : 0;
        } else {
            headerShown = false;
            headerVisibility = 0;
        }

        boolean addressShown;
        int addressVisibility;
        // Same pattern for the sixth value: inputField1 and label1 take addressVisibility, toggle1
        // uses addressShown, and bit 2^23 recorded for true later allows the first value to be
        // read.
        if ((dirty & 0x2084L) != 0L) {
            addressShown = ViewDataBinding.safeUnbox(showAddress);
            if ((dirty & 0x2084L) != 0L) {
                dirty |= addressShown ? 8388608L : 4194304L;
            }
            if ((dirty & 0x2004L) != 0L) {
                dirty |= addressShown ? 2199023255552L : 1099511627776L;
            }
            addressVisibility = (dirty & 0x2004L) != 0L && !addressShown ? 8 : 0;
        } else {
            addressShown = false;
            addressVisibility = 0;
        }

        boolean subHeadingShown;
        int subHeadingVisibility;
        if ((dirty & 0x2088L) != 0L) {
            subHeadingShown = ViewDataBinding.safeUnbox(showSubHeading);
            if ((dirty & 0x2088L) != 0L) {
                dirty |= subHeadingShown ? 140737488355328L : 70368744177664L;
            }
            if ((dirty & 0x2008L) != 0L) {
                dirty |= subHeadingShown ? 36028797018963968L : 18014398509481984L;
            }
            subHeadingVisibility = (dirty & 0x2008L) != 0L && !subHeadingShown ? 8 : 0;
        } else {
            subHeadingShown = false;
            subHeadingVisibility = 0;
        }

        int headingColor;
        int buttonTextColor;
        int subHeadingColor;
        // With a null AppColors all three colours fall back to 0 while the gradient and switch
        // adapters still receive the null object; label11 alone takes headingColor, and every
        // other label and field takes subHeadingColor.
        if ((dirty & 0x2010L) != 0L && aColor != null) {
            headingColor = aColor.getHeadingColor();
            buttonTextColor = aColor.getButtonTextColor();
            subHeadingColor = aColor.getSubHeadingColor();
        } else {
            headingColor = 0;
            buttonTextColor = 0;
            subHeadingColor = 0;
        }

        boolean switchAShown;
        int switchAVisibility;
        if ((dirty & 0x20a0L) != 0L) {
            switchAShown = ViewDataBinding.safeUnbox(showSwitchA);
            if ((dirty & 0x20a0L) != 0L) {
                dirty |= switchAShown ? 32768L : 16384L;
            }
            if ((dirty & 0x2020L) != 0L) {
                dirty |= switchAShown ? 134217728L : 67108864L;
            }
            switchAVisibility = (dirty & 0x2020L) != 0L && !switchAShown ? 8 : 0;
        } else {
            switchAShown = false;
            switchAVisibility = 0;
        }

        boolean switchBShown;
        int switchBVisibility;
        if ((dirty & 0x20c0L) != 0L) {
            switchBShown = ViewDataBinding.safeUnbox(showSwitchB);
            if ((dirty & 0x2040L) != 0L) {
                dirty |= switchBShown ? 35184372088832L : 17592186044416L;
            }
            if ((dirty & 0x20c0L) != 0L) {
                dirty2 |= switchBShown ? 2L : 1L;
            }
            switchBVisibility = (dirty & 0x2040L) != 0L && !switchBShown ? 8 : 0;
        } else {
            switchBShown = false;
            switchBVisibility = 0;
        }

        List<Translations> translations;
        // A null view model leaves translations null, and the phrase adapters below still run with
        // that null list.
        if ((dirty & 0x2100L) != 0L && verificationViewModel != null) {
            translations = verificationViewModel.getTranslations();
        } else {
            translations = null;
        }

        boolean documentShown;
        int documentVisibility;
        if ((dirty & 0x2480L) != 0L) {
            documentShown = ViewDataBinding.safeUnbox(showDocument);
            if ((dirty & 0x2480L) != 0L) {
                dirty |= documentShown ? 131072L : 65536L;
            }
            // toggle5 uses 0x2480, a wider mask, so documentShown is computed when only the first
            // value changed, even though inputField5 and label6 are updated only under 0x2400.
            boolean documentDirty = (dirty & 0x2400L) != 0L;
            if (documentDirty) {
                dirty2 |= documentShown ? 32L : 16L;
            }
            documentVisibility = documentDirty && !documentShown ? 8 : 0;
        } else {
            documentShown = false;
            documentVisibility = 0;
        }

        boolean switchCShown;
        int switchCVisibility;
        if ((dirty & 0x2880L) != 0L) {
            switchCShown = ViewDataBinding.safeUnbox(showSwitchC);
            if ((dirty & 0x2800L) != 0L) {
                dirty |= switchCShown ? 562949953421312L : 281474976710656L;
            }
            if ((dirty & 0x2880L) != 0L) {
                dirty |= switchCShown ? 2305843009213693952L : 1152921504606846976L;
            }
            switchCVisibility = (dirty & 0x2800L) != 0L && !switchCShown ? 8 : 0;
        } else {
            switchCShown = false;
            switchCVisibility = 0;
        }

        boolean filterShown;
        int filterVisibility;
        // Three nested masks because this value feeds three outputs; bit 2^35, set when it is true
        // under 0x3200, is the only thing that lets the second value be read next.
        if ((dirty & 0x3280L) != 0L) {
            filterShown = ViewDataBinding.safeUnbox(showFilter);
            if ((dirty & 0x3000L) != 0L) {
                dirty |= filterShown ? 2147483648L : 1073741824L;
            }
            if ((dirty & 0x3200L) != 0L) {
                dirty |= filterShown ? 34359738368L : 17179869184L;
            }
            if ((dirty & 0x3280L) != 0L) {
                dirty |= filterShown ? 144115188075855872L : 72057594037927936L;
            }
            filterVisibility = (dirty & 0x3000L) != 0L && !filterShown ? 8 : 0;
        } else {
            filterShown = false;
            filterVisibility = 0;
        }

        // the button flag is only read when one of the dependent bindings needs it
        boolean buttonShown;
        // The mask collects the true-branch bits recorded above for the fourth, seventh, sixth,
        // eighth, tenth and fifth values (2^15, 2^17, 2^23, 2^47, 2^57, 2^61), and dirty2's 0xa
        // those for the third and ninth. When every section flag is false, each toggle is hidden
        // regardless, so the first value is left unread.
        if ((dirty & 0x2200800000828000L) == 0L && (dirty2 & 0xaL) == 0L) {
            buttonShown = false;
        } else {
            buttonShown = ViewDataBinding.safeUnbox(showButton);
        }

        boolean ocrHidden;
        // Left false when the tenth value was false, which cannot change the result because
        // filterShown && ocrHidden is then false anyway.
        if ((dirty & 0x800000000L) != 0L) {
            ocrHidden = !ViewDataBinding.safeUnbox(showOcr);
        } else {
            ocrHidden = false;
        }

        int switchAToggleVisibility;
        if ((dirty & 0x20a0L) != 0L) {
            // A switch is visible only when its section flag and the first value are both true;
            // for example fourth true and first null give toggleShown false, so toggle3 gets 8
            // (View.GONE).
            boolean toggleShown = switchAShown && buttonShown;
            if ((dirty & 0x20a0L) != 0L) {
                dirty |= toggleShown ? 536870912L : 268435456L;
            }
            switchAToggleVisibility = toggleShown ? 0 : 8;
        } else {
            switchAToggleVisibility = 0;
        }

        int documentToggleVisibility;
        if ((dirty & 0x2480L) != 0L) {
            boolean toggleShown = documentShown && buttonShown;
            if ((dirty & 0x2480L) != 0L) {
                dirty |= toggleShown ? 33554432L : 16777216L;
            }
            documentToggleVisibility = toggleShown ? 0 : 8;
        } else {
            documentToggleVisibility = 0;
        }

        int addressToggleVisibility;
        if ((dirty & 0x2084L) != 0L) {
            boolean toggleShown = addressShown && buttonShown;
            if ((dirty & 0x2084L) != 0L) {
                dirty |= toggleShown ? 2097152L : 1048576L;
            }
            addressToggleVisibility = toggleShown ? 0 : 8;
        } else {
            addressToggleVisibility = 0;
        }

        int ocrVisibility;
        if ((dirty & 0x3200L) != 0L) {
            // Example: tenth true with second false or null gives 0 (visible); tenth true with
            // second true gives 8, hiding inputField9 and label9.
            boolean ocrFieldShown = filterShown && ocrHidden;
            if ((dirty & 0x3200L) != 0L) {
                dirty |= ocrFieldShown ? 2251799813685248L : 1125899906842624L;
            }
            ocrVisibility = ocrFieldShown ? 0 : 8;
        } else {
            ocrVisibility = 0;
        }

        int subHeadingToggleVisibility;
        if ((dirty & 0x2088L) != 0L) {
            boolean toggleShown = subHeadingShown && buttonShown;
            if ((dirty & 0x2088L) != 0L) {
                dirty |= toggleShown ? 137438953472L : 68719476736L;
            }
            subHeadingToggleVisibility = toggleShown ? 0 : 8;
        } else {
            subHeadingToggleVisibility = 0;
        }

        boolean filterToggleShown;
        int filterToggleVisibility;
        if ((dirty & 0x3280L) != 0L) {
            // filterToggleShown is declared outside this block because toggle9's condition reuses
            // it below; under mask 0x3280 a true result also records bit 2^53, which triggers the
            // second read of the OCR flag.
            filterToggleShown = filterShown && buttonShown;
            if ((dirty & 0x3080L) != 0L) {
                dirty |= filterToggleShown ? 549755813888L : 274877906944L;
            }
            if ((dirty & 0x3280L) != 0L) {
                dirty |= filterToggleShown ? 9007199254740992L : 4503599627370496L;
            }
            // Applied to toggle7 only under 0x3080; when only the second value changed, the
            // fallback 0 is never used.
            filterToggleVisibility = (dirty & 0x3080L) != 0L && !filterToggleShown ? 8 : 0;
        } else {
            filterToggleVisibility = 0;
            filterToggleShown = false;
        }

        int switchCToggleVisibility;
        if ((dirty & 0x2880L) != 0L) {
            boolean toggleShown = switchCShown && buttonShown;
            if ((dirty & 0x2880L) != 0L) {
                dirty |= toggleShown ? 524288L : 262144L;
            }
            switchCToggleVisibility = toggleShown ? 0 : 8;
        } else {
            switchCToggleVisibility = 0;
        }

        int switchBToggleVisibility;
        if ((dirty & 0x20c0L) != 0L) {
            boolean toggleShown = switchBShown && buttonShown;
            if ((dirty & 0x20c0L) != 0L) {
                dirty |= toggleShown ? 8589934592L : 4294967296L;
            }
            switchBToggleVisibility = toggleShown ? 0 : 8;
        } else {
            switchBToggleVisibility = 0;
        }

        int headerToggleVisibility;
        if ((dirty & 0x2081L) != 0L) {
            boolean toggleShown = headerShown && buttonShown;
            if ((dirty & 0x2081L) != 0L) {
                dirty |= toggleShown ? Long.MIN_VALUE : 4611686018427387904L;
            }
            headerToggleVisibility = toggleShown ? 0 : 8;
        } else {
            headerToggleVisibility = 0;
        }

        // Needed because the earlier read depends on bit 2^35, which is not set when only the
        // first value changed (dirty 128 matches 0x3280 but not 0x3200); without it ocrHidden
        // would stay false and toggle9 would wrongly hide.
        if ((dirty & 0x20000000000000L) != 0L) {
            ocrHidden = !ViewDataBinding.safeUnbox(showOcr);
        }

        int ocrToggleVisibility;
        if ((dirty & 0x3280L) != 0L) {
            // toggle9 shows only when the tenth and first values are true and the second is false
            // or null.
            boolean toggleShown = filterToggleShown && ocrHidden;
            if ((dirty & 0x3280L) != 0L) {
                dirty |= toggleShown ? 576460752303423488L : 288230376151711744L;
            }
            ocrToggleVisibility = toggleShown ? 0 : 8;
        } else {
            ocrToggleVisibility = 0;
        }

        // Runs only on a colour change or a full refresh; each adapter gets either the whole
        // AppColors or one extracted colour.
        if ((dirty & 0x2010L) != 0L) {
            BindingAdapters.setCustomGradientBackGround(submitButton, aColor);
            BindingAdapters.setCustomTextColor(submitButton, buttonTextColor);
            BindingAdapters.setCustomTextColor(inputField1, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField2, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField3, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField4, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField5, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField6, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField7, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField8, subHeadingColor);
            BindingAdapters.setCustomTextColor(inputField9, subHeadingColor);
            BindingAdapters.setSwitchesColor(toggle1, aColor);
            BindingAdapters.setSwitchesColor(toggle2, aColor);
            BindingAdapters.setSwitchesColor(toggle3, aColor);
            BindingAdapters.setSwitchesColor(toggle4, aColor);
            BindingAdapters.setSwitchesColor(toggle5, aColor);
            BindingAdapters.setSwitchesColor(toggle6, aColor);
            BindingAdapters.setSwitchesColor(toggle7, aColor);
            BindingAdapters.setSwitchesColor(toggle8, aColor);
            BindingAdapters.setSwitchesColor(toggle9, aColor);
            BindingAdapters.setCustomTextColor(label1, subHeadingColor);
            BindingAdapters.setCustomTextColor(label2, subHeadingColor);
            BindingAdapters.setCustomTextColor(label3, subHeadingColor);
            BindingAdapters.setCustomTextColor(label4, subHeadingColor);
            BindingAdapters.setCustomTextColor(label5, subHeadingColor);
            BindingAdapters.setCustomTextColor(label6, subHeadingColor);
            BindingAdapters.setCustomTextColor(label7, subHeadingColor);
            BindingAdapters.setCustomTextColor(label8, subHeadingColor);
            BindingAdapters.setCustomTextColor(label9, subHeadingColor);
            BindingAdapters.setCustomTextColor(label10, subHeadingColor);
            BindingAdapters.setCustomTextColor(label11, headingColor);
        }
        // Each view gets its own fixed phrase key with the current translations list, and label10
        // receives no phrase.
        if ((dirty & 0x2100L) != 0L) {
            BindingAdapters.setPhraseText(submitButton, "46", translations);
            BindingAdapters.setPhraseText(label1, "644", translations);
            BindingAdapters.setPhraseText(label2, "41", translations);
            BindingAdapters.setPhraseText(label3, "44", translations);
            BindingAdapters.setPhraseText(label4, "43", translations);
            BindingAdapters.setPhraseText(label5, "80", translations);
            BindingAdapters.setPhraseText(label6, "1124", translations);
            BindingAdapters.setPhraseText(label7, "42", translations);
            BindingAdapters.setPhraseText(label8, "82", translations);
            BindingAdapters.setPhraseText(label9, "81", translations);
            BindingAdapters.setPhraseText(label11, "2961", translations);
        }
        if ((dirty & 0x2004L) != 0L) {
            this.inputField1.setVisibility(addressVisibility);
            this.label1.setVisibility(addressVisibility);
        }
        if ((dirty & 0x2040L) != 0L) {
            this.inputField2.setVisibility(switchBVisibility);
            this.label2.setVisibility(switchBVisibility);
        }
        if ((dirty & 0x2020L) != 0L) {
            this.inputField3.setVisibility(switchAVisibility);
            this.label3.setVisibility(switchAVisibility);
        }
        if ((dirty & 0x2800L) != 0L) {
            this.inputField4.setVisibility(switchCVisibility);
            this.label4.setVisibility(switchCVisibility);
        }
        if ((dirty & 0x2400L) != 0L) {
            this.inputField5.setVisibility(documentVisibility);
            this.label6.setVisibility(documentVisibility);
        }
        if ((dirty & 0x2008L) != 0L) {
            this.inputField6.setVisibility(subHeadingVisibility);
            this.label7.setVisibility(subHeadingVisibility);
        }
        // Applied only on a full refresh, because no variable bit is part of this mask.
        if ((dirty & 0x2000L) != 0L) {
            BindingAdapters.customEditTextFilter(this.inputField7, "");
            BindingAdapters.customEditTextFilter(this.inputField8, "");
            BindingAdapters.customEditTextFilter(this.inputField9, "");
        }
        if ((dirty & 0x3000L) != 0L) {
            this.inputField7.setVisibility(filterVisibility);
            this.label5.setVisibility(filterVisibility);
        }
        if ((dirty & 0x2001L) != 0L) {
            this.inputField8.setVisibility(headerVisibility);
            this.label8.setVisibility(headerVisibility);
        }
        if ((dirty & 0x3200L) != 0L) {
            this.inputField9.setVisibility(ocrVisibility);
            this.label9.setVisibility(ocrVisibility);
        }
        // Each switch is updated under the same mask that computed its visibility, combining its
        // section bit with 128 and 8192.
        if ((dirty & 0x2084L) != 0L) {
            this.toggle1.setVisibility(addressToggleVisibility);
        }
        if ((dirty & 0x20c0L) != 0L) {
            this.toggle2.setVisibility(switchBToggleVisibility);
        }
        if ((dirty & 0x20a0L) != 0L) {
            this.toggle3.setVisibility(switchAToggleVisibility);
        }
        if ((dirty & 0x2880L) != 0L) {
            this.toggle4.setVisibility(switchCToggleVisibility);
        }
        if ((dirty & 0x2480L) != 0L) {
            this.toggle5.setVisibility(documentToggleVisibility);
        }
        if ((dirty & 0x2088L) != 0L) {
            this.toggle6.setVisibility(subHeadingToggleVisibility);
        }
        if ((dirty & 0x3080L) != 0L) {
            this.toggle7.setVisibility(filterToggleVisibility);
        }
        if ((dirty & 0x2081L) != 0L) {
            this.toggle8.setVisibility(headerToggleVisibility);
        }
        if ((dirty & 0x3280L) != 0L) {
            this.toggle9.setVisibility(ocrToggleVisibility);
        }
    }

    /**
     * Maps each declared variable id to its typed setter and returns false for ids this layout
     * does not declare; null is accepted for every id, while a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean handled = true;
        if (27 == i) {
            setSwitchValue9((Boolean) obj);
        } else if (43 == i) {
            // variable 43 is a View without any binding expression
            View view = (View) obj;
        } else if (23 == i) {
            setSwitchValue6((Boolean) obj);
        } else if (26 == i) {
            setSwitchValue8((Boolean) obj);
        } else if (3 == i) {
            setColors((AppColors) obj);
        } else if (19 == i) {
            setSwitchValue4((Boolean) obj);
        } else if (17 == i) {
            setSwitchValue3((Boolean) obj);
        } else if (11 == i) {
            setSwitchValue1((Boolean) obj);
        } else if (34 == i) {
            setViewModel((MainViewModel) obj);
        } else if (15 == i) {
            setSwitchValue2((Boolean) obj);
        } else if (24 == i) {
            setSwitchValue7((Boolean) obj);
        } else if (21 == i) {
            setSwitchValue5((Boolean) obj);
        } else if (28 == i) {
            setSwitchValue10((Boolean) obj);
        } else {
            handled = false;
        }
        return handled;
    }

}
