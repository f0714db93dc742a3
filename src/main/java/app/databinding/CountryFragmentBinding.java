/*
 * Declares the three views and the colors variable of the country-list layout; a concrete subclass
 * implements setColors and the binding pass, while inflate builds an instance from the layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;

public abstract class CountryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countryList;
    @NonNull
    public final TextView emptyText;
    /**
     * Stays null until setColors stores a palette here, and getColors returns it as stored.
     */
    @Nullable
    @Bindable
    protected AppColors mColors;

    public CountryFragmentBinding(Object _bindingComponent, View _root
        , EditText searchInput
        , androidx.recyclerview.widget.RecyclerView countryList
        , TextView emptyText) {
        // Zero means this binding registers no observable fields of its own to watch.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.countryList = countryList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static CountryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With attachToParent false the returned root is not added to group, which only shapes its
        // layout parameters; the cast holds only if the layout resource maps to a
        // CountryFragmentBinding subclass.
        return (CountryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country, group, false, defaultComponent);
    }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    public abstract void setColors(@Nullable AppColors Colors);

}
