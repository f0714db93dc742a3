/*
 * Holds the view handles and bindable state of the video capture screen, and leaves every setter
 * abstract for a concrete subclass. Callers pass in the colours, the view model and four boxed
 * flags. The getters return the stored values, which are null until set. The bindable fields carry
 * no m prefix, while the setter parameters are capitalised (Colors, HelpVisible), so the two names
 * never clash.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Base binding of fragment_video_record: the camera panel (timerPanel, shown while helpVisible)
 * and the preview panel (helpPanel, with retake and continue), the video view and its play icon
 * (shown while flipVisible), the record, flash and help icons.
 */
public abstract class CaptureBindingBase extends ViewDataBinding {
    /**
     * Every view is final and non-null, fixed by the constructor for the binding's lifetime.
     */
    @NonNull
    public final ImageView flashIcon;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final Button captureButton;
    @NonNull
    public final ConstraintLayout helpPanel;
    @NonNull
    public final ConstraintLayout timerPanel;
    @NonNull
    public final ImageView ivButtonCapture;
    @NonNull
    public final ImageView ivButtonFlash;
    @NonNull
    public final ImageView ivGetHelp;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView playVideo;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final LottieAnimationView flipAnimation;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final VideoView videoView;

    /**
     * Bindable state starts null. helpVisible, flashVisible, flipVisible and sheetShowing are
     * boxed Boolean, so null is a state distinct from false.
     */
    @Nullable
    @Bindable
    protected AppColors colors;
    @Nullable
    @Bindable
    protected java.lang.Boolean helpVisible;
    @Nullable
    @Bindable
    protected java.lang.Boolean flashVisible;
    @Nullable
    @Bindable
    protected java.lang.Boolean flipVisible;
    @Nullable
    @Bindable
    protected MainViewModel viewModel;
    @Nullable
    @Bindable
    protected java.lang.Boolean sheetShowing;

    /**
     * Views are positional, with runs of the same type such as four ImageViews from
     * ivButtonCapture to ivHelp and four TextViews from tvTimer to descriptionText. A swapped pair
     * compiles and binds the wrong views.
     */
    public CaptureBindingBase(Object _bindingComponent, View _root
        , ImageView flashIcon
        , Button helpButton
        , Button captureButton
        , ConstraintLayout helpPanel
        , ConstraintLayout timerPanel
        , ImageView ivButtonCapture
        , ImageView ivButtonFlash
        , ImageView ivGetHelp
        , ImageView ivHelp
        , ImageView playVideo
        , PreviewView previewView
        , LottieAnimationView flipAnimation
        , TextView tvTimer
        , TextView tvModel
        , TextView titleText
        , TextView descriptionText
        , VideoView videoView) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        this.flashIcon = flashIcon;
        this.helpButton = helpButton;
        this.captureButton = captureButton;
        this.helpPanel = helpPanel;
        this.timerPanel = timerPanel;
        this.ivButtonCapture = ivButtonCapture;
        this.ivButtonFlash = ivButtonFlash;
        this.ivGetHelp = ivGetHelp;
        this.ivHelp = ivHelp;
        this.playVideo = playVideo;
        this.previewView = previewView;
        this.flipAnimation = flipAnimation;
        this.tvTimer = tvTimer;
        this.tvModel = tvModel;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.videoView = videoView;
    }

    @Nullable
    public AppColors getColors() {
        // Returns the field as stored, null until setColors has run in the subclass.
        return colors;
    }

    /**
     * The capitalised parameter does not shadow the protected field, so an override can assign
     * colors = Colors without this.
     */
    public abstract void setColors(@Nullable AppColors Colors);

    @Nullable
    public java.lang.Boolean getHelpVisible() {
        return helpVisible;
    }

    /**
     * Abstract: the subclass decides how the flag reaches timerPanel and the other views that
     * depend on it.
     */
    public abstract void setHelpVisible(@Nullable java.lang.Boolean HelpVisible);

    @Nullable
    public java.lang.Boolean getFlashVisible() {
        return flashVisible;
    }

    public abstract void setFlashVisible(@Nullable java.lang.Boolean FlashVisible);

    @Nullable
    public java.lang.Boolean getFlipVisible() {
        return flipVisible;
    }

    public abstract void setFlipVisible(@Nullable java.lang.Boolean FlipVisible);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract like the other setters; this base only declares the field and its getter.
     */
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    @Nullable
    public java.lang.Boolean getSheetShowing() {
        return sheetShowing;
    }

    /**
     * sheetShowing has a getter and setter like the other flags; this class does not apply it to
     * any view.
     */
    public abstract void setSheetShowing(@Nullable java.lang.Boolean SheetShowing);
}
