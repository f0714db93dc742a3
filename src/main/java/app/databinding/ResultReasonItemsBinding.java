/*
 * Abstract binding for a single decline-reason row. It holds one text view and an AppColors value,
 * leaves the setter to a subclass, and has inflate create the binding from
 * R.layout.result_reason_items without attaching it to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class ResultReasonItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonText;

  @Bindable
  public AppColors mColors;

  public ResultReasonItemsBinding(Object _bindingComponent, View _root,
      TextView reasonText) {
    // Passes an observed-field count of 0, so this row registers nothing that can call back
    // onFieldChange.
    super(_bindingComponent, _root, 0);
    this.reasonText = reasonText;
  }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static ResultReasonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<ResultReasonItemsBinding>inflateInternal(inflater, R.layout.result_reason_items, root, false, DataBindingUtil.getDefaultComponent());
  }
}
