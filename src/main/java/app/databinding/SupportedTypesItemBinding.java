/*
 * Declares the views and the colors variable for a list item with an icon, a status icon, a name
 * and a description, and inflates that item's layout. A subclass supplies setAppColors and the
 * rebinding. inflate goes through the default binding component and does not attach to the parent,
 * so the caller adds the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class SupportedTypesItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView typeDescription;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView typeName;
    /**
     * Read by getAppColors and set through the subclass's setAppColors.
     */
    @Bindable
    public AppColors mAppColors;

    /**
     * The 0 passed up means this item tracks no observable fields.
     */
    public SupportedTypesItemBinding(Object _bindingComponent, View _root, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        // The parameter order differs from the field order (the icon comes first, then the status
        // icon), so callers must pass views in this order. textView is the tv_backSide view, the
        // type's description; textView2 the type's name.
        this.typeIcon = imageView;
        this.statusIcon = imageView2;
        this.itemContainer = constraintLayout;
        this.typeName = textView2;
        this.typeDescription = textView;
    }

    @Nullable
    public AppColors getAppColors() {
        return mAppColors;
    }

    public abstract void setAppColors(@Nullable AppColors appColors);

    @NonNull
    public static SupportedTypesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast relies on the supported_types_items layout producing a binding of this type.
        return (SupportedTypesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supported_types_items, root, false, component);
    }
}
