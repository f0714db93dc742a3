/*
 * Binds the views of a camera capture screen to a set of visibility flags, a color set and the
 * translations of a view model. Each setter stores its value and marks a dirty bit.
 * executeBindings later takes and clears those bits, derives each view's visibility from
 * combinations of flags, and writes only the view groups whose masks meet a pending bit. Two
 * included layouts are kept as contained bindings, and invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to them. A few setters change a view at once, or only
 * store a value, without any rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.List;

/**
 * The parent constructor fills the inherited fields, such as flashIcon, helpPanel, timerPanel and
 * the m-prefixed values; this class declares only three views of its own.
 */
public class AutoCaptureLayoutBindingImpl extends CaptureBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots are the size of the bindings array that mapBindings fills. The two includes
        // land in slots 21 and 22 and become the contained bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                27);
        // Slot 0, the root, holds both includes; the first name, slot and layout in the three
        // arrays go together, and so do the second.
        sIncludes.setIncludes(0, 
            new String[] {"auto_capture_doc_layout", "auto_capture_face_layout"},
            new int[] {21, 22},
            new int[] {com.sp.shuftipro_sdk.R.layout.auto_capture_doc_layout,
                com.sp.shuftipro_sdk.R.layout.auto_capture_face_layout});
        // These four views are located by resource id rather than by tag, and they fill slots 23
        // to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sp.shuftipro_sdk.R.id.arrow, 23);
        sViewsWithIds.put(com.sp.shuftipro_sdk.R.id.spLottieFlipAnimation, 24);
        sViewsWithIds.put(com.sp.shuftipro_sdk.R.id.delayView, 25);
        sViewsWithIds.put(com.sp.shuftipro_sdk.R.id.iv_resultImage, 26);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    public AutoCaptureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 27 slots from the inflated view tree, then hands the array to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public AutoCaptureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects; if a view at a slot has another
        // type, the cast throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[18]
            , (com.sp.shuftipro_sdk.autoML.GraphicOverlay) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (com.sp.shuftipro_sdk.utilities.ZoomClass) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (SpLoaderBinding) bindings[21]
            , (CaptureLayoutBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.flashIcon.setTag(null);
        this.helpButton.setTag(null);
        this.captureButton.setTag(null);
        this.overlay.setTag(null);
        this.helpIcon.setTag(null);
        this.frameIcon.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.zoomControl.setTag(null);
        this.captureIcon.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.helpPanel);
        setContainedBinding(this.timerPanel);
        this.modelLayout.setTag(null);
        // The parent constructor does not receive these three views, so they are taken from slots
        // 11, 16 and 17 here.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.rootLayout2.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[16];
        this.frameContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[17];
        this.progressBar.setTag(null);
        this.previewView.setTag(null);
        this.rootLayout.setTag(null);
        this.countDownText.setTag(null);
        this.modelText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.timerText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4000 and schedules the first pass, which
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. That is harmless
                // because 0x4000 is in every mask executeBindings tests.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of the pass
        // rebind their views as well.
        helpPanel.invalidateAll();
        timerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any bit of this binding is set or either contained binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (helpPanel.hasPendingBindings()) {
            return true;
        }
        if (timerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setFlashVisible((Boolean) variable);
        }
        else if (8 == variableId) {
            ((Integer) variable).intValue();
        }
        else if (34 == variableId) {
            setViewModel((com.sp.shuftipro_sdk.viewModels.MainViewModel) variable);
        }
        else if (6 == variableId) {
            setHelpVisible((Boolean) variable);
        }
        else if (43 == variableId) {
            View modelName = (View) variable;
        }
        else if (42 == variableId) {
            setPlayVisible((Boolean) variable);
        }
        else if (7 == variableId) {
            ((Integer) variable).intValue();
        }
        else if (3 == variableId) {
            setColors((com.sp.shuftipro_sdk.models.AppColors) variable);
        }
        else if (40 == variableId) {
            setButtonVisible((Boolean) variable);
        }
        else if (13 == variableId) {
            setFlipVisible((Boolean) variable);
        }
        else if (33 == variableId) {
            setModelVisible((Boolean) variable);
        }
        else if (14 == variableId) {
            setCountDownVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both contained bindings so they share this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.helpPanel.setLifecycleOwner(lifecycleOwner);
        this.timerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFlashVisible(@Nullable Boolean FlashVisible) {
        // Each setter does the same steps: store the value, set its bit under the lock, notify
        // observers of its property id, and schedule a rebind. Views change on the next
        // executeBindings, not inside the setter. The bits are flash 0x4, view model 0x10, help
        // 0x20, play and header 0x80, colors 0x200, button 0x400, flip 0x800, model 0x1000 and
        // countdown 0x2000.
        this.mFlashVisible = FlashVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Each setter passes observers the same property id that setVariable uses for that value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sp.shuftipro_sdk.viewModels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHelpVisible(@Nullable Boolean HelpVisible) {
        this.mHelpVisible = HelpVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPlayVisible(@Nullable Boolean PlayVisible) {
        // Bit 0x80 is shared with setHeaderHidden, so either setter triggers the model layout
        // block.
        this.mPlayVisible = PlayVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable com.sp.shuftipro_sdk.models.AppColors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setButtonVisible(@Nullable Boolean ButtonVisible) {
        this.mButtonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setFlipVisible(@Nullable Boolean FlipVisible) {
        this.mFlipVisible = FlipVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModelVisible(@Nullable Boolean ModelVisible) {
        this.mModelVisible = ModelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCountDownVisible(@Nullable Boolean CountDownVisible) {
        this.mCountDownVisible = CountDownVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSheetOpen(@Nullable Boolean SheetOpen) {
        // Kept for the screen to read back; no view in this layout is bound to it.
        this.mSheetOpen = SheetOpen;
        // No dirty bit is set and no rebind is requested, so this call never changes a view.
        notifyPropertyChanged(0);
    }

    @Override
    public void setHeaderHidden(@Nullable Boolean HeaderHidden) {
        // A hidden header hides the document model line at the top.
        this.mHeaderHidden = HeaderHidden;
        synchronized(this) {
            // This is the play bit. executeBindings reads mHeaderHidden directly when it builds
            // modelLayout's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void setManualCaptureShown(@Nullable Boolean ManualCaptureShown) {
        // The manual capture hint is the timer text line.
        this.mManualCaptureShown = ManualCaptureShown;
        // Applied at once, with null counted as false. executeBindings never sets timerText's
        // visibility, so this value stands until the next call.
        this.timerText.setVisibility(ViewDataBinding.safeUnbox(ManualCaptureShown) ? View.VISIBLE : View.GONE);
        notifyPropertyChanged(0);
    }

    @Override
    public void setNfcRunning(@Nullable Boolean NfcRunning) {
        // The progress bar runs while the NFC answer is awaited.
        this.mNfcRunning = NfcRunning;
        // Null counts as false and gives GONE. executeBindings only tints the progress bar, so
        // only this setter changes its visibility.
        this.progressBar.setVisibility(ViewDataBinding.safeUnbox(NfcRunning) ? View.VISIBLE : View.GONE);
        notifyPropertyChanged(0);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is helpPanel (doc layout) and 1 is timerPanel (face layout). Only fieldId
        // 0 is handled, and returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDocLayout((SpLoaderBinding) object, fieldId);
            case 1 :
                return onChangeFaceLayout((CaptureLayoutBinding) object, fieldId);
        }
        // Any other local id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeDocLayout(SpLoaderBinding DocLayout, int fieldId) {
        // Field id 0 sets bit 0x1, which no mask in executeBindings tests, so the pass it causes
        // only reruns the children at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceLayout(CaptureLayoutBinding FaceLayout, int fieldId) {
        // Works like the case above but sets bit 0x2; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local; the rest of the pass works from this snapshot even
        // if a setter runs meanwhile.
        Boolean flashVisible = this.mFlashVisible;
        MainViewModel viewModel = this.mViewModel;
        Boolean helpVisible = this.mHelpVisible;
        Boolean playVisible = this.mPlayVisible;
        AppColors colors = this.mColors;
        Boolean buttonVisible = this.mButtonVisible;
        Boolean flipVisible = this.mFlipVisible;
        Boolean modelVisible = this.mModelVisible;
        Boolean countDownVisible = this.mCountDownVisible;
        List<Translations> viewModelTranslations = null;
        boolean helpButtonEnabled;
        String helpButtonPhraseKey;
        int frameContainerVisibility;
        int helpButtonVisibility;

        // Mask 0x4030 covers the view model, help and full-rebind bits, and translations stay null
        // without a view model. Example: help true gives frameContainer VISIBLE and a help button
        // that is disabled, INVISIBLE and has an empty phrase key. Help false or null gives
        // frameContainer GONE and a help button that is enabled, VISIBLE and has the fixed key.
        if ((dirtyFlags & 0x4030L) != 0) {
            if(viewModel != null) {
                viewModelTranslations = viewModel.getTranslations();
            }
            boolean helpVisibleSafe = ViewDataBinding.safeUnbox(helpVisible);
            if ((dirtyFlags & 0x4020L) != 0) {
                dirtyFlags |= helpVisibleSafe ? 0x40000L : 0x20000L;
            }
            long helpDirtyFlags = dirtyFlags & 0x4020L;
            frameContainerVisibility = helpDirtyFlags != 0 && !helpVisibleSafe ? View.GONE : View.VISIBLE;
            boolean helpHidden = !helpVisibleSafe;
            if (helpDirtyFlags != 0) {
                dirtyFlags |= helpHidden ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x4030L) != 0) {
                dirtyFlags |= helpHidden ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x4020L) != 0) {
                helpButtonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(helpHidden));
                helpButtonVisibility = helpHidden ? View.VISIBLE : View.INVISIBLE;
            } else {
                helpButtonEnabled = false;
                helpButtonVisibility = 0;
            }
            helpButtonPhraseKey = helpHidden ? "22" : "";
        } else {
            viewModelTranslations = null;
            helpButtonPhraseKey = null;
            frameContainerVisibility = 0;
            helpButtonEnabled = false;
            helpButtonVisibility = 0;
        }

        // Mask 0x6480 covers the play/header, button, countdown and full-rebind bits, which are
        // the inputs of the model layout line.
        long playDirtyFlags = dirtyFlags & 0x6480L;
        boolean playVisibleSafe;
        if (playDirtyFlags != 0) {
            playVisibleSafe = ViewDataBinding.safeUnbox(playVisible);
            if (playDirtyFlags != 0) {
                // High bits set in this local copy mark branches already taken and never reach
                // mDirtyFlags. Play true sets 0x10000, which later forces a read of the countdown
                // flag.
                if(playVisibleSafe) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            playVisibleSafe = false;
        }

        int colorsButtonTextColor;
        int colorsSubHeadingColor;
        int colorsWhiteColor;
        int colorsHeadingColor;
        int colorsThemeColor;
        // Colors are read only when the colors or full-rebind bit is pending and an object is set.
        // A null object leaves every color at 0.
        if ((dirtyFlags & 0x4200L) != 0 && colors != null) {
            colorsButtonTextColor = colors.getButtonTextColor();
            colorsSubHeadingColor = colors.getSubHeadingColor();
            colorsWhiteColor = colors.getWhiteColor();
            colorsThemeColor = colors.getThemeColor();
            colorsHeadingColor = colors.getHeadingColor();
        } else {
            colorsButtonTextColor = 0;
            colorsSubHeadingColor = 0;
            colorsWhiteColor = 0;
            colorsThemeColor = 0;
            colorsHeadingColor = 0;
        }

        boolean buttonShown;
        int cameraViewsVisibility;
        boolean buttonHidden;
        boolean buttonVisibleSafe;
        // Mask 0x5404 adds the model and flash bits to the button bit because the zoom and flash
        // results depend on the button. Example: button false with 0x400 pending gives the camera
        // views GONE; button true gives VISIBLE.
        if ((dirtyFlags & 0x5404L) != 0) {
            buttonVisibleSafe = ViewDataBinding.safeUnbox(buttonVisible);
            if ((dirtyFlags & 0x4404L) != 0) {
                buttonShown = buttonVisibleSafe;
                if ((dirtyFlags & 0x4400L) != 0) {
                    dirtyFlags |= buttonShown ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x4404L) != 0) {
                    // Marker 0x10000000000 records that the button is shown and gates the flash
                    // read below.
                    if(buttonShown) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x4400L) != 0 && !buttonShown) {
                    cameraViewsVisibility = View.GONE;
                } else {
                    cameraViewsVisibility = View.VISIBLE;
                }
            } else {
                buttonShown = false;
                cameraViewsVisibility = 0;
            }
            // buttonHidden is computed only when the button, model or full-rebind bit is pending;
            // it drives the zoom block.
            long buttonDirtyFlags = dirtyFlags & 0x5400L;
            if (buttonDirtyFlags != 0) {
                buttonHidden = !buttonVisibleSafe;
                if (buttonDirtyFlags != 0) {
                    // Marker 0x101000000000 records that the button is hidden and gates the second
                    // model read.
                    if(buttonHidden) {
                            dirtyFlags |= 0x101000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80800000000L;
                    }
                }
            } else {
                buttonHidden = false;
            }
        } else {
            buttonShown = false;
            cameraViewsVisibility = 0;
            buttonVisibleSafe = false;
            buttonHidden = false;
        }

        boolean modelVisibleSafe;
        // Without the model or full-rebind bit this stays false; it is read again below only if
        // the button is hidden.
        if ((dirtyFlags & 0x5000L) != 0) {
            modelVisibleSafe = ViewDataBinding.safeUnbox(modelVisible);
        } else {
            modelVisibleSafe = false;
        }

        long countDownDirtyFlags = dirtyFlags & 0x6800L;
        boolean countDownVisibleSafe;
        boolean modelNameBackgroundVisible;
        if (countDownDirtyFlags != 0) {
            countDownVisibleSafe = ViewDataBinding.safeUnbox(countDownVisible);
            if (countDownDirtyFlags != 0) {
                // Countdown true sets marker 0x4001000000, which later allows the flip flag to be
                // read.
                if(countDownVisibleSafe) {
                        dirtyFlags |= 0x4001000000L;
                }
                else {
                        dirtyFlags |= 0x2000800000L;
                }
            }
            // The model text background shows exactly when countdown is off, and null counts as
            // off.
            if ((dirtyFlags & 0x6000L) != 0) {
                modelNameBackgroundVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!countDownVisibleSafe));
            } else {
                modelNameBackgroundVisible = false;
            }
        } else {
            modelNameBackgroundVisible = false;
            countDownVisibleSafe = false;
        }

        // Flash counts only while the button is shown; otherwise it stays false.
        boolean flashShown = (dirtyFlags & 0x10000000000L) != 0 ? ViewDataBinding.safeUnbox(flashVisible) : false;
        boolean modelHidden;
        // Reads the model flag again when the button is hidden, since bit 0x1000 may not be
        // pending; modelHidden is its negation.
        if ((dirtyFlags & 0x101000000000L) != 0) {
            modelVisibleSafe = ViewDataBinding.safeUnbox(modelVisible);
            if ((dirtyFlags & 0x1000000000L) != 0) {
                modelHidden = !modelVisibleSafe;
            } else {
                modelHidden = false;
            }
        } else {
            modelHidden = false;
        }

        // When play is true, the countdown flag is read even if only play changed, so the test
        // below sees its current value rather than false.
        if ((dirtyFlags & 0x10000L) != 0) {
            countDownVisibleSafe = ViewDataBinding.safeUnbox(countDownVisible);
            if ((dirtyFlags & 0x6800L) != 0) {
                if(countDownVisibleSafe) {
                        dirtyFlags |= 0x4001000000L;
                }
                else {
                        dirtyFlags |= 0x2000800000L;
                }
            }
        }

        long playCountDownDirtyFlags = dirtyFlags & 0x6480L;
        boolean playAndCountDown;
        // playAndCountDown is play AND countdown. Example: play true and countdown false give
        // false, which later hides the model layout.
        if (playCountDownDirtyFlags != 0) {
            if (playVisibleSafe) {
                playAndCountDown = countDownVisibleSafe;
            } else {
                playAndCountDown = false;
            }
            if (playCountDownDirtyFlags != 0) {
                if(playAndCountDown) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            playAndCountDown = false;
        }

        long zoomDirtyFlags = dirtyFlags & 0x5400L;
        int rootLayout2Visibility;
        int zoomVisibility;
        // zoomControl and captureIcon show only when the button is hidden and model is true;
        // rootLayout2 shows only when the button is hidden and model is false. Example: button
        // false and model true give zoom and capture icon VISIBLE and rootLayout2 GONE; button
        // true hides all three.
        if (zoomDirtyFlags != 0) {
            if (!buttonHidden) {
                modelHidden = false;
            }
            boolean zoomShown;
            if (buttonHidden) {
                zoomShown = modelVisibleSafe;
            } else {
                zoomShown = false;
            }
            if (zoomDirtyFlags != 0) {
                dirtyFlags |= modelHidden ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                dirtyFlags |= zoomShown ? 0x40000000L : 0x20000000L;
            }
            rootLayout2Visibility = modelHidden ? View.VISIBLE : View.GONE;
            if (zoomShown) {
                zoomVisibility = View.VISIBLE;
            } else {
                zoomVisibility = View.GONE;
            }
        } else {
            rootLayout2Visibility = 0;
            zoomVisibility = 0;
        }

        long flashDirtyFlags = dirtyFlags & 0x4404L;
        int flashIconVisibility;
        // The flash icon is VISIBLE only when both button and flash are true; any null value
        // counts as false.
        if (flashDirtyFlags != 0) {
            if (!buttonShown) {
                flashShown = false;
            }
            if (flashDirtyFlags != 0) {
                dirtyFlags |= flashShown ? 0x40000000000L : 0x20000000000L;
            }
            if (!flashShown) {
                flashIconVisibility = View.GONE;
            } else {
                flashIconVisibility = View.VISIBLE;
            }
        } else {
            flashIconVisibility = 0;
        }

        // This runs only when play and countdown are both true. The button flag is read again
        // because it was left false when no bit of 0x5404 was pending.
        if ((dirtyFlags & 0x400000000L) != 0) {
            buttonVisibleSafe = ViewDataBinding.safeUnbox(buttonVisible);
        }

        boolean flipVisibleSafe;
        boolean flipHidden;
        // Flip is read only when countdown is true; otherwise both flip values stay false.
        if ((dirtyFlags & 0x4001000000L) != 0) {
            flipVisibleSafe = ViewDataBinding.safeUnbox(flipVisible);
            if ((dirtyFlags & 0x1000000L) != 0) {
                flipHidden = !flipVisibleSafe;
            } else {
                flipHidden = false;
            }
        } else {
            flipVisibleSafe = false;
            flipHidden = false;
        }

        long layoutsDirtyFlags = dirtyFlags & 0x6800L;
        int faceLayoutVisibility;
        int docLayoutVisibility;
        // With countdown on, flip true shows helpPanel and hides timerPanel, and flip false does
        // the reverse; with countdown off, both are GONE. Example: countdown true and flip null
        // give timerPanel VISIBLE.
        if (layoutsDirtyFlags != 0) {
            if (!countDownVisibleSafe) {
                flipHidden = false;
            }
            if (!countDownVisibleSafe) {
                flipVisibleSafe = false;
            }
            if (layoutsDirtyFlags != 0) {
                dirtyFlags |= flipHidden ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                dirtyFlags |= flipVisibleSafe ? 0x400000000000L : 0x200000000000L;
            }
            faceLayoutVisibility = flipHidden ? View.VISIBLE : View.GONE;
            docLayoutVisibility = flipVisibleSafe ? View.VISIBLE : View.GONE;
        } else {
            docLayoutVisibility = 0;
            faceLayoutVisibility = 0;
        }

        long modelLayoutDirtyFlags = dirtyFlags & 0x6480L;
        int modelLayoutVisibility;
        // modelLayout is VISIBLE only when play, countdown and button are all true; a single false
        // or null value gives GONE.
        if (modelLayoutDirtyFlags != 0) {
            if (!playAndCountDown) {
                buttonVisibleSafe = false;
            }
            if (modelLayoutDirtyFlags != 0) {
                dirtyFlags |= buttonVisibleSafe ? 0x100000L : 0x80000L;
            }
            if (!buttonVisibleSafe) {
                modelLayoutVisibility = View.GONE;
            } else {
                modelLayoutVisibility = View.VISIBLE;
            }
        } else {
            modelLayoutVisibility = 0;
        }

        // Views are written only for groups whose mask meets a pending bit, so a pass caused by
        // one setter leaves unrelated views untouched.
        if ((dirtyFlags & 0x4404L) != 0) {
            this.flashIcon.setVisibility(flashIconVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.helpButton.setEnabled(helpButtonEnabled);
            this.helpButton.setVisibility(helpButtonVisibility);
            this.frameContainer.setVisibility(frameContainerVisibility);
        }
        // Both gradient adapters get the whole colors object, which may be null; the other
        // adapters get single ints, which are 0 when no colors are set.
        if ((dirtyFlags & 0x4200L) != 0) {
            BindingAdapters.setCustomGradientBackGround(this.helpButton, colors);
            BindingAdapters.setCustomTextColor(this.helpButton, colorsButtonTextColor);
            BindingAdapters.setCustomTextColor(this.captureButton, colorsThemeColor);
            BindingAdapters.setCustomBackGround(this.captureButton, colorsThemeColor, colorsWhiteColor, 20.0f);
            BindingAdapters.setCustomTint(this.captureIcon, colorsThemeColor);
            BindingAdapters.setCustomGradientBackGround(this.frameContainer, colors);
            BindingAdapters.setProgressTint(this.progressBar, colors);
            BindingAdapters.setCustomTextColor(this.titleText, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.descriptionText, colorsHeadingColor);
        }
        // Also runs when help changes, because the help button's phrase key depends on the help
        // flag.
        if ((dirtyFlags & 0x4030L) != 0) {
            BindingAdapters.setPhraseText(this.helpButton, helpButtonPhraseKey, viewModelTranslations);
        }
        // These fixed phrase keys are resolved against the view model's translations, and they
        // refresh only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x4010L) != 0) {
            BindingAdapters.setPhraseText(this.captureButton, "36", viewModelTranslations);
            BindingAdapters.setPhraseText(this.countDownText, "3385", viewModelTranslations);
            BindingAdapters.setPhraseText(this.timerText, "3525", viewModelTranslations);
        }
        // Hides the camera preview and the controls around it together when the button flag is
        // false.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.overlay.setVisibility(cameraViewsVisibility);
            this.helpIcon.setVisibility(cameraViewsVisibility);
            this.frameIcon.setVisibility(cameraViewsVisibility);
            this.backIcon.setVisibility(cameraViewsVisibility);
            this.closeIcon.setVisibility(cameraViewsVisibility);
            this.previewView.setVisibility(cameraViewsVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Gets the raw model flag, not the zoom visibility computed above.
            BindingAdapters.isZoomAbleView(this.zoomControl, modelVisibleSafe);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            this.zoomControl.setVisibility(zoomVisibility);
            this.captureIcon.setVisibility(zoomVisibility);
            this.rootLayout2.setVisibility(rootLayout2Visibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.helpPanel.getRoot().setVisibility(docLayoutVisibility);
            this.timerPanel.getRoot().setVisibility(faceLayoutVisibility);
        }
        if ((dirtyFlags & 0x6480L) != 0) {
            // A true header-hidden value forces GONE over the computed visibility; null or false
            // keeps it.
            this.modelLayout.setVisibility(ViewDataBinding.safeUnbox(this.mHeaderHidden) ? View.GONE : modelLayoutVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            BindingAdapters.setCustomBackgroundVisibility(this.modelText, modelNameBackgroundVisible);
        }
        // The children run their own pending bindings last, after this binding has set their root
        // visibility.
        executeBindingsOn(helpPanel);
        executeBindingsOn(timerPanel);
    }
    // one bit per variable; 0x4000 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
