/*
 * Abstract binding for a form layout with a submit button, nine text inputs, nine LabeledSwitch
 * toggles and eleven labels. A subclass constructor hands all of these in once, and they are kept
 * as final fields. Beside the views, the class stores an AppColors, a MainViewModel and ten
 * nullable Boolean switch values as bindable fields. Each getter only returns its field and every
 * setter is abstract, so how these values reach the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class ShuftiFormBinding extends ViewDataBinding {
  /**
   * The view fields are final and annotated non-null; they are assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField1;

  @NonNull
  public final EditText inputField2;

  @NonNull
  public final EditText inputField3;

  @NonNull
  public final EditText inputField4;

  @NonNull
  public final EditText inputField5;

  @NonNull
  public final EditText inputField6;

  @NonNull
  public final EditText inputField7;

  @NonNull
  public final EditText inputField8;

  @NonNull
  public final EditText inputField9;

  @NonNull
  public final LabeledSwitch toggle1;

  @NonNull
  public final LabeledSwitch toggle2;

  @NonNull
  public final LabeledSwitch toggle3;

  @NonNull
  public final LabeledSwitch toggle4;

  @NonNull
  public final LabeledSwitch toggle5;

  @NonNull
  public final LabeledSwitch toggle6;

  @NonNull
  public final LabeledSwitch toggle7;

  @NonNull
  public final LabeledSwitch toggle8;

  @NonNull
  public final LabeledSwitch toggle9;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @Bindable
  public AppColors mColors;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * Boxed, so null is a third state distinct from false; the retry dialog binding shows the usual
   * handling, where safeUnbox maps null to false.
   */
  @Bindable
  public Boolean mSwitchValue1;

  @Bindable
  public Boolean mSwitchValue2;

  @Bindable
  public Boolean mSwitchValue3;

  @Bindable
  public Boolean mSwitchValue4;

  @Bindable
  public Boolean mSwitchValue5;

  @Bindable
  public Boolean mSwitchValue6;

  @Bindable
  public Boolean mSwitchValue7;

  @Bindable
  public Boolean mSwitchValue8;

  @Bindable
  public Boolean mSwitchValue9;

  @Bindable
  public Boolean mSwitchValue10;

  /**
   * The argument order fixes which view goes to which field. Many parameters share a type, so
   * passing views from a bindings array in a different order would still compile but wire the
   * wrong views.
   */
  public ShuftiFormBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText inputField1, EditText inputField2, EditText inputField3,
      EditText inputField4, EditText inputField5, EditText inputField6, EditText inputField7,
      EditText inputField8, EditText inputField9, LabeledSwitch toggle1, LabeledSwitch toggle2,
      LabeledSwitch toggle3, LabeledSwitch toggle4, LabeledSwitch toggle5, LabeledSwitch toggle6,
      LabeledSwitch toggle7, LabeledSwitch toggle8, LabeledSwitch toggle9, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5, TextView label6,
      TextView label7, TextView label8, TextView label9, TextView label10, TextView label11) {
    // No observed fields are declared at this level, so the count passed is 0.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.inputField7 = inputField7;
    this.inputField8 = inputField8;
    this.inputField9 = inputField9;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toggle5 = toggle5;
    this.toggle6 = toggle6;
    this.toggle7 = toggle7;
    this.toggle8 = toggle8;
    this.toggle9 = toggle9;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
  }

    /**
     * Returns the field as stored, which is null until something assigns it.
     */
    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each switch-value getter returns the boxed field unchanged, so callers get null rather than
     * false when the value was never set.
     */
    @Nullable
    public Boolean getSwitchValue1() {
        return mSwitchValue1;
    }

    @Nullable
    public Boolean getSwitchValue2() {
        return mSwitchValue2;
    }

    @Nullable
    public Boolean getSwitchValue3() {
        return mSwitchValue3;
    }

    @Nullable
    public Boolean getSwitchValue4() {
        return mSwitchValue4;
    }

    @Nullable
    public Boolean getSwitchValue5() {
        return mSwitchValue5;
    }

    @Nullable
    public Boolean getSwitchValue6() {
        return mSwitchValue6;
    }

    @Nullable
    public Boolean getSwitchValue7() {
        return mSwitchValue7;
    }

    @Nullable
    public Boolean getSwitchValue8() {
        return mSwitchValue8;
    }

    @Nullable
    public Boolean getSwitchValue9() {
        return mSwitchValue9;
    }

    @Nullable
    public Boolean getSwitchValue10() {
        return mSwitchValue10;
    }

  /**
   * In the implementations shown here, such a setter stores the field, ORs a dirty bit, notifies
   * the property id and requests a rebind.
   */
  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * There is one setter per switch value and no shared setter that takes an index.
   */
  public abstract void setSwitchValue1(@Nullable Boolean switchValue1);

  public abstract void setSwitchValue2(@Nullable Boolean switchValue2);

  public abstract void setSwitchValue3(@Nullable Boolean switchValue3);

  public abstract void setSwitchValue4(@Nullable Boolean switchValue4);

  public abstract void setSwitchValue5(@Nullable Boolean switchValue5);

  public abstract void setSwitchValue6(@Nullable Boolean switchValue6);

  public abstract void setSwitchValue7(@Nullable Boolean switchValue7);

  public abstract void setSwitchValue8(@Nullable Boolean switchValue8);

  public abstract void setSwitchValue9(@Nullable Boolean switchValue9);

  public abstract void setSwitchValue10(@Nullable Boolean switchValue10);
}
