/*
 * Supplies eight argument-free navigation actions whose IDs all start with loader_, leading to
 * proof, consent, country, supported types, auto-capture, upload, OCR or result. Each method wraps
 * one R action ID in a new ActionOnlyNavDirections.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sp.shuftipro_sdk.R;

public class RetryFragmentDirections {
  @NonNull
  public static NavDirections loaderToProof() {
    return new ActionOnlyNavDirections(R.id.loader_to_proof);
  }

  /**
   * The one action in this class that leads to the consent screen.
   */
  @NonNull
  public static NavDirections loaderToConsent() {
    return new ActionOnlyNavDirections(R.id.loader_to_consent);
  }

  @NonNull
  public static NavDirections loaderToCountry() {
    return new ActionOnlyNavDirections(R.id.loader_to_country);
  }

  @NonNull
  public static NavDirections loaderToSupportedTypes() {
    return new ActionOnlyNavDirections(R.id.loader_to_supported_types);
  }

  @NonNull
  public static NavDirections loaderToAutoCapture() {
    return new ActionOnlyNavDirections(R.id.loader_to_auto_capture);
  }

  @NonNull
  public static NavDirections loaderToUpload() {
    return new ActionOnlyNavDirections(R.id.loader_to_upload);
  }

  /**
   * Of the direction classes shown, only this one offers the OCR and result destinations.
   */
  @NonNull
  public static NavDirections loaderToOcr() {
    return new ActionOnlyNavDirections(R.id.loader_to_ocr);
  }

  @NonNull
  public static NavDirections loaderToResult() {
    return new ActionOnlyNavDirections(R.id.loader_to_result);
  }
}
