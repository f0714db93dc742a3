/*
 * Declares the views and three bindable variables of a verification form with a checkbox, a submit
 * button and an included footer binding; subclasses implement the setters and the binding pass, as
 * LanguageSelectionBinding does by marking dirty bits and requesting a rebind. Getters return the
 * stored values directly, null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;

public abstract class VerificationFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FooterBaseBinding footer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Public so subclasses can read them in executeBindings; writing a field directly skips the
     * dirty bit and rebind that the setters perform.
     */
    @Nullable
    @Bindable
    public AppColors mColors;
    @Nullable
    @Bindable
    public VerificationData mVerificationData;
    @Nullable
    @Bindable
    public Boolean mAgreementFlag;

    public VerificationFormBinding(Object _bindingComponent, View _root
        , Button submitButton
        , TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , CheckBox checkBox
        , FooterBaseBinding footer
        , ImageView logoImage
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView subtitleText
        , TextView descriptionText) {
        // One observed local field is reserved; LanguageSelectionBinding treats slot 0 as the
        // footer in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        // The footer is a nested binding with its own variables, not a view; the subclass links
        // and refreshes it.
        this.footer = footer;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }

    @Nullable
    public final Boolean getAgreementFlag() {
        return mAgreementFlag;
    }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    @Nullable
    public VerificationData getVerificationData() {
        return mVerificationData;
    }

    public abstract void setColors(@Nullable AppColors Colors);
    public abstract void setVerificationData(@Nullable VerificationData VerificationData);
    public abstract void setAgreementFlag(@Nullable Boolean AgreementFlag);

}
