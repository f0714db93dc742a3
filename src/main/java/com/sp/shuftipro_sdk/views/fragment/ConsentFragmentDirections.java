/*
 * Builds argument-free navigation actions that lead away from the consent screen. Each static
 * method wraps one action ID from the generated R class in a new ActionOnlyNavDirections, so
 * callers get a NavDirections that carries no arguments.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sp.shuftipro_sdk.R;

public class ConsentFragmentDirections {
  @NonNull
  public static NavDirections consentToProof() {
    // A fresh object is made on each call and nothing is cached.
    return new ActionOnlyNavDirections(R.id.consent_to_proof);
  }

  @NonNull
  public static NavDirections consentToCountry() {
    return new ActionOnlyNavDirections(R.id.consent_to_country);
  }

  @NonNull
  public static NavDirections consentToSupportedTypes() {
    return new ActionOnlyNavDirections(R.id.consent_to_supported_types);
  }

  @NonNull
  public static NavDirections consentToAutoCapture() {
    return new ActionOnlyNavDirections(R.id.consent_to_auto_capture);
  }

  @NonNull
  public static NavDirections consentToRequirementFragment() {
    return new ActionOnlyNavDirections(R.id.consent_to_requirement_fragment);
  }

  @NonNull
  public static NavDirections consentToUpload() {
    return new ActionOnlyNavDirections(R.id.consent_to_upload);
  }

  /**
   * Unlike its siblings, this action's ID names the consent fragment itself as its target.
   */
  @NonNull
  public static NavDirections consentToConsentFragment() {
    return new ActionOnlyNavDirections(R.id.consent_to_consent_fragment);
  }
}
