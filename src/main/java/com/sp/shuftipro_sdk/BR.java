/*
 * Fixes the integer ids that data binding uses for bindable properties and layout variables, one
 * constant per name, numbered 0 to 44 without gaps in the character order of the names.
 * DataBinderMapperImpl.InnerBrLookup maps each number back to the same name string. Adding,
 * removing or renumbering a constant here therefore has to be matched there, or
 * convertBrIdToString returns a wrong name or null.
 */
package com.sp.shuftipro_sdk;

public class BR {
  /**
   * Zero is the id data binding treats as every property at once, so a change notice carrying it
   * refreshes all bound expressions.
   */
  public static final int _all = 0;

  public static final int allowOffLine = 1;

  public static final int allowOnLine = 2;

  public static final int appColor = 3;

  public static final int blurPreview = 4;

  public static final int blurrPreview = 5;

  public static final int continueLoading = 6;

  public static final int custoMainAutoCaptureLayout = 7;

  public static final int customBlackOverlay = 8;

  public static final int dataModel = 9;

  public static final int isAddressInstruction = 10;

  public static final int isAllowNA = 11;

  public static final int isAny = 12;

  public static final int isAutoCaptureDoc = 13;

  public static final int isAutoCaptureFrame = 14;

  public static final int isBgCheck = 15;

  public static final int isCancel = 16;

  public static final int isDob = 17;

  public static final int isDocInstruction = 18;

  public static final int isDocNum = 19;

  public static final int isEmail = 20;

  public static final int isExpiryDate = 21;

  public static final int isFaceInstruction = 22;

  public static final int isFullAddress = 23;

  public static final int isGender = 24;

  public static final int isImage = 25;

  public static final int isIssueDate = 26;

  public static final int isLastName = 27;

  public static final int isName = 28;

  public static final int isPhoneForm = 29;

  public static final int isRecordVideo = 30;

  public static final int isVideo = 31;

  public static final int isWrongOtp = 32;

  public static final int isZoomAbleLayout = 33;

  public static final int mainViewModel = 34;

  public static final int mode = 35;

  public static final int model = 36;

  public static final int requestObject = 37;

  public static final int setImagePreview = 38;

  public static final int setVideoPlayerReady = 39;

  public static final int showCameraLayout = 40;

  public static final int showUploadLayout = 41;

  public static final int tryManualCapture = 42;

  public static final int view = 43;

  public static final int viewModel = 44;
}
