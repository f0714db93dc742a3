/*
 * Holds a layout, a heading and a reason list for each of eight services: address, background
 * checks, consent, document, document two, email, face and phone. It also holds the scroll view
 * that contains them and two bindable variables, the view model and the colours. The getters
 * return the stored variables, and setting them is left to a concrete subclass. Its super call
 * reserves one observed slot, so a subclass can register a LiveData there and receive its changes
 * in onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Base binding of decline_reasons_layout: one layout, heading and reason list per service.
 */
public abstract class DeclineReasonsBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, fixed at construction.
     */
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final ConstraintLayout backgroundChecksLayout;
    @NonNull
    public final ConstraintLayout consentLayout;
    /**
     * The only non-ConstraintLayout container, declared as ScrollView; it is passed in with the
     * other views.
     */
    @NonNull
    public final ScrollView declineLayout;
    @NonNull
    public final ConstraintLayout documentLayout;
    @NonNull
    public final ConstraintLayout documentTwoLayout;
    @NonNull
    public final ConstraintLayout emailVerifyLayout;
    @NonNull
    public final ConstraintLayout faceLayout;
    @NonNull
    public final ConstraintLayout phoneLayout;
    /**
     * One reason list per service, in the same service order as the layouts above and the headings
     * below.
     */
    @NonNull
    public final RecyclerView rvDeclinedAddressReasons;
    @NonNull
    public final RecyclerView rvDeclinedBgChecks;
    @NonNull
    public final RecyclerView rvDeclinedConsentReasons;
    @NonNull
    public final RecyclerView rvDeclinedDocumentReasons;
    @NonNull
    public final RecyclerView rvDeclinedDocumentTwoReasons;
    @NonNull
    public final RecyclerView rvDeclinedEmailReasons;
    @NonNull
    public final RecyclerView rvDeclinedFaceReasons;
    @NonNull
    public final RecyclerView rvDeclinedPhoneReasons;
    @NonNull
    public final TextView tvDeclineAddress;
    @NonNull
    public final TextView tvDeclineBgChecks;
    @NonNull
    public final TextView tvDeclineConsent;
    @NonNull
    public final TextView tvDeclineDocument;
    @NonNull
    public final TextView tvDeclineDocumentTwo;
    @NonNull
    public final TextView tvDeclineEmail;
    @NonNull
    public final TextView tvDeclineFace;
    @NonNull
    public final TextView tvDeclinePhone;

    /**
     * The bindable fields carry no m prefix, and getColors reads the field appColors, so the field
     * name and the accessor name differ.
     */
    @Nullable
    @Bindable
    protected MainViewModel viewModel;
    @Nullable
    @Bindable
    protected AppColors appColors;

    /**
     * Takes the 25 views as positional parameters: eight ConstraintLayouts with the ScrollView
     * among them, then eight RecyclerViews, then eight TextViews. A subclass must pass them in
     * exactly this order, since same-typed swaps still compile.
     */
    public DeclineReasonsBinding(Object _bindingComponent, View _root, ConstraintLayout addressLayout, ConstraintLayout backgroundChecksLayout, ConstraintLayout consentLayout, ScrollView declineLayout, ConstraintLayout documentLayout, ConstraintLayout documentTwoLayout, ConstraintLayout emailVerifyLayout, ConstraintLayout faceLayout, ConstraintLayout phoneLayout, RecyclerView rvDeclinedAddressReasons, RecyclerView rvDeclinedBgChecks, RecyclerView rvDeclinedConsentReasons, RecyclerView rvDeclinedDocumentReasons, RecyclerView rvDeclinedDocumentTwoReasons, RecyclerView rvDeclinedEmailReasons, RecyclerView rvDeclinedFaceReasons, RecyclerView rvDeclinedPhoneReasons, TextView tvDeclineAddress, TextView tvDeclineBgChecks, TextView tvDeclineConsent, TextView tvDeclineDocument, TextView tvDeclineDocumentTwo, TextView tvDeclineEmail, TextView tvDeclineFace, TextView tvDeclinePhone) {
        // Local field 0 is the observed decline reasons LiveData.
        super(_bindingComponent, _root, 1);
        // Fields are assigned after the super call, so they are not yet set while the base
        // constructor runs.
        this.addressLayout = addressLayout;
        this.backgroundChecksLayout = backgroundChecksLayout;
        this.consentLayout = consentLayout;
        this.declineLayout = declineLayout;
        this.documentLayout = documentLayout;
        this.documentTwoLayout = documentTwoLayout;
        this.emailVerifyLayout = emailVerifyLayout;
        this.faceLayout = faceLayout;
        this.phoneLayout = phoneLayout;
        this.rvDeclinedAddressReasons = rvDeclinedAddressReasons;
        this.rvDeclinedBgChecks = rvDeclinedBgChecks;
        this.rvDeclinedConsentReasons = rvDeclinedConsentReasons;
        this.rvDeclinedDocumentReasons = rvDeclinedDocumentReasons;
        this.rvDeclinedDocumentTwoReasons = rvDeclinedDocumentTwoReasons;
        this.rvDeclinedEmailReasons = rvDeclinedEmailReasons;
        this.rvDeclinedFaceReasons = rvDeclinedFaceReasons;
        this.rvDeclinedPhoneReasons = rvDeclinedPhoneReasons;
        this.tvDeclineAddress = tvDeclineAddress;
        this.tvDeclineBgChecks = tvDeclineBgChecks;
        this.tvDeclineConsent = tvDeclineConsent;
        this.tvDeclineDocument = tvDeclineDocument;
        this.tvDeclineDocumentTwo = tvDeclineDocumentTwo;
        this.tvDeclineEmail = tvDeclineEmail;
        this.tvDeclineFace = tvDeclineFace;
        this.tvDeclinePhone = tvDeclinePhone;
    }

    @Nullable
    public MainViewModel getViewModel() {
        // Returns the stored model, or null before setViewModel has run.
        return viewModel;
    }

    @Nullable
    public AppColors getColors() {
        // Returns appColors as stored, null until setColors has run in the subclass.
        return appColors;
    }

    /**
     * Both setters are abstract; the subclass decides how a new value reaches the eight headings
     * and lists.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * setColors fills the field named appColors, matching the getColors name rather than the
     * field's.
     */
    public abstract void setColors(@Nullable AppColors colors);
}
