/*
 * Declares the handles of the supported-types screen's views and two bindable variables, the view
 * model and the colours, and leaves the setters abstract for a concrete subclass to store and
 * apply them. Both variables are null until set, and the getters return whatever the subclass last
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Base binding of fragment_supportedtypes: the country selector (title, selected name, arrow,
 * flag) above the list of supported document types.
 */
public abstract class CountrySelectionBindingBase extends ViewDataBinding {
    /**
     * Views are final and non-null, set once by the constructor.
     */
    @NonNull
    public final ConstraintLayout countrySelection;
    @NonNull
    public final ImageView ivSelectionIcon;
    @NonNull
    public final RecyclerView supportedTypesList;
    @NonNull
    public final TextView tvSupportedTitle;
    @NonNull
    public final TextView tvSelectionTitle;
    @NonNull
    public final TextView tvSupportedSubtitle;
    @NonNull
    public final TextView tvSelectionSubtitle;
    @NonNull
    public final TextView countryFlagView;

    @Nullable
    @Bindable
    protected MainViewModel mViewModel;
    @Nullable
    @Bindable
    protected AppColors mAppColors;

    /**
     * Parameters are positional, and four TextViews sit next to each other from tvSupportedTitle
     * to tvSelectionSubtitle. Swapping two of them compiles but fills the wrong fields.
     */
    public CountrySelectionBindingBase(Object _bindingComponent, View _root
        , ConstraintLayout countrySelection
        , ImageView ivSelectionIcon
        , RecyclerView supportedTypesList
        , TextView tvSupportedTitle
        , TextView tvSelectionTitle
        , TextView tvSupportedSubtitle
        , TextView tvSelectionSubtitle
        , TextView countryFlagView) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        this.countrySelection = countrySelection;
        this.ivSelectionIcon = ivSelectionIcon;
        this.supportedTypesList = supportedTypesList;
        this.tvSupportedTitle = tvSupportedTitle;
        this.tvSelectionTitle = tvSelectionTitle;
        this.tvSupportedSubtitle = tvSupportedSubtitle;
        this.tvSelectionSubtitle = tvSelectionSubtitle;
        this.countryFlagView = countryFlagView;
    }

    /**
     * Returns the stored model, or null before setViewModel has run.
     */
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public AppColors getAppColors() {
        return mAppColors;
    }

    /**
     * Named setAppColors, unlike setColors on the other bases, so code written against one base
     * cannot call another base's colour setter by the same name.
     */
    public abstract void setAppColors(@Nullable AppColors appColors);
}
