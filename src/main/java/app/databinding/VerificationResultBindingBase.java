/*
 * Holds the views of the verification result screen, including a nested binding for the decline
 * reasons, and three bindable values its layout reads. The entry point is inflate, which reads
 * fragment_result through the default binding component and returns the resulting binding as this
 * type. Views are fixed at construction. The bindable fields are read by getters and written only
 * through the abstract setters a subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.R;
import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.sp.shuftipro_sdk.viewModels.ResultViewModel;

/**
 * Base binding of fragment_result: five result layouts (one shown per status), their loader web
 * views and texts, the action button and the included decline reasons.
 */
public abstract class VerificationResultBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout resultLayoutFooter;
    @NonNull
    public final ConstraintLayout resultLayoutBottom;
    @NonNull
    public final DeclineReasonsBinding declineReasons;
    @NonNull
    public final ConstraintLayout resultLayoutTop;
    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final TextView declineReasonTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView headingTextView;
    @NonNull
    public final TextView linkTextView;
    @NonNull
    public final TextView noteTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ConstraintLayout resultLayoutMiddle;
    @NonNull
    public final WebView webViewFirst;
    @NonNull
    public final WebView webViewLoader;
    @NonNull
    public final WebView webViewPending;
    @NonNull
    public final WebView webViewSecond;
    @NonNull
    public final WebView webViewThird;

    @Nullable
    @Bindable
    protected MainViewModel mViewModel;
    @Nullable
    @Bindable
    protected AppColors mAppColors;
    @Nullable
    @Bindable
    protected ResultViewModel mResultViewModel;

    public VerificationResultBindingBase(Object _bindingComponent, View _root
        , ConstraintLayout contentLayout, Button actionButton, ConstraintLayout resultLayoutFooter
        , ConstraintLayout resultLayoutBottom, DeclineReasonsBinding declineReasons
        , ConstraintLayout resultLayoutTop, TextView bodyTextView, TextView declineReasonTextView
        , TextView descriptionTextView, TextView headingTextView, TextView linkTextView
        , TextView noteTextView, TextView subtitleTextView, TextView titleTextView
        , ConstraintLayout resultLayoutMiddle, WebView webViewFirst, WebView webViewLoader
        , WebView webViewPending, WebView webViewSecond, WebView webViewThird) {
        // Local fields 0 to 4 are the observed LiveData, 5 the included decline reasons.
        super(_bindingComponent, _root, 6);
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.resultLayoutFooter = resultLayoutFooter;
        this.resultLayoutBottom = resultLayoutBottom;
        // A binding, not a view: the children of the included layout are reached through this
        // object's own fields.
        this.declineReasons = declineReasons;
        this.resultLayoutTop = resultLayoutTop;
        this.bodyTextView = bodyTextView;
        this.declineReasonTextView = declineReasonTextView;
        this.descriptionTextView = descriptionTextView;
        this.headingTextView = headingTextView;
        this.linkTextView = linkTextView;
        this.noteTextView = noteTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.resultLayoutMiddle = resultLayoutMiddle;
        // Five web views are kept side by side; which one is visible is left to the layout and the
        // subclass.
        this.webViewFirst = webViewFirst;
        this.webViewLoader = webViewLoader;
        this.webViewPending = webViewPending;
        this.webViewSecond = webViewSecond;
        this.webViewThird = webViewThird;
    }

    /**
     * Layout ID and binding component are fixed here, so callers choose only the parent and
     * whether to attach to it.
     */
    @NonNull
    public static VerificationResultBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set for the whole app, or null if
        // none was, and that is passed on to every binding this creates.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored MainViewModel or null; reading it has no effect on the views.
     */
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Null until setAppColors has stored a value through the subclass.
     */
    @Nullable
    public AppColors getAppColors() {
        return mAppColors;
    }

    /**
     * Each of the three getters only reads its protected field.
     */
    @Nullable
    public ResultViewModel getResultViewModel() {
        return mResultViewModel;
    }

    /**
     * Abstract: a concrete subclass stores the value and decides when the layout is refreshed.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    public abstract void setAppColors(@Nullable AppColors appColors);

    /**
     * The result view model is a separate variable from viewModel, so the layout can read both at
     * once.
     */
    public abstract void setResultViewModel(@Nullable ResultViewModel resultViewModel);
}
