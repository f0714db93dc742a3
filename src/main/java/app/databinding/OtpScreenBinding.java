/*
 * Maps 29 view slots of a screen layout onto the parent's fields and eight fields of its own. It
 * turns six bindable inputs into colors, translated texts, a logo and visibilities. Each setter
 * stores its value, ORs its own bit into dirtyFlags, announces the property id and requests a
 * rebind. The bits are phone input 0x1, view model 0x2, loading 0x4, colors 0x10, resend 0x20 and
 * selection 0x40. executeBindings snapshots and clears the flags, recomputes only the groups whose
 * mask hits a dirty bit, and applies each group to its views. Bit 0x80 comes from invalidateAll
 * and sits in every mask, so it forces all groups to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.List;

public final class OtpScreenBinding extends MainScreenBinding {

    /**
     * The starting -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These seven views are found by resource id in slots 21 to 27; the other slots are filled
        // from binding tags on the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_selection, 21);
        sViewsWithIds.put(R.id.flag, 22);
        sViewsWithIds.put(R.id.etPhoneNumber, 23);
        sViewsWithIds.put(R.id.etEmail, 24);
        sViewsWithIds.put(R.id.iv_otp, 25);
        sViewsWithIds.put(R.id.flexLayout, 26);
        sViewsWithIds.put(R.id.resendContainer, 27);
    }

    @NonNull
    public final ConstraintLayout layoutPhone;
    @NonNull
    public final ConstraintLayout layoutEmail;

    @NonNull
    public final TextView tvEmailSection;
    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final LinearLayout layoutPhoneContainer;
    @NonNull
    public final ImageView ivPhoneIcon;
    @NonNull
    public final LinearLayout layoutEmailContainer;
    @NonNull
    public final ImageView ivEmailIcon;

    /**
     * Allocates a 29-slot array, indexes 0 through 28, which mapBindings fills before the main
     * constructor runs.
     */
    public OtpScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 28 is the country code picker, found by its tag binding_28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    public OtpScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions must follow the parent constructor's parameter order, while slot
        // numbers are fixed by the layout. For example, slot 19 becomes btnSubmit and slot 24
        // etEmail. A mismatched slot either throws ClassCastException or wires the wrong view to a
        // field.
        super(bindingComponent, root
                , (Button) bindings[19]
                , (Button) bindings[20]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[6]
                , (EditText) bindings[24]
                , (EditText) bindings[23]
                , (TextView) bindings[22]
                , (FlexboxLayout) bindings[26]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[16]
                , (Button) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (com.hbb20.CountryCodePicker) bindings[28]
        );
        // Clears the binding tags that mapBindings used to find each view. The id-mapped views in
        // slots 21 to 27 are not cleared here.
        this.btnSubmit.setTag(null);
        this.btnCancel.setTag(null);
        this.tvTitle.setTag(null);
        this.ivLogo.setTag(null);
        this.layoutFooter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Fields that exist only in this subclass are assigned straight from their slots, after
        // super has stored the shared ones.
        this.layoutPhone = (ConstraintLayout) bindings[1];
        this.layoutPhone.setTag(null);
        this.layoutEmail = (ConstraintLayout) bindings[11];
        this.layoutEmail.setTag(null);
        this.tvEmailSection = (TextView) bindings[17];
        this.tvEmailSection.setTag(null);
        this.progressLoading = (ProgressBar) bindings[18];
        this.progressLoading.setTag(null);
        this.layoutPhoneContainer = (LinearLayout) bindings[5];
        this.layoutPhoneContainer.setTag(null);
        this.ivPhoneIcon = (ImageView) bindings[7];
        this.ivPhoneIcon.setTag(null);
        this.layoutEmailContainer = (LinearLayout) bindings[8];
        this.layoutEmailContainer.setTag(null);
        this.ivEmailIcon = (ImageView) bindings[9];
        this.ivEmailIcon.setTag(null);
        this.btnResend.setTag(null);
        this.tvOtpLabel.setTag(null);
        this.tvHintOne.setTag(null);
        this.tvHeading.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubheading.setTag(null);
        this.tvResend.setTag(null);
        this.ccp.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, because the scheduled binding pass touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so this single bit makes the
            // next pass recompute and reapply everything.
            dirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An id not listed
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            setPhoneInputVisible((Boolean) variable);
        } else if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (6 == variableId) {
            setLoading((Boolean) variable);
        } else if (43 == variableId) {
            // accepted, but nothing in this layout is bound to it
            View view = (View) variable;
        } else if (3 == variableId) {
            setColors((AppColors) variable);
        } else if (32 == variableId) {
            setResendVisible((Boolean) variable);
        } else if (20 == variableId) {
            setEmailOrPhoneSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneInputVisible(@Nullable Boolean phoneInputVisible) {
        this.phoneInputVisible = phoneInputVisible;
        synchronized (this) {
            // Bit 0x1 only reaches the 0x81 group, which swaps phone and email layout visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 reaches the 0xc2 and 0x82 groups, re-reading translations and resetting
            // phrase texts. It does not reach the 0xc0 visibility and logo group.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 0x4 reaches only the 0x84 group, so a loading change touches nothing but the
            // progress bar.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setColors(@Nullable AppColors colors) {
        this.colors = colors;
        synchronized (this) {
            // Bit 0x10 reaches only the 0x90 group, which recolors the views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setResendVisible(@Nullable Boolean resendVisible) {
        this.resendVisible = resendVisible;
        synchronized (this) {
            // Bit 0x20 reaches only the 0xa0 group, the resend text visibility.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEmailOrPhoneSelected(@Nullable Boolean emailOrPhoneSelected) {
        this.emailOrPhoneSelected = emailOrPhoneSelected;
        synchronized (this) {
            // Bit 0x40 reaches the 0xc2 group and the 0xc0 group, so a selection change updates
            // phrase keys, container visibility and the logo together.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a setter racing with this pass
            // adds bits for the next pass rather than losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so every group in this pass uses the same value
        // even if a setter runs meanwhile.
        Boolean phoneInputVisible = this.phoneInputVisible;
        MainViewModel viewModel = this.viewModel;
        Boolean loading = this.loading;
        AppColors colors = this.colors;
        Boolean resendVisible = this.resendVisible;
        Boolean emailOrPhoneSelected = this.emailOrPhoneSelected;
        // The zero and null defaults are never applied on their own. Every setVisibility or
        // adapter call below sits behind the same mask as the computation that fills its value.
        int layoutPhoneViewVISIBLEViewGONE = 0;
        int layoutEmailViewGONEViewVISIBLE = 0;
        List<Translations> viewModelGetTranslations = null;
        boolean emailOrPhoneSelectedUnbox = false;
        String tvSubheadingPhraseKey = null;
        String tvHintOnePhraseKey = null;
        int layoutPhoneContainerViewGONEViewVISIBLE = 0;
        int layoutEmailContainerViewVISIBLEViewGONE = 0;
        int progressLoadingViewVISIBLEViewGONE = 0;
        int colorsButtonTextColor = 0;
        int colorsSubHeadingColor = 0;
        int colorsWhiteColor = 0;
        int colorsThemeColor = 0;
        int colorsHeadingColor = 0;
        int tvResendViewVISIBLEViewGONE = 0;

        // safeUnbox maps null to false. With phoneInputVisible null or false, layoutPhone becomes
        // GONE and layoutEmail VISIBLE; with true, the reverse.
        if ((dirtyFlags & 0x81L) != 0) {
                    // read safeUnbox(phoneInputVisible)
                    boolean phoneInputVisibleUnbox = ViewDataBinding.safeUnbox(phoneInputVisible);
                    if((dirtyFlags & 0x81L) != 0) {
                        if(phoneInputVisibleUnbox) {
                            dirtyFlags |= 0x800800L;
                        } else {
                            dirtyFlags |= 0x400400L;
                        }
                    }

                    // read phoneInputVisibleUnbox ? View.VISIBLE : View.GONE
                    layoutPhoneViewVISIBLEViewGONE = phoneInputVisibleUnbox ? View.VISIBLE : View.GONE;
                    // read phoneInputVisibleUnbox ? View.GONE : View.VISIBLE
                    layoutEmailViewGONEViewVISIBLE = phoneInputVisibleUnbox ? View.GONE : View.VISIBLE;
        }
        // Example: if only setViewModel ran, the flags are 0x2. This check passes, so translations
        // and the hint and subheading keys are recomputed. The 0xc0 checks fail, so the containers
        // and logo keep their state. A null viewModel leaves the translations null.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTranslations()
                    viewModelGetTranslations = viewModel.getTranslations();
                }
                // read safeUnbox(emailOrPhoneSelected)
                emailOrPhoneSelectedUnbox = ViewDataBinding.safeUnbox(emailOrPhoneSelected);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(emailOrPhoneSelectedUnbox) {
                        dirtyFlags |= 0x88000L;
                    } else {
                        dirtyFlags |= 0x44000L;
                    }
                }
                // Only bit 0x40 or 0x80 gets past this check; bit 0x2 from a view model change
                // does not.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(emailOrPhoneSelectedUnbox) {
                        dirtyFlags |= 0x220000L;
                    } else {
                        dirtyFlags |= 0x110000L;
                    }
                }

                // read emailOrPhoneSelectedUnbox ? "3589" : "1197"
                tvSubheadingPhraseKey = emailOrPhoneSelectedUnbox ? "3589" : "1197";
                // read emailOrPhoneSelectedUnbox ? "257" : "24"
                tvHintOnePhraseKey = emailOrPhoneSelectedUnbox ? "257" : "24";
                // The containers mirror each other. If the selection is true, the email container
                // is VISIBLE and the phone container GONE; if it is null or false, the reverse.
                if((dirtyFlags & 0xc0L) != 0) {
                    // read emailOrPhoneSelectedUnbox ? View.GONE : View.VISIBLE
                    layoutPhoneContainerViewGONEViewVISIBLE = emailOrPhoneSelectedUnbox ? View.GONE : View.VISIBLE;
                    // read emailOrPhoneSelectedUnbox ? View.VISIBLE : View.GONE
                    layoutEmailContainerViewVISIBLEViewGONE = emailOrPhoneSelectedUnbox ? View.VISIBLE : View.GONE;
                }
        }
        // Example: setLoading(true) with no other bits gives flags 0x4. Only this group and the
        // progress visibility call pass their masks, so the progress bar turns VISIBLE and nothing
        // else is touched.
        if ((dirtyFlags & 0x84L) != 0) {
                    // read safeUnbox(loading)
                    boolean loadingUnbox = ViewDataBinding.safeUnbox(loading);
                    if((dirtyFlags & 0x84L) != 0) {
                        if(loadingUnbox) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                    // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                    progressLoadingViewVISIBLEViewGONE = loadingUnbox ? View.VISIBLE : View.GONE;
        }
        // With colors null, all five ints stay 0. The adapters below still receive 0, and the
        // gradient and tint adapters receive the null colors object itself.
        if ((dirtyFlags & 0x90L) != 0) {
                if (colors != null) {
                    // read colors.buttonTextColor
                    colorsButtonTextColor = colors.getButtonTextColor();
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
        // A null resendVisible unboxes to false, which hides tvResend.
        if ((dirtyFlags & 0xa0L) != 0) {
                    // read safeUnbox(resendVisible)
                    boolean resendVisibleUnbox = ViewDataBinding.safeUnbox(resendVisible);
                    if((dirtyFlags & 0xa0L) != 0) {
                        if(resendVisibleUnbox) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }

                    // read safeUnbox(resendVisible) ? View.VISIBLE : View.GONE
                    tvResendViewVISIBLEViewGONE = resendVisibleUnbox ? View.VISIBLE : View.GONE;
        }
        // The gradient and progress adapters take the whole colors object, while the others take
        // single ints. The cancel button's background combines the theme and white colors with the
        // literal 20.0F.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.setCustomTextColor(this.btnSubmit, colorsButtonTextColor);
            BindingAdapters.setCustomGradientBackGround(this.btnSubmit, colors);
            BindingAdapters.setCustomTextColor(this.btnCancel, colorsThemeColor);
            BindingAdapters.setCustomBackGround(this.btnCancel, colorsThemeColor, colorsWhiteColor, 20.0F);
            BindingAdapters.setCustomTextColor(this.tvTitle, colorsSubHeadingColor);
            BindingAdapters.setCustomGradientBackGround(this.layoutFooter, colors);
            BindingAdapters.setCustomTextColor(this.tvEmailSection, colorsButtonTextColor);
            BindingAdapters.setProgressTint(this.progressLoading, colors);
            BindingAdapters.setCustomTint(this.ivPhoneIcon, colorsThemeColor);
            BindingAdapters.setCustomTint(this.ivEmailIcon, colorsThemeColor);
            BindingAdapters.setCustomGradientBackGround(this.btnResend, colors);
            BindingAdapters.setCustomTextColor(this.btnResend, colorsButtonTextColor);
            BindingAdapters.setCustomTextColor(this.tvOtpLabel, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvHintOne, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvHeading, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.tvDescription, colorsThemeColor);
            BindingAdapters.setCustomTextColor(this.tvSubheading, colorsSubHeadingColor);
        }
        // These phrase keys are fixed literals, so only the translation list varies. The group
        // runs on a view model change or a full refresh.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setPhraseText(this.btnSubmit, "181", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.btnCancel, "2519", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.tvEmailSection, "181", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.btnResend, "547", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.tvOtpLabel, "2338", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.tvResend, "3044", viewModelGetTranslations);
        }
        // emailOrPhoneSelectedUnbox is valid here because 0xc0 lies within 0xc2, so the unbox
        // above has always run whenever this block runs.
        if((dirtyFlags & 0xc0L) != 0) {
                BindingAdapters.setEmailOrPhoneLogo(this.ivLogo, emailOrPhoneSelectedUnbox);
                this.layoutPhoneContainer.setVisibility(layoutPhoneContainerViewGONEViewVISIBLE);
                this.layoutEmailContainer.setVisibility(layoutEmailContainerViewVISIBLEViewGONE);
        }
        // Applied after the selection group. Both groups set visibility on different views, so
        // their order does not change the result.
        if((dirtyFlags & 0x81L) != 0) {
                this.layoutPhone.setVisibility(layoutPhoneViewVISIBLEViewGONE);
                this.layoutEmail.setVisibility(layoutEmailViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x84L) != 0) {
                this.progressLoading.setVisibility(progressLoadingViewVISIBLEViewGONE);
        }
        // Uses the keys chosen above from the selection together with the current translations. A
        // view model change alone also lands here and reapplies the same keys with fresh
        // translations.
        if((dirtyFlags & 0xc2L) != 0) {
                BindingAdapters.setPhraseText(this.tvHintOne, tvHintOnePhraseKey, viewModelGetTranslations);
                BindingAdapters.setPhraseText(this.tvSubheading, tvSubheadingPhraseKey, viewModelGetTranslations);
        }
        // Only resendVisible or a full refresh changes tvResend's visibility; btnResend's
        // visibility is never set in this binding.
        if((dirtyFlags & 0xa0L) != 0) {
                this.tvResend.setVisibility(tvResendViewVISIBLEViewGONE);
        }
    }
}
