package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * The SpHeaderBinding class is the abstract base class for data binders that manage UI elements
 * defined in the 'sp_header' XML layout file.
 * Its primary role is to provide references to the views in that layout (like titleText,
 * subtitleText and rootLayout) and to declare the bound data properties (colors and viewModel).
 */

public abstract class SpHeaderBinding extends ViewDataBinding {

    // @Bindable makes the AppColors property accessible to the Data Binding process.
    @Bindable
    protected AppColors mColors;

    // @Bindable makes the MainViewModel property accessible to the Data Binding process.
    @Bindable
    protected MainViewModel mViewModel;

    @NonNull
    public final CardView cardView;

    /** A constraint layout of the header */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** A progress bar from the Material Design components: linearProgressIndicator*/
    @NonNull
    public final LinearProgressIndicator progressIndicator;

     /**The text view for the main title: title Text*/
    @NonNull
    public final TextView titleText;

    /**The text view for the subtitle/caption: subtitle Text*/
    @NonNull
    public final TextView subtitleText;

    /**
     * Constructor used by the internal DataBinding framework.
     * @param _bindingComponent  factory to create binding objects.
     * @param _root The root view of the inflated layout.
     * @param cardView The CardView instance found by the mapBindings method.
     * @param rootLayout The ConstraintLayout instance found by the mapBindings method.
     * @param progressIndicator The ProgressIndicator view instance found by the mapBindings method.
     * @param titleText The TextView view instance found by the mapBindings method.
     * @param subtitleText The TextView instance found by the mapBindings method.
     */
    public SpHeaderBinding(Object _bindingComponent, View _root, CardView cardView, ConstraintLayout rootLayout, LinearProgressIndicator progressIndicator, TextView titleText, TextView subtitleText) {
        // The value 2 is the number of locally observed fields.
        super(_bindingComponent, _root, 2);
        // The fields are final, so each view reference stays fixed for the life of the binding.
        // Subclasses read them but cannot swap them.
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Binds the AppColors instance to this layout.
     * @param colors The AppColors object that holds the color properties (like headingColor).
     */

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setColors(@Nullable AppColors colors);


    /**
     * Binds the MainViewModel instance to this layout.
     * Called by the framework to attach the viewModel.
     * @param viewModel The MainViewModel instance holding screen data.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
