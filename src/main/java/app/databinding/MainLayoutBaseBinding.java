/*
 * Abstract binding for the main screen that holds its views, including the footer and toolbar as
 * nested bindings, plus two bindable values: a colour set and a view model. The setters for those
 * values are left to a concrete subclass. Until a setter runs, the getters return null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;

public abstract class MainLayoutBaseBinding extends ViewDataBinding {
  /**
   * Typed as the abstract footer binding, so any FooterBaseBinding subclass, such as
   * FooterBinding, can be held here.
   */
  @NonNull
  public final FooterBaseBinding footer;

  @NonNull
  public final SpHeaderBinding toolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final WebView webView;

  @Bindable
  protected AppColors colors;

  @Bindable
  protected MainViewModel viewModel;

  public MainLayoutBaseBinding(Object _bindingComponent, View _root,
      FooterBaseBinding footer, SpHeaderBinding toolbar, ConstraintLayout contentLayout,
      FragmentContainerView fragmentContainer, TextView titleText, TextView subtitleText,
      TextView captionText, WebView webView) {
    // Reserves six local observable field slots, unlike the footer and scan-options bindings,
    // which pass zero.
    super(_bindingComponent, _root, 6);
    this.footer = footer;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.webView = webView;
  }

    @Nullable
    public AppColors getColors() {
        return colors;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setColors(@Nullable AppColors colors);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
