/*
 * Declares the view handles and bindable state of the instructions bottom sheet, and leaves
 * storing and applying the variables to a concrete subclass. A caller gets an instance from
 * inflate. It then hands over the view model, the colours and the three visibility flags through
 * the abstract setters. The protected fields hold whatever the subclass last stored, and the
 * getters read them back unchanged. Each view field is assigned once in the constructor and never
 * reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

/**
 * Base binding of instruction_bottom_sheet: the title, the close icon and three instruction
 * sections (front: document, id: address, face), each shown by its own flag.
 */
public abstract class BottomSheetInstructionsBinding extends ViewDataBinding {
    /**
     * View fields are final and marked non-null. Callers can read them straight after construction
     * without waiting for a binding pass.
     */
    @NonNull
    public final ConstraintLayout faceLayout;
    @NonNull
    public final ConstraintLayout frontLayout;
    @NonNull
    public final ConstraintLayout idLayout;
    @NonNull
    public final CoordinatorLayout instructionFullLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivFaceImageOne;
    @NonNull
    public final ImageView ivFaceImageThree;
    @NonNull
    public final ImageView ivFaceImageTwo;
    @NonNull
    public final TextView ivImageAgg;
    @NonNull
    public final TextView ivImageAgg1;
    @NonNull
    public final TextView ivImageAgg2;
    @NonNull
    public final TextView ivImageAgg3;
    @NonNull
    public final TextView ivImageAgg4;
    @NonNull
    public final TextView singlePager2;
    @NonNull
    public final TextView singlePager3;
    @NonNull
    public final TextView singlePager4;
    @NonNull
    public final TextView singlePager5;
    @NonNull
    public final TextView singlePager6;
    @NonNull
    public final TextView singlePager7;
    @NonNull
    public final TextView singlePager8;
    @NonNull
    public final TextView singlePager9;
    @NonNull
    public final TextView txtTitle;

    /**
     * Every bindable variable is null until its setter runs. The three flags are boxed Boolean, so
     * null is a third state next to true and false, and this class does not decide how it is
     * shown.
     */
    @Nullable
    @Bindable
    protected MainViewModel mViewModel;
    @Nullable
    @Bindable
    protected AppColors mColors;
    @Nullable
    @Bindable
    protected java.lang.Boolean mFrontVisible;
    @Nullable
    @Bindable
    protected java.lang.Boolean mFaceVisible;
    @Nullable
    @Bindable
    protected java.lang.Boolean mBackVisible;

    /**
     * Parameters are positional. Many neighbours share a type, such as the nine TextViews from
     * singlePager2 to txtTitle, so a caller that swaps two of them still compiles but fills the
     * wrong fields.
     */
    public BottomSheetInstructionsBinding(Object _bindingComponent, View _root
        , ConstraintLayout faceLayout
        , ConstraintLayout frontLayout
        , ConstraintLayout idLayout
        , CoordinatorLayout instructionFullLayout
        , ImageView ivIcon
        , ImageView ivFaceImageOne
        , ImageView ivFaceImageThree
        , ImageView ivFaceImageTwo
        , TextView ivImageAgg
        , TextView ivImageAgg1
        , TextView ivImageAgg2
        , TextView ivImageAgg3
        , TextView ivImageAgg4
        , TextView singlePager2
        , TextView singlePager3
        , TextView singlePager4
        , TextView singlePager5
        , TextView singlePager6
        , TextView singlePager7
        , TextView singlePager8
        , TextView singlePager9
        , TextView txtTitle) {
        // No observed fields.
        super(_bindingComponent, _root, 0);
        this.faceLayout = faceLayout;
        this.frontLayout = frontLayout;
        this.idLayout = idLayout;
        this.instructionFullLayout = instructionFullLayout;
        this.ivIcon = ivIcon;
        this.ivFaceImageOne = ivFaceImageOne;
        this.ivFaceImageThree = ivFaceImageThree;
        this.ivFaceImageTwo = ivFaceImageTwo;
        this.ivImageAgg = ivImageAgg;
        this.ivImageAgg1 = ivImageAgg1;
        this.ivImageAgg2 = ivImageAgg2;
        this.ivImageAgg3 = ivImageAgg3;
        this.ivImageAgg4 = ivImageAgg4;
        this.singlePager2 = singlePager2;
        this.singlePager3 = singlePager3;
        this.singlePager4 = singlePager4;
        this.singlePager5 = singlePager5;
        this.singlePager6 = singlePager6;
        this.singlePager7 = singlePager7;
        this.singlePager8 = singlePager8;
        this.singlePager9 = singlePager9;
        this.txtTitle = txtTitle;
    }

    /**
     * Inflates instruction_bottom_sheet without a parent, for a bottom sheet dialog's content.
     */
    @NonNull
    public static BottomSheetInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        // inflateInternal has DataBindingUtil build the binding for this layout id through its
        // mapper and casts it to this type. With a null parent and no attaching, the root's XML
        // layout params are not applied, and the caller must place the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.instruction_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainViewModel getViewModel() {
        // Returns the stored value as is, or null before any setter call.
        return mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how a new value reaches its next binding pass;
     * nothing in this class reacts to it.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    public abstract void setColors(@Nullable AppColors colors);

    @Nullable
    public java.lang.Boolean getFrontVisible() {
        return mFrontVisible;
    }

    /**
     * Each visibility setter accepts null as well as true and false.
     */
    public abstract void setFrontVisible(@Nullable java.lang.Boolean frontVisible);

    @Nullable
    public java.lang.Boolean getFaceVisible() {
        return mFaceVisible;
    }

    public abstract void setFaceVisible(@Nullable java.lang.Boolean faceVisible);

    @Nullable
    public java.lang.Boolean getBackVisible() {
        return mBackVisible;
    }

    /**
     * setBackVisible fills mBackVisible, which the class comment lists as the id section's flag.
     */
    public abstract void setBackVisible(@Nullable java.lang.Boolean backVisible);
}
