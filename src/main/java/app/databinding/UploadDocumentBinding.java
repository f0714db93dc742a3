/*
 * Drives the upload-document screen by turning eight nullable inputs into view visibilities,
 * colors and translated phrases. Each setter stores its value in a superclass field, sets one bit
 * in mDirtyFlags under the lock, notifies the property and requests a rebind. executeBindings
 * snapshots and clears those bits, derives values only for the dirty groups, and writes only the
 * views that depend on them. Along the way it adds derived bits to its local copy, which decide
 * whether isDisplayed and showRetry must be read. No LiveData is observed, so the view model's
 * translations are read again only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations;
import com.sp.shuftipro_sdk.utilities.ZoomClass;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

import java.util.List;

public final class UploadDocumentBinding extends FragmentProofUploadBinding {

    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Seven views found by id fill slots 19 to 25, and slots 0 to 18 come from the layout
        // through mapBindings. The constructor's size 26 covers slot 25.
        VIEW_IDS.put(R.id.dotted_rectangle_container, 19);
        VIEW_IDS.put(R.id.imageLayout, 20);
        VIEW_IDS.put(R.id.backsideImage, 21);
        VIEW_IDS.put(R.id.uploadImage, 22);
        VIEW_IDS.put(R.id.uploadtext_container, 23);
        VIEW_IDS.put(R.id.iv_preview, 24);
        VIEW_IDS.put(R.id.iv_video_play_button, 25);
    }

    /**
     * Setter bits are 0x1 upload enabled, 0x2 show guide, 0x4 view model, 0x10 pending, 0x20
     * colors, 0x40 uploaded, 0x80 displayed and 0x100 show retry; 0x200 is the full refresh.
     * Higher bits are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than in the superclass; only its visibility is bound, from the
     * uploaded flag.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    public UploadDocumentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    public UploadDocumentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.airbnb.lottie.LottieAnimationView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (com.sp.shuftipro_sdk.utilities.ZoomClass) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.VideoView) bindings[14]
        );
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.zoomControl.setTag(null);
        this.progressIndicator.setTag(null);
        this.retryLayout.setTag(null);
        this.rootLayout.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Slot 12 is the only view this class stores itself; the ScrollView at slot 0 has its tag
        // cleared but is not kept.
        this.mainLayout = (android.widget.RelativeLayout) bindings[12];
        this.mainLayout.setTag(null);
        this.bottomInstructionText.setTag(null);
        this.pleaseWaitText.setTag(null);
        this.instruction.setTag(null);
        this.retryHeading.setTag(null);
        this.retrySubHeading.setTag(null);
        this.subtitleText.setTag(null);
        this.uploadTransitionMessage.setTag(null);
        this.uploadDocInstruction.setTag(null);
        this.subHeadingText.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask executeBindings tests, so a full refresh rewrites all
            // colors, phrase texts and visibilities.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setIsUploadEnabled((java.lang.Boolean) variable);
        } else if (25 == variableId) {
            setShowGuide((java.lang.Boolean) variable);
        } else if (34 == variableId) {
            setViewModel((MainViewModel) variable);
        } else if (43 == variableId) {
            // the view variable is not used by any binding expression
            View view = (View) variable;
        } else if (41 == variableId) {
            setIsPending((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setColors((AppColors) variable);
        } else if (38 == variableId) {
            setIsUploaded((java.lang.Boolean) variable);
        } else if (12 == variableId) {
            setIsDisplayed((java.lang.Boolean) variable);
        } else if (33 == variableId) {
            setShowRetry((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsUploadEnabled(@Nullable java.lang.Boolean IsUploadEnabled) {
        // The value is only stored here. It is read, and a null Boolean unboxed to false, during
        // executeBindings.
        this.mIsUploadEnabled = IsUploadEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setShowGuide(@Nullable java.lang.Boolean ShowGuide) {
        this.mShowGuide = ShowGuide;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setIsPending(@Nullable java.lang.Boolean IsPending) {
        this.mIsPending = IsPending;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public final void setColors(@Nullable AppColors Colors) {
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setIsUploaded(@Nullable java.lang.Boolean IsUploaded) {
        this.mIsUploaded = IsUploaded;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setIsDisplayed(@Nullable java.lang.Boolean IsDisplayed) {
        this.mIsDisplayed = IsDisplayed;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setShowRetry(@Nullable java.lang.Boolean ShowRetry) {
        this.mShowRetry = ShowRetry;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters arriving during this pass mark the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input is read once into a local, so one pass works on a single consistent set even
        // if a setter replaces a field meanwhile.
        java.lang.Boolean isUploadEnabled = mIsUploadEnabled;
        java.lang.Boolean showGuide = mShowGuide;
        MainViewModel viewModel = mViewModel;
        java.lang.Boolean isPending = mIsPending;
        AppColors colors = mColors;
        java.lang.Boolean isUploaded = mIsUploaded;
        java.lang.Boolean isDisplayed = mIsDisplayed;
        java.lang.Boolean showRetry = mShowRetry;

        // 0x281 is upload enabled, displayed or full refresh, which are the inputs of the
        // transition message's visibility.
        long uploadEnabledFlags = dirtyFlags & 0x281L;
        boolean isUploadEnabledValue;
        if (uploadEnabledFlags != 0L) {
            isUploadEnabledValue = ViewDataBinding.safeUnbox(isUploadEnabled);
            if (uploadEnabledFlags != 0L) {
                // Bit 1024 means upload is disabled. It is set on the local copy only, and the
                // 0x40000400 check below uses it to learn that the transition message depends on
                // isDisplayed.
                dirtyFlags |= isUploadEnabledValue ? 2048L : 1024L;
            }
        } else {
            isUploadEnabledValue = false;
        }

        long showGuideFlags = dirtyFlags & 0x282L;
        boolean showGuideValue;
        if (showGuideFlags != 0L) {
            showGuideValue = ViewDataBinding.safeUnbox(showGuide);
            if (showGuideFlags != 0L) {
                // Likewise, 0x40000000 marks that the guide is off, so the instruction visibility
                // will need isDisplayed.
                dirtyFlags |= showGuideValue ? 2147483648L : 1073741824L;
            }
        } else {
            showGuideValue = false;
        }

        List<Translations> viewModelGetTranslations;
        // Translations are read only when the view-model or full-refresh bit is set; otherwise the
        // phrase texts are not rewritten.
        if ((dirtyFlags & 0x204L) != 0L && viewModel != null) {
            // read viewModel.getTranslations()
            viewModelGetTranslations = viewModel.getTranslations();
        } else {
            viewModelGetTranslations = null;
        }

        boolean notPending;
        int rootLayoutVisibility;
        // 0x310 is pending, show retry or full refresh, which feed the zoom, progress and retry
        // visibilities. For example, isPending true keeps the root layout at 0 (visible), while
        // false or null gives 8 (gone).
        if ((dirtyFlags & 0x310L) != 0L) {
            boolean isPendingValue = ViewDataBinding.safeUnbox(isPending);
            if ((dirtyFlags & 0x210L) != 0L) {
                dirtyFlags |= isPendingValue ? 8388608L : 4194304L;
            }
            notPending = !isPendingValue;
            if ((dirtyFlags & 0x310L) != 0L) {
                if (notPending) {
                    // When not pending, 0x20008000 asks for showRetry to be read further down,
                    // even if only isPending changed.
                    dirtyFlags |= 0x20008000L;
                } else {
                    dirtyFlags |= 0x10004000L;
                }
            }
            // the root layout is only shown while pending
            rootLayoutVisibility = (dirtyFlags & 0x210L) != 0L && !isPendingValue ? 8 : 0;
        } else {
            // These defaults are never written to views, because each view update below is gated
            // by the same mask that guards its value here.
            rootLayoutVisibility = 0;
            notPending = false;
        }

        int colorsWhiteColor;
        int colorsThemeColor;
        int colorsSubHeadingColor;
        int colorsGrayBorderColor;
        int colorsHeadingColor;
        // Colors are read only when the colors or full-refresh bit is set and colors is non-null.
        // With null colors every color int is 0, while the gradient adapter still receives null.
        if ((dirtyFlags & 0x220L) != 0L && colors != null) {
            colorsSubHeadingColor = colors.getSubHeadingColor();
            colorsGrayBorderColor = colors.getGrayBorderColor();
            colorsWhiteColor = colors.getWhiteColor();
            colorsThemeColor = colors.getThemeColor();
            colorsHeadingColor = colors.getHeadingColor();
        } else {
            colorsSubHeadingColor = 0;
            colorsGrayBorderColor = 0;
            colorsWhiteColor = 0;
            colorsThemeColor = 0;
            colorsHeadingColor = 0;
        }

        long uploadedFlags = dirtyFlags & 0x240L;
        boolean showInstructions = true;
        int videoViewVisibility;
        int mainLayoutVisibility;
        // Uploaded true shows mainLayout (0) and hides the video view (8); false or null does the
        // reverse, so exactly one of the two is visible.
        if (uploadedFlags != 0L) {
            boolean isUploadedValue = ViewDataBinding.safeUnbox(isUploaded);
            if (uploadedFlags != 0L) {
                dirtyFlags |= isUploadedValue ? 134217728L : 67108864L;
            }
            mainLayoutVisibility = isUploadedValue ? 0 : 8;
            boolean notUploaded = !isUploadedValue;
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= notUploaded ? 2097152L : 1048576L;
            }
            videoViewVisibility = notUploaded ? 0 : 8;
        } else {
            mainLayoutVisibility = 0;
            videoViewVisibility = 0;
        }

        boolean showRetryValue;
        // showRetry is unboxed here for the zoom-ability call under mask 0x300.
        if ((dirtyFlags & 0x300L) != 0L) {
            showRetryValue = ViewDataBinding.safeUnbox(showRetry);
        } else {
            showRetryValue = false;
        }

        boolean isDisplayedValue;
        // isDisplayed is needed only when upload is disabled (1024) or the guide is off
        // (0x40000000). Both bits are set above, so this check must come after those two blocks.
        if ((dirtyFlags & 0x40000400L) != 0L) {
            isDisplayedValue = ViewDataBinding.safeUnbox(isDisplayed);
        } else {
            isDisplayedValue = false;
        }

        boolean notShowRetry;
        // Covers the not-pending case. For example, if only isPending changes to false, 0x20008000
        // is set above, so showRetry is read here although 0x300 was not dirty.
        if ((dirtyFlags & 0x20008000L) != 0L) {
            showRetryValue = ViewDataBinding.safeUnbox(showRetry);
            if ((dirtyFlags & 0x20000000L) != 0L) {
                notShowRetry = !showRetryValue;
            } else {
                notShowRetry = false;
            }
        } else {
            notShowRetry = false;
        }

        // The transition message shows when upload is enabled and otherwise follows isDisplayed.
        // For example, enabled null with displayed true gives 0 (visible), and both false gives 8.
        long transitionFlags = dirtyFlags & 0x281L;
        int resultVisibility;
        if (transitionFlags != 0L) {
            boolean showTransitionMessage;
            if (isUploadEnabledValue) {
                showTransitionMessage = true;
            } else {
                showTransitionMessage = isDisplayedValue;
            }
            if (transitionFlags != 0L) {
                dirtyFlags |= showTransitionMessage ? 33554432L : 16777216L;
            }
            if (!showTransitionMessage) {
                resultVisibility = 8;
            } else {
                resultVisibility = 0;
            }
        } else {
            resultVisibility = 0;
        }

        long pendingFlags = dirtyFlags & 0x310L;
        int zoomVisibility;
        int retryLayoutVisibility;
        if (pendingFlags != 0L) {
            // The zoom control is visible only when not pending and showRetry is true, and the
            // retry layout only when not pending and showRetry is false. For example, pending
            // false and retry false give zoom 8 and retry 0, while pending true gives 8 for both.
            boolean showZoom;
            if (notPending) {
                showZoom = showRetryValue;
            } else {
                showZoom = false;
            }
            if (!notPending) {
                notShowRetry = false;
            }
            if (pendingFlags != 0L) {
                dirtyFlags |= showZoom ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                dirtyFlags |= notShowRetry ? 131072L : 65536L;
            }
            if (showZoom) {
                zoomVisibility = 0;
            } else {
                zoomVisibility = 8;
            }
            retryLayoutVisibility = notShowRetry ? 0 : 8;
        } else {
            retryLayoutVisibility = 0;
            zoomVisibility = 0;
        }

        long guideFlags = dirtyFlags & 0x282L;
        int instructionVisibility;
        // Instructions show when showGuide is true and otherwise follow isDisplayed.
        // showInstructions starts true, so the guide-on case needs no assignment.
        if (guideFlags != 0L) {
            if (!showGuideValue) {
                showInstructions = isDisplayedValue;
            }
            if (guideFlags != 0L) {
                dirtyFlags |= showInstructions ? 524288L : 262144L;
            }
            if (!showInstructions) {
                instructionVisibility = 8;
            } else {
                instructionVisibility = 0;
            }
        } else {
            instructionVisibility = 0;
        }

        if ((dirtyFlags & 0x220L) != 0) {
            BindingAdapters.setCustomTextColor(this.titleText, colorsThemeColor);
            // The primary button receives the whole AppColors object, possibly null, while the
            // other views receive single color ints. The float argument is 20 for the secondary
            // button and 50 for the bordered texts.
            BindingAdapters.setCustomGradientBackGround(this.primaryButton, colors);
            BindingAdapters.setCustomTextColor(this.secondaryButton, colorsThemeColor);
            BindingAdapters.setCustomBackGround(this.secondaryButton, colorsThemeColor, colorsWhiteColor, 20f);
            BindingAdapters.setCustomTint(this.progressIndicator, colorsThemeColor);
            BindingAdapters.setCustomTextColor(this.bottomInstructionText, colorsSubHeadingColor);
            BindingAdapters.setCustomBackGround(this.bottomInstructionText, colorsGrayBorderColor, colorsGrayBorderColor, 50f);
            BindingAdapters.setCustomTextColor(this.pleaseWaitText, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.instruction, colorsSubHeadingColor);
            BindingAdapters.setCustomBackGround(this.instruction, colorsGrayBorderColor, colorsGrayBorderColor, 50f);
            BindingAdapters.setCustomTextColor(this.retryHeading, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.retrySubHeading, colorsSubHeadingColor);
            BindingAdapters.setCustomTextColor(this.subtitleText, colorsHeadingColor);
            BindingAdapters.setCustomTextColor(this.uploadTransitionMessage, colorsSubHeadingColor);
            BindingAdapters.setCustomBackGround(this.uploadTransitionMessage, colorsGrayBorderColor, colorsGrayBorderColor, 50f);
            BindingAdapters.setCustomTextColor(this.subHeadingText, colorsSubHeadingColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Zoom ability follows showRetry directly, apart from the zoom control's visibility
            // set under 0x310.
            BindingAdapters.isZoomAbleView(this.zoomControl, showRetryValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.zoomControl.setVisibility(zoomVisibility);
            // The progress indicator shares the zoom control's visibility value, so both appear
            // and disappear together.
            this.progressIndicator.setVisibility(zoomVisibility);
            this.retryLayout.setVisibility(retryLayoutVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mainLayout.setVisibility(mainLayoutVisibility);
            this.videoView.setVisibility(videoViewVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.bottomInstructionText.setVisibility(instructionVisibility);
            this.instruction.setVisibility(instructionVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Each text is set from a fixed key and the translations list, which is null when no
            // view model is set.
            BindingAdapters.setPhraseText(this.bottomInstructionText, "3565", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.instruction, "3391", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.uploadTransitionMessage, "3564", viewModelGetTranslations);
            BindingAdapters.setPhraseText(this.uploadDocInstruction, "3525", viewModelGetTranslations);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Uses the value derived under the same 0x281 mask, which is why the default 0 is
            // never written here.
            this.uploadTransitionMessage.setVisibility(resultVisibility);
        }
    }

}
