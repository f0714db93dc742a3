/*
 * Holds typed references to the views of a verification screen and to the four variables that feed
 * it. The views are a header and a step layout, ten section containers, a title, a submit button,
 * four recycler views, thirteen icons and seventeen labels. The variables are colors, a request
 * object, verification data and a requirement view model. An implementing subclass resolves the
 * views and passes them to the constructor, and it must also implement the four setters; the
 * getters just return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.ShuftiRequestDTO;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;
import com.sp.shuftipro_sdk.viewModels.RequirementViewModel;

public abstract class VerificationLayoutBinding extends ViewDataBinding {
  /**
   * Header container. Like every view field here, it is final and assigned once in the
   * constructor, so the reference stays fixed for the binding's life.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout stepLayout;

  /**
   * Ten section containers, firstSectionLayout through tenthSectionLayout. tenthSectionLayout is
   * declared after titleText, which matches its position among the constructor arguments.
   */
  @NonNull
  public final ConstraintLayout firstSectionLayout;

  @NonNull
  public final ConstraintLayout secondSectionLayout;

  @NonNull
  public final ConstraintLayout thirdSectionLayout;

  @NonNull
  public final ConstraintLayout fourthSectionLayout;

  @NonNull
  public final ConstraintLayout fifthSectionLayout;

  @NonNull
  public final ConstraintLayout sixthSectionLayout;

  @NonNull
  public final ConstraintLayout seventhSectionLayout;

  @NonNull
  public final ConstraintLayout eighthSectionLayout;

  @NonNull
  public final ConstraintLayout ninthSectionLayout;

  /**
   * Title text sits between the ninth and tenth section layouts in the constructor's argument
   * list, so inserting a view near it shifts every later argument.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout tenthSectionLayout;

  /**
   * Submit button; this class attaches no click listener to it.
   */
  @NonNull
  public final Button submitButton;

  /**
   * Four recycler views that this class exposes without setting any adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final RecyclerView fourthRecyclerView;

  /**
   * Thirteen icons, firstIcon through thirteenthIcon, in the same order as the constructor
   * arguments.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final ImageView ninthIcon;

  @NonNull
  public final ImageView tenthIcon;

  @NonNull
  public final ImageView eleventhIcon;

  @NonNull
  public final ImageView twelfthIcon;

  @NonNull
  public final ImageView thirteenthIcon;

  /**
   * Seventeen labels, firstLabel through seventeenthLabel. Their order in the constructor must
   * match the order in which the subclass passes them.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fifteenthLabel;

  @NonNull
  public final TextView sixteenthLabel;

  @NonNull
  public final TextView seventeenthLabel;

  /**
   * The four bindable variables are public and writable. Assigning one directly skips its setter
   * and whatever the implementing subclass does there.
   */
  @Bindable
  public AppColors mColors;

  @Bindable
  public ShuftiRequestDTO mShuftiRequest;

  @Bindable
  public VerificationData mVerificationData;

  @Bindable
  public RequirementViewModel mRequirementModel;

  /**
   * Arguments are positional and many share a type. Passing two TextViews or two ImageViews in
   * swapped order still compiles but wires the wrong view to a field, so the subclass must keep
   * this exact order.
   */
  public VerificationLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout headerLayout, ConstraintLayout stepLayout,
      ConstraintLayout firstSectionLayout, ConstraintLayout secondSectionLayout,
      ConstraintLayout thirdSectionLayout, ConstraintLayout fourthSectionLayout,
      ConstraintLayout fifthSectionLayout, ConstraintLayout sixthSectionLayout,
      ConstraintLayout seventhSectionLayout, ConstraintLayout eighthSectionLayout,
      ConstraintLayout ninthSectionLayout, TextView titleText, ConstraintLayout tenthSectionLayout,
      Button submitButton, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon,
      ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon, ImageView ninthIcon,
      ImageView tenthIcon, ImageView eleventhIcon, ImageView twelfthIcon, ImageView thirteenthIcon,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel,
      TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel,
      TextView thirteenthLabel, TextView fourteenthLabel, TextView fifteenthLabel,
      TextView sixteenthLabel, TextView seventeenthLabel) {
    // Reserves four local observable field slots that the subclass can register listeners on.
    super(_bindingComponent, _root, 4);
    this.headerLayout = headerLayout;
    this.stepLayout = stepLayout;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.fifthSectionLayout = fifthSectionLayout;
    this.sixthSectionLayout = sixthSectionLayout;
    this.seventhSectionLayout = seventhSectionLayout;
    this.eighthSectionLayout = eighthSectionLayout;
    this.ninthSectionLayout = ninthSectionLayout;
    this.titleText = titleText;
    this.tenthSectionLayout = tenthSectionLayout;
    this.submitButton = submitButton;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.eleventhIcon = eleventhIcon;
    this.twelfthIcon = twelfthIcon;
    this.thirteenthIcon = thirteenthIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    // seventeenthLabel is both the last argument and the last assignment, so adding a view means
    // extending the field list, the parameter list and these assignments together.
    this.seventeenthLabel = seventeenthLabel;
  }

    /**
     * Each getter returns the stored variable as it is, null until it has been set.
     */
    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    @Nullable
    public ShuftiRequestDTO getShuftiRequest() {
        return mShuftiRequest;
    }

    @Nullable
    public VerificationData getVerificationData() {
        return mVerificationData;
    }

    @Nullable
    public RequirementViewModel getRequirementModel() {
        return mRequirementModel;
    }

  /**
   * Implementation is left to the subclass; nothing in this class reacts to a new value.
   */
  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setShuftiRequest(@Nullable ShuftiRequestDTO shuftiRequest);

  public abstract void setVerificationData(@Nullable VerificationData verificationData);

  public abstract void setRequirementModel(@Nullable RequirementViewModel requirementModel);
}
