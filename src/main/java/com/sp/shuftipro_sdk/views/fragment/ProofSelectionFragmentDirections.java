/*
 * Supplies two argument-free navigation actions, to upload or auto-capture, each wrapping one R
 * action ID in a new ActionOnlyNavDirections.
 */
package com.sp.shuftipro_sdk.views.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sp.shuftipro_sdk.R;

public class ProofSelectionFragmentDirections {
  @NonNull
  public static NavDirections proofToUpload() {
    return new ActionOnlyNavDirections(R.id.proof_to_upload);
  }

  @NonNull
  public static NavDirections proofToAutoCapture() {
    return new ActionOnlyNavDirections(R.id.proof_to_auto_capture);
  }
}
