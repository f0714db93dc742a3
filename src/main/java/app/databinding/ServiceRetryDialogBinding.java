/*
 * Abstract binding for a retry dialog layout. It exposes two buttons, a reasons RecyclerView, a
 * content container, a title, a subtitle and the binding of an included decline-reasons layout. It
 * also holds the AppColors and MainViewModel variables, whose setters the implementation provides.
 * The implementation toggles which of the content container and the included layout is visible.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class ServiceRetryDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * This is a child binding rather than a view; the implementation shows or hides its root view.
   */
  @NonNull
  public final DeclineReasonsBinding declineReasonsLayout;

  @NonNull
  public final RecyclerView reasonsRecycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public AppColors mColors;

  /**
   * Supplies the LiveData and translations that the implementation reads; while it is null, those
   * reads are skipped and the views get null lists and default values.
   */
  @Bindable
  public MainViewModel mViewModel;

  public ServiceRetryDialogBinding(Object _bindingComponent, View _root,
      Button primaryButton, Button secondaryButton, DeclineReasonsBinding declineReasonsLayout,
      RecyclerView reasonsRecycler, ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText) {
    // three observed fields: retry reasons, the included layout and the retry flag
    super(_bindingComponent, _root, 3);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.declineReasonsLayout = declineReasonsLayout;
    this.reasonsRecycler = reasonsRecycler;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    @Nullable
    public AppColors getColors() {
        return mColors;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
