/*
 * Holds the view references and six bindable inputs for a screen with email and phone entry, a
 * country code picker, submit, cancel and resend buttons, a logo, headings and a footer.
 * Subclasses cast views out of their mapped bindings array and pass them to the constructor in the
 * fixed order of its parameters. Any reordering there must be matched in every subclass call, or
 * the casts and fields go wrong. The getters return the stored values, which may be null. The
 * abstract setters are where a subclass records a change and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import com.google.android.flexbox.FlexboxLayout;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor, so they stay valid for the
     * binding's lifetime.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final LinearLayout containerTop;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final Button btnResend;

    @NonNull
    public final TextView tvOtpLabel;

    @NonNull
    public final TextView tvHintOne;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvSubheading;
    @NonNull
    public final TextView tvResend;
    /**
     * Picker view from a third-party country code library; the subclass finds it by binding tag
     * rather than by id.
     */
    @NonNull
    public final CountryCodePicker ccp;


    /**
     * The bindable fields below are protected and are only written by subclass setters. They start
     * null until those setters run.
     */
    @Bindable
    protected AppColors colors;
    /**
     * A boxed Boolean, so null is possible; the subclass unboxes it with safeUnbox, which treats
     * null as false.
     */
    @Bindable
    protected Boolean emailOrPhoneSelected;
    /**
     * The subclass reads translations from this view model; when it is null, its translation list
     * stays null.
     */
    @Bindable
    protected MainViewModel viewModel;
    @Bindable
    protected Boolean loading;

    /**
     * Boxed like the other flags; the subclass treats null the same as false when choosing
     * visibilities.
     */
    @Bindable
    protected Boolean phoneInputVisible;
    @Bindable
    protected Boolean resendVisible;

    public MainScreenBinding(Object bindingComponent, View root, Button btnSubmit, Button btnCancel, LinearLayout containerTop, TextView tvTitle, EditText etEmail, EditText etPhoneNumber, TextView tvFlag, FlexboxLayout flexLayout, ImageView ivLogo, LinearLayout layoutFooter, Button btnResend, TextView tvOtpLabel, TextView tvHintOne, TextView tvHeading, TextView tvDescription, TextView tvSubheading, TextView tvResend, CountryCodePicker ccp) {
        // The zero means no local observable fields are tracked, so changes only arrive through
        // the explicit setters.
        super((bindingComponent), (root), 0);
        // The wrapping parentheses around each argument have no effect; each view is simply
        // stored.
        this.btnSubmit = (btnSubmit);
        this.btnCancel = (btnCancel);
        this.containerTop = (containerTop);
        this.tvTitle = (tvTitle);
        this.etEmail = (etEmail);
        this.etPhoneNumber = (etPhoneNumber);
        this.tvFlag = (tvFlag);
        this.flexLayout = (flexLayout);
        this.ivLogo = (ivLogo);
        this.layoutFooter = (layoutFooter);
        this.btnResend = (btnResend);
        this.tvOtpLabel = (tvOtpLabel);
        this.tvHintOne = (tvHintOne);
        this.tvHeading = (tvHeading);
        this.tvDescription = (tvDescription);
        this.tvSubheading = (tvSubheading);
        this.tvResend = (tvResend);
        this.ccp = (ccp);

    }

    @Nullable
    public Boolean getEmailOrPhoneSelected() {
        // Returns the raw boxed value, which may still be null even after a rebind has treated it
        // as false.
        return emailOrPhoneSelected;
    }

    @Nullable
    public AppColors getColors() {
        return colors;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Boolean getLoading() {
        return loading;
    }

    @Nullable
    public Boolean getPhoneInputVisible() {
        return phoneInputVisible;
    }

    @Nullable
    public Boolean getResendVisible() {
        return resendVisible;
    }

    /**
     * Each setter is expected to store its value, mark its own dirty bit and request a rebind;
     * OtpScreenBinding implements all six.
     */
    public abstract void setColors(@Nullable AppColors colors);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setEmailOrPhoneSelected(@Nullable Boolean emailOrPhoneSelected);

    public abstract void setPhoneInputVisible(@Nullable Boolean phoneInputVisible);

    public abstract void setResendVisible(@Nullable Boolean resendVisible);
}
