/*
 * Holds the views of the proof-upload screen and the values its layout expressions read. The
 * constructor takes each view already found in the inflated layout and keeps it in a final field,
 * so no view reference changes after construction. The eight bindable fields are read through
 * plain getters, while their setters are abstract, so storing a value and refreshing the views is
 * left to a concrete subclass. The flags are boxed Booleans, so each reads null rather than false
 * until something sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Base binding of fragment_proof_upload: the picker area (rootLayout, shown while isPending), the
 * chosen file (image preview in mainLayout while isUploaded, else the video view), the zoom view
 * (while showRetry) and the instruction texts (showGuide, isUploadEnabled, isDisplayed).
 */
public abstract class FragmentProofUploadBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ConstraintLayout dottedRectangleContainer;
    @NonNull
    public final RoundedImageView ivPreview;
    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    public final ZoomClass zoomControl;
    @NonNull
    public final ImageView progressIndicator;
    @NonNull
    public final ConstraintLayout retryLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView bottomInstructionText;
    @NonNull
    public final TextView pleaseWaitText;
    @NonNull
    public final TextView instruction;
    @NonNull
    public final TextView retryHeading;
    @NonNull
    public final TextView retrySubHeading;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView uploadTransitionMessage;
    @NonNull
    public final TextView uploadDocInstruction;
    @NonNull
    public final TextView subHeadingText;
    @NonNull
    public final ImageView ivDocFront;
    @NonNull
    public final VideoView videoView;

    @Nullable
    @Bindable
    protected AppColors mColors;
    @Nullable
    @Bindable
    protected MainViewModel mViewModel;
    /**
     * Boxed, so this flag has three states: null before any set, then true or false.
     */
    @Nullable
    @Bindable
    protected java.lang.Boolean mIsDisplayed;
    @Nullable
    @Bindable
    protected java.lang.Boolean mIsPending;
    @Nullable
    @Bindable
    protected java.lang.Boolean mIsUploadEnabled;
    @Nullable
    @Bindable
    protected java.lang.Boolean mIsUploaded;
    @Nullable
    @Bindable
    protected java.lang.Boolean mShowGuide;
    @Nullable
    @Bindable
    protected java.lang.Boolean mShowRetry;

    public FragmentProofUploadBinding(Object _bindingComponent, View _root
        , LottieAnimationView animationView
        , TextView titleText
        , Button primaryButton
        , Button secondaryButton
        , ConstraintLayout dottedRectangleContainer
        , RoundedImageView ivPreview
        , ImageView ivPlayIcon
        , ZoomClass zoomControl
        , ImageView progressIndicator
        , ConstraintLayout retryLayout
        , ConstraintLayout rootLayout
        , TextView bottomInstructionText
        , TextView pleaseWaitText
        , TextView instruction
        , TextView retryHeading
        , TextView retrySubHeading
        , TextView subtitleText
        , TextView uploadTransitionMessage
        , TextView uploadDocInstruction
        , TextView subHeadingText
        , ImageView ivDocFront
        , VideoView videoView) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        // Each field is final and set once here, so the order of these assignments does not
        // matter.
        this.animationView = animationView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dottedRectangleContainer = dottedRectangleContainer;
        this.ivPreview = ivPreview;
        this.ivPlayIcon = ivPlayIcon;
        this.zoomControl = zoomControl;
        this.progressIndicator = progressIndicator;
        this.retryLayout = retryLayout;
        this.rootLayout = rootLayout;
        this.bottomInstructionText = bottomInstructionText;
        this.pleaseWaitText = pleaseWaitText;
        this.instruction = instruction;
        this.retryHeading = retryHeading;
        this.retrySubHeading = retrySubHeading;
        this.subtitleText = subtitleText;
        this.uploadTransitionMessage = uploadTransitionMessage;
        this.uploadDocInstruction = uploadDocInstruction;
        this.subHeadingText = subHeadingText;
        this.ivDocFront = ivDocFront;
        this.videoView = videoView;
    }

    /**
     * Returns the field as it stands, which is null until a subclass setter stores a value.
     */
    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    /**
     * Abstract: the subclass decides how the value is kept in mColors and when the views refresh.
     */
    public abstract void setColors(@Nullable AppColors Colors);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    /**
     * Returns null, not false, when no value has been stored yet.
     */
    @Nullable
    public java.lang.Boolean getIsDisplayed() {
        return mIsDisplayed;
    }

    /**
     * Abstract like the other setters; a caller cannot tell from this class whether the views
     * refresh at once.
     */
    public abstract void setIsDisplayed(@Nullable java.lang.Boolean IsDisplayed);

    /**
     * Same three-state rule as getIsDisplayed: null until set.
     */
    @Nullable
    public java.lang.Boolean getIsPending() {
        return mIsPending;
    }

    public abstract void setIsPending(@Nullable java.lang.Boolean IsPending);

    @Nullable
    public java.lang.Boolean getIsUploadEnabled() {
        return mIsUploadEnabled;
    }

    public abstract void setIsUploadEnabled(@Nullable java.lang.Boolean IsUploadEnabled);

    /**
     * Like the other flag getters, this only reads the field and never touches a view.
     */
    @Nullable
    public java.lang.Boolean getIsUploaded() {
        return mIsUploaded;
    }

    public abstract void setIsUploaded(@Nullable java.lang.Boolean IsUploaded);

    @Nullable
    public java.lang.Boolean getShowGuide() {
        return mShowGuide;
    }

    public abstract void setShowGuide(@Nullable java.lang.Boolean ShowGuide);

    @Nullable
    public java.lang.Boolean getShowRetry() {
        return mShowRetry;
    }

    /**
     * Each of the eight setters must be supplied by the subclass before an instance can exist.
     */
    public abstract void setShowRetry(@Nullable java.lang.Boolean ShowRetry);
}
