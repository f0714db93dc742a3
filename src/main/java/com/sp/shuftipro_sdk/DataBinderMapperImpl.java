/*
 * Connects data binding's lookup calls to this module's binding classes. getDataBinder turns a
 * layout resource id into a local number from 1 to 31 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the inflated root carries the tag expected for that layout, and constructs the matching
 * binding class. getLayoutId runs the other way, from a root tag string to the layout resource id,
 * and convertBrIdToString turns a BR number into its name. The tables are filled in static
 * initializers and must agree with each other and with BR. Ids this module does not know return
 * null or 0, so other mappers, including the one from collectDependencies, can answer.
 */
package com.sp.shuftipro_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BulletViewBinding;
import app.databinding.CaptureBindingImpl;
import app.databinding.CaptureLayoutBindingImpl;
import app.databinding.ClickableRequirementFragment;
import app.databinding.CountryFlagBinding;
import app.databinding.CountryListBindingImpl;
import app.databinding.CountryNameBindingImpl;
import app.databinding.CountrySelectionBinding;
import app.databinding.CountrySheetBindingImpl;
import app.databinding.DeclineReasonsBinding2;
import app.databinding.DocumentImagesBinding;
import app.databinding.FooterBinding;
import app.databinding.LangIconBackSideBinding;
import app.databinding.LanguageListBinding;
import app.databinding.LanguageSelectionBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.PhoneCountryItemsBindingImpl;
import app.databinding.RadioHelpDialogBinding;
import app.databinding.ScanOptionsBinding;
import app.databinding.ServiceProgressBinding;
import app.databinding.ServiceRetryDialogBindingImpl;
import app.databinding.ShuftiProScreenBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SpMainBinding;
import app.databinding.SupportedTypeItemBindingImpl;
import app.databinding.ThemedTextButtonsLayoutBinding;
import app.databinding.TimerScreenBinding;
import app.databinding.UploadDocumentBinding;
import app.databinding.VerificationResultBinding;
import app.databinding.ZoomAbleViewBindingImpl;
import app.databinding.AutoCaptureLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override is final and keeps no per-instance state; all data lives in static tables shared
 * by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps. Zero is never used, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as a layout outside
   * this module.
   */
  private static final int LAYOUT_ACTIVITYSHUFTIPROMAIN = 1;

  private static final int LAYOUT_AUTOCAPTUREDOCLAYOUT = 2;

  private static final int LAYOUT_AUTOCAPTUREFACELAYOUT = 3;

  private static final int LAYOUT_COUNTRYITEMS = 4;

  private static final int LAYOUT_DECLINEREASONSLAYOUT = 5;

  private static final int LAYOUT_DIALOGBOXSPCORE = 6;

  private static final int LAYOUT_FRAGMENTAUTOCAPTURE = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOGCOUNTRY = 8;

  private static final int LAYOUT_FRAGMENTCONSENT = 9;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 10;

  private static final int LAYOUT_FRAGMENTLOADER = 11;

  private static final int LAYOUT_FRAGMENTOCRFORM = 12;

  private static final int LAYOUT_FRAGMENTPHONE = 13;

  private static final int LAYOUT_FRAGMENTPROOFSELECTION = 14;

  private static final int LAYOUT_FRAGMENTPROOFUPLOAD = 15;

  private static final int LAYOUT_FRAGMENTREQUIREMENT = 16;

  private static final int LAYOUT_FRAGMENTRESULT = 17;

  private static final int LAYOUT_FRAGMENTSUPPORTEDTYPES = 18;

  private static final int LAYOUT_FRAGMENTVIDEORECORD = 19;

  private static final int LAYOUT_FRAGMENTZOOMABLE = 20;

  private static final int LAYOUT_INSTRUCTIONBOTTOMSHEET = 21;

  private static final int LAYOUT_ITEMOTP = 22;

  private static final int LAYOUT_LANGUAGEITEMS = 23;

  private static final int LAYOUT_PHONECOUNTRYITEMS = 24;

  private static final int LAYOUT_RESULTREASONITEMS = 25;

  private static final int LAYOUT_SPDIALOGHELP = 26;

  private static final int LAYOUT_SPFOOTER = 27;

  private static final int LAYOUT_SPHEADER = 28;

  private static final int LAYOUT_SPITEMSUPPORTEDTYPES = 29;

  private static final int LAYOUT_SPLANGUAGEBOTTOMSHEET = 30;

  private static final int LAYOUT_SUPPORTEDTYPESITEMS = 31;

  /**
   * Maps layout resource ids to the local numbers above so getDataBinder can switch on small
   * constants. This initializer runs before the static block below, which depends on it, because
   * static initializers execute in textual order. The capacity of 31 matches the number of entries
   * put into it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Adding a layout needs a new local constant, an entry here, a switch case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup; missing any one leaves that layout unbound or its
    // tag unresolved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shufti_pro_main, LAYOUT_ACTIVITYSHUFTIPROMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_capture_doc_layout, LAYOUT_AUTOCAPTUREDOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_capture_face_layout, LAYOUT_AUTOCAPTUREFACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_items, LAYOUT_COUNTRYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decline_reasons_layout, LAYOUT_DECLINEREASONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogbox_sp_core, LAYOUT_DIALOGBOXSPCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_capture, LAYOUT_FRAGMENTAUTOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_dialog_country, LAYOUT_FRAGMENTBOTTOMSHEETDIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent, LAYOUT_FRAGMENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader, LAYOUT_FRAGMENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_form, LAYOUT_FRAGMENTOCRFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proof_selection, LAYOUT_FRAGMENTPROOFSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proof_upload, LAYOUT_FRAGMENTPROOFUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requirement, LAYOUT_FRAGMENTREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supportedtypes, LAYOUT_FRAGMENTSUPPORTEDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_record, LAYOUT_FRAGMENTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zoomable, LAYOUT_FRAGMENTZOOMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_bottom_sheet, LAYOUT_INSTRUCTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_otp, LAYOUT_ITEMOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_items, LAYOUT_LANGUAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_country_items, LAYOUT_PHONECOUNTRYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_reason_items, LAYOUT_RESULTREASONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_dialog_help, LAYOUT_SPDIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_footer, LAYOUT_SPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_header, LAYOUT_SPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_item_supported_types, LAYOUT_SPITEMSUPPORTEDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_language_bottom_sheet, LAYOUT_SPLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supported_types_items, LAYOUT_SUPPORTEDTYPESITEMS);
  }

  /**
   * Called with the root of an inflated layout and that layout's resource id. It returns a new
   * binding for known layouts, throws when the root's tag is absent or wrong, and returns null for
   * ids outside the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, which skips the whole block and ends at the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with
      // RuntimeException whichever case it would hit.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing instead of returning null keeps a known layout with an untagged root from being
        // passed on to other mappers.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with a layout/ prefix and an _0
      // suffix, and constructs one binding class with the same component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHUFTIPROMAIN: {
          // Calling equals on the literal tolerates a tag that is not a String; such a tag simply
          // fails the check and is reported below.
          if ("layout/activity_shufti_pro_main_0".equals(tag)) {
            // A new binding is built on each call; nothing is cached per view.
            return new SpMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shufti_pro_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCAPTUREDOCLAYOUT: {
          if ("layout/auto_capture_doc_layout_0".equals(tag)) {
            return new TimerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_capture_doc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCAPTUREFACELAYOUT: {
          if ("layout/auto_capture_face_layout_0".equals(tag)) {
            return new CaptureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_capture_face_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEMS: {
          if ("layout/country_items_0".equals(tag)) {
            return new CountryFlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for country_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DECLINEREASONSLAYOUT: {
          if ("layout/decline_reasons_layout_0".equals(tag)) {
            return new DeclineReasonsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for decline_reasons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXSPCORE: {
          if ("layout/dialogbox_sp_core_0".equals(tag)) {
            return new ThemedTextButtonsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogbox_sp_core is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOCAPTURE: {
          if ("layout/fragment_auto_capture_0".equals(tag)) {
            return new AutoCaptureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOGCOUNTRY: {
          if ("layout/fragment_bottom_sheet_dialog_country_0".equals(tag)) {
            return new CountrySheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENT: {
          if ("layout/fragment_consent_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new CountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        // Like every case, this one tests against a constant literal, so renaming the layout file
        // changes the expected tag and must be reflected here and in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTLOADER: {
          if ("layout/fragment_loader_0".equals(tag)) {
            return new ServiceRetryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOCRFORM: {
          if ("layout/fragment_ocr_form_0".equals(tag)) {
            return new ShuftiProScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new OtpScreenBinding(component, view);
          }
          // For example, a root tagged layout/item_otp_0 handed in with the fragment_phone id
          // fails the check above and ends here, with layout/item_otp_0 in the message.
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROOFSELECTION: {
          if ("layout/fragment_proof_selection_0".equals(tag)) {
            return new ScanOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proof_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROOFUPLOAD: {
          if ("layout/fragment_proof_upload_0".equals(tag)) {
            return new UploadDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proof_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUIREMENT: {
          if ("layout/fragment_requirement_0".equals(tag)) {
            return new ClickableRequirementFragment(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new VerificationResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTEDTYPES: {
          if ("layout/fragment_supportedtypes_0".equals(tag)) {
            return new CountrySelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supportedtypes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECORD: {
          if ("layout/fragment_video_record_0".equals(tag)) {
            return new CaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMABLE: {
          if ("layout/fragment_zoomable_0".equals(tag)) {
            return new ZoomAbleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoomable is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONBOTTOMSHEET: {
          if ("layout/instruction_bottom_sheet_0".equals(tag)) {
            return new DocumentImagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for instruction_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTP: {
          if ("layout/item_otp_0".equals(tag)) {
            return new SimpleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEMS: {
          if ("layout/language_items_0".equals(tag)) {
            return new CountryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_items is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECOUNTRYITEMS: {
          if ("layout/phone_country_items_0".equals(tag)) {
            return new PhoneCountryItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_country_items is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTREASONITEMS: {
          if ("layout/result_reason_items_0".equals(tag)) {
            return new BulletViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for result_reason_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SPDIALOGHELP: {
          if ("layout/sp_dialog_help_0".equals(tag)) {
            return new RadioHelpDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFOOTER: {
          if ("layout/sp_footer_0".equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SPHEADER: {
          if ("layout/sp_header_0".equals(tag)) {
            return new ServiceProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SPITEMSUPPORTEDTYPES: {
          if ("layout/sp_item_supported_types_0".equals(tag)) {
            return new SupportedTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_item_supported_types is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLANGUAGEBOTTOMSHEET: {
          if ("layout/sp_language_bottom_sheet_0".equals(tag)) {
            return new LanguageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_language_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case. There are 31 cases for the 31 local numbers the table can return, so a known
        // layout never falls through the switch.
        case  LAYOUT_SUPPORTEDTYPESITEMS: {
          if ("layout/supported_types_items_0".equals(tag)) {
            return new LangIconBackSideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for supported_types_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this mapper
    // does not own the layout and leaves it to another mapper.
    return null;
  }

  /**
   * Variant that receives an array of root views instead of a single root.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0 default as the single-view method; unknown ids skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; for a known layout a missing tag throws
      // RuntimeException, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, from a root tag string to the layout resource id:
   * layout/item_otp_0, for example, gives the item_otp layout id. Null or unknown tags return 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns null for unknown keys, and the explicit check is needed because unboxing a null
    // Integer in the return would throw NullPointerException. The first call also triggers
    // initialization of InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a BR number: 36 gives model, matching BR.model. Numbers outside 0 to 44
   * return null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call triggers initialization of InnerBrLookup, which builds its table once; the
    // JVM runs a nested class's static block only on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list holding the base adapters mapper from the data binding
   * library, so lookups this mapper cannot answer can be passed on to that mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: 45 entries keyed 0 to 44, each mapped to the constant's own name. The SparseArray
   * capacity of 45 equals the entry count.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Keys must equal BR's values; if a constant in BR is renumbered without updating its line
      // here, convertBrIdToString returns the wrong name.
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

  /**
   * Inverse of the switch tags in getDataBinder, keyed by the same tag strings and mapping to
   * layout resource ids. Its 31 entries match INTERNAL_LAYOUT_ID_LOOKUP, and a HashMap is used
   * because the keys are strings rather than ints.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must equal the literal that getDataBinder compares against; otherwise getLayoutId
      // and getDataBinder disagree about which tag belongs to the layout.
      sKeys.put("layout/activity_shufti_pro_main_0", R.layout.activity_shufti_pro_main);
      sKeys.put("layout/auto_capture_doc_layout_0", R.layout.auto_capture_doc_layout);
      sKeys.put("layout/auto_capture_face_layout_0", R.layout.auto_capture_face_layout);
      sKeys.put("layout/country_items_0", R.layout.country_items);
      sKeys.put("layout/decline_reasons_layout_0", R.layout.decline_reasons_layout);
      sKeys.put("layout/dialogbox_sp_core_0", R.layout.dialogbox_sp_core);
      sKeys.put("layout/fragment_auto_capture_0", R.layout.fragment_auto_capture);
      sKeys.put("layout/fragment_bottom_sheet_dialog_country_0", R.layout.fragment_bottom_sheet_dialog_country);
      sKeys.put("layout/fragment_consent_0", R.layout.fragment_consent);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_loader_0", R.layout.fragment_loader);
      sKeys.put("layout/fragment_ocr_form_0", R.layout.fragment_ocr_form);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_proof_selection_0", R.layout.fragment_proof_selection);
      sKeys.put("layout/fragment_proof_upload_0", R.layout.fragment_proof_upload);
      sKeys.put("layout/fragment_requirement_0", R.layout.fragment_requirement);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_supportedtypes_0", R.layout.fragment_supportedtypes);
      sKeys.put("layout/fragment_video_record_0", R.layout.fragment_video_record);
      sKeys.put("layout/fragment_zoomable_0", R.layout.fragment_zoomable);
      sKeys.put("layout/instruction_bottom_sheet_0", R.layout.instruction_bottom_sheet);
      sKeys.put("layout/item_otp_0", R.layout.item_otp);
      sKeys.put("layout/language_items_0", R.layout.language_items);
      sKeys.put("layout/phone_country_items_0", R.layout.phone_country_items);
      sKeys.put("layout/result_reason_items_0", R.layout.result_reason_items);
      sKeys.put("layout/sp_dialog_help_0", R.layout.sp_dialog_help);
      sKeys.put("layout/sp_footer_0", R.layout.sp_footer);
      sKeys.put("layout/sp_header_0", R.layout.sp_header);
      sKeys.put("layout/sp_item_supported_types_0", R.layout.sp_item_supported_types);
      sKeys.put("layout/sp_language_bottom_sheet_0", R.layout.sp_language_bottom_sheet);
      // Last of 31 entries; the map is filled once when the class initializes, and the code here
      // never writes to it afterwards.
      sKeys.put("layout/supported_types_items_0", R.layout.supported_types_items);
    }
  }
}
