/*
 * Binds the view_rate_client layout, inflated into the caller's parent, to typed fields: a comment
 * input and its layout, finish and skip buttons, a RatingBar and a title. bind finds the six views
 * under the root in a fixed order and throws a NullPointerException naming the first id not found;
 * the constructor is reached only with all six.
 */
package com.daltevo.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltevo.driver.R;

public final class ViewRateClientBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final RatingBar generalRating;

  @NonNull
  public final MaterialButton skipRatingButton;

  @NonNull
  public final TextView titleLabel;

  public ViewRateClientBinding(@NonNull View rootView, @NonNull TextInputEditText commentInput,
      @NonNull TextInputLayout commentInputLayout, @NonNull MaterialButton finishButton,
      @NonNull RatingBar generalRating, @NonNull MaterialButton skipRatingButton,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.finishButton = finishButton;
    this.generalRating = generalRating;
    this.skipRatingButton = skipRatingButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateClientBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and binds parent, so getRoot returns the caller's
    // parent.
    inflater.inflate(R.layout.view_rate_client, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRateClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id left at that lookup, so later views are not
    // checked; a missing commentInput, the first lookup, is reported even if others are also gone.
    missingId: {
      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.finishButton;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // Unlike the other lookups, this id name is snake_case; a missing rating bar is reported as
      // id/general_rating.
      id = R.id.general_rating;
      RatingBar generalRating = ViewBindings.findChildViewById(rootView, id);
      if (generalRating == null) {
        break missingId;
      }

      id = R.id.skipRatingButton;
      MaterialButton skipRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (skipRatingButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewRateClientBinding(rootView, commentInput, commentInputLayout, finishButton,
          generalRating, skipRatingButton, titleLabel);
    }
    // getResourceName turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
