/*
 * Declares the view fields and bindable state shared by help dialog bindings: a button, title,
 * input field, icon, four radio options in a group and two labels. The constructor only stores the
 * views a subclass casts out of its mapped bindings array. The getters return whatever the
 * subclass setters last stored, possibly null. The abstract setters leave storing, dirty marking
 * and rebinding to the concrete class. inflate builds the dialog layout with the default binding
 * component and does not attach it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData;

public abstract class HelpDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RadioButton rbOption1, rbOption2, rbOption3, rbOption4;
    @NonNull
    public final RadioGroup rgOptions;
    @NonNull
    public final TextView tvLabel1, tvLabel2;

    /**
     * Written only through a subclass's setVerificationData; it is null until that runs.
     */
    @Bindable
    protected VerificationData verificationData;
    /**
     * Written only through a subclass's setColors; a null value is allowed by the setter signature
     * and the getter.
     */
    @Bindable
    protected AppColors colors;

    public HelpDialogBinding(Object bindingComponent, View root,
                                @NonNull Button btnNext,
                                @NonNull TextView tvTitle,
                                @NonNull EditText etInput,
                                @NonNull ImageView ivIcon,
                                @NonNull RadioButton rbOption1,
                                @NonNull RadioButton rbOption2,
                                @NonNull RadioButton rbOption3,
                                @NonNull RadioButton rbOption4,
                                @NonNull RadioGroup rgOptions,
                                @NonNull TextView tvLabel1,
                                @NonNull TextView tvLabel2) {
        // Declares zero observed local fields, so no field-change callbacks are registered and
        // subclasses can simply return false from onFieldChange.
        super(bindingComponent, root, 0);
        // Each view reference is stored as passed. The @NonNull fields mean the subclass must have
        // found every one of these views in its layout.
        this.btnNext = btnNext;
        this.tvTitle = tvTitle;
        this.etInput = etInput;
        this.ivIcon = ivIcon;
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.rbOption3 = rbOption3;
        this.rbOption4 = rbOption4;
        this.rgOptions = rgOptions;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
    }

    @NonNull
    public static HelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which may be null if none was set.
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attach set to false, the root comes back detached. The caller
        // must place it into a dialog or window, and the result is cast to this abstract type.
        return (HelpDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sp_dialog_help, null, false, bindingComponent);
    }

    @Nullable
    public VerificationData getVerificationData() {
        return verificationData;
    }

    @Nullable
    public AppColors getColors() {
        return colors;
    }

    /**
     * Concrete bindings are expected to store the data, mark it dirty and request a rebind, as the
     * radio dialog binding does.
     */
    public abstract void setVerificationData(@Nullable VerificationData data);

    public abstract void setColors(@Nullable AppColors color);
}
