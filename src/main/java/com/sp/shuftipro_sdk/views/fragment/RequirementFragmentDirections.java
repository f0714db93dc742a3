/*
 * Supplies five argument-free navigation actions leading from the requirement screen to country,
 * proof, supported types, auto-capture or upload. Each method returns a new
 * ActionOnlyNavDirections holding one R action ID and an empty argument bundle.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sp.shuftipro_sdk.R;

public class RequirementFragmentDirections {
  @NonNull
  public static NavDirections requirementToCountry() {
    return new ActionOnlyNavDirections(R.id.requirement_to_country);
  }

  @NonNull
  public static NavDirections requirementToProof() {
    return new ActionOnlyNavDirections(R.id.requirement_to_proof);
  }

  @NonNull
  public static NavDirections requirementToSupportedTypes() {
    return new ActionOnlyNavDirections(R.id.requirement_to_supported_types);
  }

  @NonNull
  public static NavDirections requirementToAutoCapture() {
    return new ActionOnlyNavDirections(R.id.requirement_to_auto_capture);
  }

  @NonNull
  public static NavDirections requirementToUpload() {
    return new ActionOnlyNavDirections(R.id.requirement_to_upload);
  }
}
