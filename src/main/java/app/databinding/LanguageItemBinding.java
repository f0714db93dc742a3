/*
 * Declares the single label view and the colors variable of a language list row; inflate builds it
 * from the layout resource, and a subclass implements setColors.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class LanguageItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    /**
     * Stays null until setColors stores a palette.
     */
    @Nullable
    @Bindable
    protected AppColors mColors;

    public LanguageItemBinding(Object _bindingComponent, View _root
        , TextView labelText) {
        // Zero registers no observable fields for this binding to watch.
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With attachToParent false the returned root is not added to group, which only shapes its
        // layout parameters; the cast fails if the layout maps to another binding class.
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.language_items, group, false, defaultComponent);
    }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    public abstract void setColors(@Nullable AppColors Colors);

}
