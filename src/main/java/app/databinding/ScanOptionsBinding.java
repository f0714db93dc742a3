/*
 * Concrete scan-options binding that records which bindable values changed in a dirty bit mask. In
 * executeBindings it turns those changes into tints, text colours and visibility on the held
 * views. The setters own the low bits: 0x1 for enabledFlag, 0x2 for colors, 0x4 for scanType and
 * 0x20 for secondaryFlag, with 0x40 meaning invalidate everything. executeBindings snapshots and
 * clears the mask under the lock, then ORs in higher bits as it goes to remember which branch of
 * each string test was taken, so later steps compute only what those branches need.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.adapters.BindingAdapters;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public final class ScanOptionsBinding extends ScanOptionsBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings is true from construction. invalidateAll then
   * narrows it to 0x40, which every mask in executeBindings (0x42, 0x45, 0x60) contains.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Places three views found by id in slots 13 to 15 of the 16-slot array; slots 0 to 12 are the
    // views the constructor reads by index.
    sViewsWithIds.put(R.id.camera_image, 13);
    sViewsWithIds.put(R.id.upload_image, 14);
    sViewsWithIds.put(R.id.video_image, 15);
  }

  @NonNull
  public final View mboundView5;

  @NonNull
  public final View mboundView9;

  public ScanOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null,
            sViewsWithIds));
  }

  public ScanOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[4],
      (ConstraintLayout) bindings[2],
      (TextView) bindings[3],
      (TextView) bindings[1],
      (ImageView) bindings[8],
      (ConstraintLayout) bindings[6],
      (TextView) bindings[7],
      (ImageView) bindings[12],
      (ConstraintLayout) bindings[10],
      (TextView) bindings[11]
      );
    this.ivLogo.setTag(null);
    this.layoutHeader.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // mboundView5 and mboundView9 are kept as fields because executeBindings sets their
    // visibility.
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    this.ivUpload.setTag(null);
    this.layoutUpload.setTag(null);
    this.uploadText.setTag(null);
    this.ivVideo.setTag(null);
    this.layoutVideo.setTag(null);
    this.videoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 2, 3, 35 and 1 route to the four setters. Any id not listed returns false, so the caller
    // can tell the variable was not taken.
    boolean variableSet = true;
    if (2 == variableId) {
      setEnabledFlag((String) variable);
    }
    else if (3 == variableId) {
      setColors((AppColors) variable);
    }
    else if (35 == variableId) {
      setScanType((String) variable);
    }
    else if (34 == variableId) {
      MainViewModel viewModel = (MainViewModel) variable;
    }
    else if (43 == variableId) {
      View view = (View) variable;
    }
    else if (1 == variableId) {
      setSecondaryFlag((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setEnabledFlag(@Nullable String EnabledFlag) {
    this.enabledFlag = EnabledFlag;
    // The bit is set under the same lock that executeBindings uses to swap the mask, so a change
    // made during a bind is kept for the next pass.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setColors(@Nullable AppColors Colors) {
    this.colors = Colors;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void setSecondaryFlag(@Nullable String SecondaryFlag) {
    this.secondaryFlag = SecondaryFlag;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void setScanType(@Nullable String ScanType) {
    this.scanType = ScanType;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String enabledFlag = this.enabledFlag;
    AppColors colors = this.colors;
    String scanType = this.scanType;
    String secondaryFlag = this.secondaryFlag;

    // 0x45 covers enabledFlag, scanType and full invalidation, because both option visibilities
    // depend on the first two together.
    long enabledFlagDirty = dirtyFlags & 0x45L;
    boolean enabledFlagEqualsOne;
    if (enabledFlagDirty != 0) {
        // read enabledFlag.equals("1")
        if (enabledFlag != null) {
            enabledFlagEqualsOne = enabledFlag.equals("1");
        } else {
            enabledFlagEqualsOne = false;
        }
        if (enabledFlagDirty != 0) {
            if (enabledFlagEqualsOne) {
                // When enabled, bits 0x100 and 0x40000 request the video and image scan-type
                // checks below. Otherwise those two bits stay clear and the checks are skipped.
                dirtyFlags |= 0x40100L;
            } else {
                dirtyFlags |= 0x20080L;
            }
        }
    } else {
        enabledFlagEqualsOne = false;
    }
    int subHeadingColor;
    int headingColor;
    int themeColor;
    // A null colors object leaves all three colours at 0, and those zeros are still applied below
    // when 0x42 is dirty.
    if ((dirtyFlags & 0x42L) != 0 && colors != null) {
        // read colors.subHeadingColor, colors.themeColor and colors.headingColor
        subHeadingColor = colors.getSubHeadingColor();
        themeColor = colors.getThemeColor();
        headingColor = colors.getHeadingColor();
    } else {
        headingColor = 0;
        subHeadingColor = 0;
        themeColor = 0;
    }
    long secondaryFlagDirty = dirtyFlags & 0x60L;
    int secondaryFlagVisibility;
    if (secondaryFlagDirty != 0) {
        // read secondaryFlag.equals("1")
        boolean secondaryFlagEqualsOne;
        if (secondaryFlag != null) {
            secondaryFlagEqualsOne = secondaryFlag.equals("1");
        } else {
            secondaryFlagEqualsOne = false;
        }
        if (secondaryFlagDirty != 0) {
            dirtyFlags |= secondaryFlagEqualsOne ? 0x1000L : 0x800L;
        }
        // read secondaryFlag.equals("1") ? 0 : 8
        if (!secondaryFlagEqualsOne) {
            // 8 and 0 match View.GONE and View.VISIBLE, so a null or non-"1" secondaryFlag hides
            // the upload views.
            secondaryFlagVisibility = 8;
        } else {
            secondaryFlagVisibility = 0;
        }
    } else {
        secondaryFlagVisibility = 0;
    }
    boolean scanTypeEqualsAny;
    // Runs only when enabledFlag was "1" in this pass. A result other than "any" sets 0x2000 and
    // 0x8000, which trigger the video_only and image_only tests.
    if ((dirtyFlags & 0x40100L) != 0) {
        // read scanType.equals("any")
        if (scanType != null) {
            scanTypeEqualsAny = scanType.equals("any");
        } else {
            scanTypeEqualsAny = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (scanTypeEqualsAny) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (scanTypeEqualsAny) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
    } else {
        scanTypeEqualsAny = false;
    }
    boolean scanTypeEqualsImageOnly;
    if ((dirtyFlags & 0x8000L) != 0 && scanType != null) {
        // read scanType.equals("image_only")
        scanTypeEqualsImageOnly = scanType.equals("image_only");
    } else {
        scanTypeEqualsImageOnly = false;
    }
    boolean scanTypeEqualsVideoOnly;
    if ((dirtyFlags & 0x2000L) != 0 && scanType != null) {
        // read scanType.equals("video_only")
        scanTypeEqualsVideoOnly = scanType.equals("video_only");
    } else {
        scanTypeEqualsVideoOnly = false;
    }
    // read scanType.equals("video_only") || scanType.equals("any")
    if ((dirtyFlags & 0x100L) != 0) {
        if (scanTypeEqualsAny) {
            scanTypeEqualsVideoOnly = true;
        }
    } else {
        scanTypeEqualsVideoOnly = false;
    }
    // read scanType.equals("image_only") || scanType.equals("any")
    if ((dirtyFlags & 0x40000L) != 0) {
        if (scanTypeEqualsAny) {
            scanTypeEqualsImageOnly = true;
        }
    } else {
        scanTypeEqualsImageOnly = false;
    }
    long visibilityDirty = dirtyFlags & 0x45L;
    int videoVisibility;
    int imageVisibility;
    if (visibilityDirty != 0) {
        // both options stay hidden unless enabledFlag is "1"
        if (!enabledFlagEqualsOne) {
            scanTypeEqualsVideoOnly = false;
        }
        if (!enabledFlagEqualsOne) {
            scanTypeEqualsImageOnly = false;
        }
        if (visibilityDirty != 0) {
            dirtyFlags |= scanTypeEqualsVideoOnly ? 0x100000L : 0x80000L;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            dirtyFlags |= scanTypeEqualsImageOnly ? 0x400L : 0x200L;
        }
        // Worked case: enabledFlag "1" with scanType "any" gives 0 for both; enabledFlag "1" with
        // scanType "image_only" gives video 8 and image 0.
        videoVisibility = scanTypeEqualsVideoOnly ? 0 : 8;
        if (scanTypeEqualsImageOnly) {
            imageVisibility = 0;
        } else {
            imageVisibility = 8;
        }
    } else {
        // These zeros are never applied, because the 0x45 check below is false on this path.
        imageVisibility = 0;
        videoVisibility = 0;
    }
    if ((dirtyFlags & 0x42L) != 0) {
        // The tints and the title, upload and video texts take the theme and sub-heading colours,
        // while subtitleText takes the heading colour.
        BindingAdapters.setCustomTint(this.ivLogo, themeColor);
        BindingAdapters.setCustomTextColor(this.titleText, subHeadingColor);
        BindingAdapters.setCustomTextColor(this.subtitleText, headingColor);
        BindingAdapters.setCustomTint(this.ivUpload, themeColor);
        BindingAdapters.setCustomTextColor(this.uploadText, subHeadingColor);
        BindingAdapters.setCustomTint(this.ivVideo, themeColor);
        BindingAdapters.setCustomTextColor(this.videoText, subHeadingColor);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        // The header layout and mboundView5 follow the image visibility, and the video layout
        // follows the video visibility.
        this.layoutHeader.setVisibility(imageVisibility);
        this.mboundView5.setVisibility(imageVisibility);
        this.layoutVideo.setVisibility(videoVisibility);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // Applied only when secondaryFlag or full invalidation is dirty, regardless of enabledFlag
        // and scanType.
        this.mboundView9.setVisibility(secondaryFlagVisibility);
        this.layoutUpload.setVisibility(secondaryFlagVisibility);
    }
  }
}
