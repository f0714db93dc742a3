/*
 * Declares the views and bindable variables of a camera capture screen for Android data binding. A
 * generated subclass passes each located view to the constructor, which stores it in a public
 * final field. The m-prefixed fields hold variable values and the getters read them back. The
 * setters are abstract, so storing values and rebinding the views are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sp.shuftipro_sdk.autoML.GraphicOverlay;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Abstract, so callers can hold this type while a subclass supplies the setters and the binding
 * logic; every view field is fixed once the constructor returns.
 */
public abstract class CaptureBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name, with
   * no null check, so the NonNull annotation depends on the caller passing real views.
   */
  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final GraphicOverlay overlay;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ZoomClass zoomControl;

  @NonNull
  public final ImageView captureIcon;

  /**
   * Unlike their neighbours, helpPanel and timerPanel are typed as binding classes rather than
   * plain views.
   */
  @NonNull
  public final SpLoaderBinding helpPanel;

  @NonNull
  public final CaptureLayoutBinding timerPanel;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView flipAnimation;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timerText;

  /**
   * Public and mutable, and null until something assigns them; the Boolean flags are boxed, so
   * null is a third state that readers must treat separately from false.
   */
  @Bindable
  public AppColors mColors;

  @Bindable
  public java.lang.Boolean mHelpVisible;

  @Bindable
  public java.lang.Boolean mFlashVisible;

  @Bindable
  public java.lang.Boolean mFlipVisible;

  @Bindable
  public java.lang.Boolean mCountDownVisible;

  @Bindable
  public java.lang.Boolean mModelVisible;

  @Bindable
  public java.lang.Boolean mButtonVisible;

  @Bindable
  public java.lang.Boolean mPlayVisible;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public java.lang.Boolean mSheetOpen;

  @Bindable
  public java.lang.Boolean mHeaderHidden;

  @Bindable
  public java.lang.Boolean mManualCaptureShown;

  @Bindable
  public java.lang.Boolean mNfcRunning;

  /**
   * Arguments are positional and several neighbours share a type, such as the run of ImageViews,
   * so a subclass that swaps two of them still compiles but wires the wrong view.
   */
  public CaptureBinding(Object _bindingComponent, View _root,
      ImageView flashIcon, Button helpButton, Button captureButton, GraphicOverlay overlay,
      ImageView helpIcon, ImageView frameIcon, ImageView backIcon, ImageView closeIcon,
      ImageView galleryIcon, ZoomClass zoomControl, ImageView captureIcon,
      SpLoaderBinding helpPanel, CaptureLayoutBinding timerPanel,
      LinearLayout modelLayout, PreviewView previewView, ConstraintLayout rootLayout,
      LottieAnimationView flipAnimation, TextView countDownText, TextView modelText,
      TextView titleText, TextView descriptionText, TextView timerText) {
    // Passes 2 as the local field count, the number of observable fields for which ViewDataBinding
    // reserves tracking slots.
    super(_bindingComponent, _root, 2);
    this.flashIcon = flashIcon;
    this.helpButton = helpButton;
    this.captureButton = captureButton;
    this.overlay = overlay;
    this.helpIcon = helpIcon;
    this.frameIcon = frameIcon;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.galleryIcon = galleryIcon;
    this.zoomControl = zoomControl;
    this.captureIcon = captureIcon;
    this.helpPanel = helpPanel;
    this.timerPanel = timerPanel;
    this.modelLayout = modelLayout;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.flipAnimation = flipAnimation;
    this.countDownText = countDownText;
    this.modelText = modelText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timerText = timerText;
  }

    /**
     * These getters return the stored field as is, so a caller gets null while the field is unset.
     */
    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    @Nullable
    public java.lang.Boolean getFlipVisible() {
        return mFlipVisible;
    }

    @Nullable
    public java.lang.Boolean getModelVisible() {
        return mModelVisible;
    }

    @Nullable
    public java.lang.Boolean getButtonVisible() {
        return mButtonVisible;
    }

    @Nullable
    public java.lang.Boolean getPlayVisible() {
        return mPlayVisible;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

  /**
   * Nothing in this class writes the m fields, so a getter reflects a new value only if the
   * subclass's setter stores it there.
   */
  public abstract void setColors(@Nullable AppColors Colors);

  public abstract void setHelpVisible(@Nullable java.lang.Boolean HelpVisible);

  /**
   * Final getters, unlike the six above, cannot be overridden, so a subclass controls how values
   * are stored but not how these are read back.
   */
  @Nullable
  public final java.lang.Boolean getHelpVisible() {
    return mHelpVisible;
  }

  public abstract void setFlashVisible(@Nullable java.lang.Boolean FlashVisible);

  @Nullable
  public final java.lang.Boolean getFlashVisible() {
    return mFlashVisible;
  }

  public abstract void setFlipVisible(@Nullable java.lang.Boolean FlipVisible);

  public abstract void setCountDownVisible(@Nullable java.lang.Boolean CountDownVisible);

  @Nullable
  public final java.lang.Boolean getCountDownVisible() {
    return mCountDownVisible;
  }

  public abstract void setModelVisible(@Nullable java.lang.Boolean ModelVisible);

  public abstract void setButtonVisible(@Nullable java.lang.Boolean ButtonVisible);

  public abstract void setPlayVisible(@Nullable java.lang.Boolean PlayVisible);

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public final java.lang.Boolean getSheetOpen() {
    return mSheetOpen;
  }

  public abstract void setSheetOpen(@Nullable java.lang.Boolean SheetOpen);

  @Nullable
  public final java.lang.Boolean getHeaderHidden() {
    return mHeaderHidden;
  }

  public abstract void setHeaderHidden(@Nullable java.lang.Boolean HeaderHidden);

  @Nullable
  public final java.lang.Boolean getManualCaptureShown() {
    return mManualCaptureShown;
  }

  public abstract void setManualCaptureShown(@Nullable java.lang.Boolean ManualCaptureShown);

  @Nullable
  public final java.lang.Boolean getNfcRunning() {
    return mNfcRunning;
  }

  public abstract void setNfcRunning(@Nullable java.lang.Boolean NfcRunning);
}
