/*
 * Holds typed, final references to the views of the fragment_onboarding layout: a root
 * ConstraintLayout, one MaterialButton, one ShapeableImageView, six TextViews and a nested
 * ConstraintLayout. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up every required child by id and builds the instance
 * only when all of them are found. Otherwise it throws with the resource name of the first missing
 * one, so a binding that comes from bind never holds a null view.
 */
package com.daltevo.feature_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.daltevo.feature_onboarding.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView backgroundProcessDescriptionLabel;

  @NonNull
  public final TextView backgroundProcessTitleLabel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView locationDescriptionLabel;

  @NonNull
  public final TextView locationTitleLabel;

  @NonNull
  public final TextView notificationsDescriptionLabel;

  @NonNull
  public final TextView notificationsTitleLabel;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Only stores the references and checks nothing; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView backgroundProcessDescriptionLabel,
      @NonNull TextView backgroundProcessTitleLabel, @NonNull ShapeableImageView imageView,
      @NonNull TextView locationDescriptionLabel, @NonNull TextView locationTitleLabel,
      @NonNull TextView notificationsDescriptionLabel, @NonNull TextView notificationsTitleLabel,
      @NonNull ConstraintLayout textLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundProcessDescriptionLabel = backgroundProcessDescriptionLabel;
    this.backgroundProcessTitleLabel = backgroundProcessTitleLabel;
    this.imageView = imageView;
    this.locationDescriptionLabel = locationDescriptionLabel;
    this.locationTitleLabel = locationTitleLabel;
    this.notificationsDescriptionLabel = notificationsDescriptionLabel;
    this.notificationsTitleLabel = notificationsTitleLabel;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the layout's root element do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching by
    // hand keeps root as the layout's own root view, whereas an attaching inflate would return
    // parent, which bind would then treat as the layout root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return needs all nine views.
    missingId: {
      id = R.id.actionButton;
      // A null result means no view with that id was found. The generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the error path.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backgroundProcessDescriptionLabel;
      TextView backgroundProcessDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProcessDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.backgroundProcessTitleLabel;
      TextView backgroundProcessTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProcessTitleLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.locationDescriptionLabel;
      TextView locationDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.locationTitleLabel;
      TextView locationTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleLabel == null) {
        break missingId;
      }

      id = R.id.notificationsDescriptionLabel;
      TextView notificationsDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.notificationsTitleLabel;
      TextView notificationsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitleLabel == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, actionButton,
          backgroundProcessDescriptionLabel, backgroundProcessTitleLabel, imageView,
          locationDescriptionLabel, locationTitleLabel, notificationsDescriptionLabel,
          notificationsTitleLabel, textLayout);
    }
    // id still holds the lookup that failed. If locationTitleLabel is absent, the first five
    // lookups pass, id is left at R.id.locationTitleLabel, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
