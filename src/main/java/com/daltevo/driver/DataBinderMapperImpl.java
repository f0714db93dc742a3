/*
 * Answers data binding lookups for this module: layout tag to layout id, property key to name, and
 * the list of dependency mappers. Both layout tables are empty, so getLayoutId gives 0 and both
 * getDataBinder overloads give null for every input. Lookups for real layouts are left to the two
 * mappers returned by collectDependencies.
 */
package com.daltevo.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns its default 0 for every layout id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An absent key yields 0, so every layoutId returns here. For example, R.layout.activity_main
    // (2131492892) gives 0, and the tag check below is never reached.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag missing from the empty map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and this turns it into 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Key 9 gives "dataModel". Any id outside 0..44 gives null, because SparseArray.get returns
    // null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sp.shuftipro_sdk.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Capacity 45 holds keys 0 through 44, one entry per BR constant.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allowOffLine");
      sKeys.put(2, "allowOnLine");
      sKeys.put(3, "appColor");
      sKeys.put(4, "blurPreview");
      sKeys.put(5, "blurrPreview");
      sKeys.put(6, "continueLoading");
      sKeys.put(7, "custoMainAutoCaptureLayout");
      sKeys.put(8, "customBlackOverlay");
      sKeys.put(9, "dataModel");
      sKeys.put(10, "isAddressInstruction");
      sKeys.put(11, "isAllowNA");
      sKeys.put(12, "isAny");
      sKeys.put(13, "isAutoCaptureDoc");
      sKeys.put(14, "isAutoCaptureFrame");
      sKeys.put(15, "isBgCheck");
      sKeys.put(16, "isCancel");
      sKeys.put(17, "isDob");
      sKeys.put(18, "isDocInstruction");
      sKeys.put(19, "isDocNum");
      sKeys.put(20, "isEmail");
      sKeys.put(21, "isExpiryDate");
      sKeys.put(22, "isFaceInstruction");
      sKeys.put(23, "isFullAddress");
      sKeys.put(24, "isGender");
      sKeys.put(25, "isImage");
      sKeys.put(26, "isIssueDate");
      sKeys.put(27, "isLastName");
      sKeys.put(28, "isName");
      sKeys.put(29, "isPhoneForm");
      sKeys.put(30, "isRecordVideo");
      sKeys.put(31, "isVideo");
      sKeys.put(32, "isWrongOtp");
      sKeys.put(33, "isZoomAbleLayout");
      sKeys.put(34, "mainViewModel");
      sKeys.put(35, "mode");
      sKeys.put(36, "model");
      sKeys.put(37, "requestObject");
      sKeys.put(38, "setImagePreview");
      sKeys.put(39, "setVideoPlayerReady");
      sKeys.put(40, "showCameraLayout");
      sKeys.put(41, "showUploadLayout");
      sKeys.put(42, "tryManualCapture");
      sKeys.put(43, "view");
      sKeys.put(44, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
