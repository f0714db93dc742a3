/*
 * Abstract binding for the scan-options screen that holds its header, upload and video views and
 * four bindable values: a scan type, two string flags and a colour set. Concrete subclasses
 * implement the four setters, which drive tint, text colour and visibility. The getters here only
 * return what was last stored, which may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.models.AppColors;

public abstract class ScanOptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout layoutUpload;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final TextView videoText;

  /**
   * The subclass compares this against "any", "image_only" and "video_only"; any other value,
   * including null, matches none of them.
   */
  @Bindable
  protected String scanType;

  /**
   * Only the exact string "1" counts as enabled in the subclass; null or any other text hides both
   * the header and the video options.
   */
  @Bindable
  protected String enabledFlag;

  @Bindable
  protected AppColors colors;

  /**
   * Controls the upload layout and one other view: "1" shows them, and anything else, null
   * included, hides them.
   */
  @Bindable
  protected String secondaryFlag;

  public ScanOptionsBaseBinding(Object _bindingComponent, View _root,
      ImageView ivLogo, ConstraintLayout layoutHeader, TextView titleText, TextView subtitleText,
      ImageView ivUpload, ConstraintLayout layoutUpload, TextView uploadText, ImageView ivVideo,
      ConstraintLayout layoutVideo, TextView videoText) {
    super(_bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.layoutHeader = layoutHeader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ivUpload = ivUpload;
    this.layoutUpload = layoutUpload;
    this.uploadText = uploadText;
    this.ivVideo = ivVideo;
    this.layoutVideo = layoutVideo;
    this.videoText = videoText;
  }

    @Nullable
    public String getScanType() {
        return scanType;
    }

    @Nullable
    public String getEnabledFlag() {
        return enabledFlag;
    }

    @Nullable
    public AppColors getColors() {
        return colors;
    }

    @Nullable
    public String getSecondaryFlag() {
        return secondaryFlag;
    }

  public abstract void setScanType(@Nullable String scanType);

  public abstract void setEnabledFlag(@Nullable String enabledFlag);

  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setSecondaryFlag(@Nullable String secondaryFlag);
}
