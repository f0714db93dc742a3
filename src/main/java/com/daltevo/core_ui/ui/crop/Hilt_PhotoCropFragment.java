/*
 * Base for PhotoCropFragment that connects it to Hilt's fragment component. It wraps the
 * fragment's context and layout inflater in a component-aware ContextWrapper, lazily creates one
 * FragmentComponentManager shared by every caller, and injects the fragment's dependencies on
 * attach. Both onAttach overloads build the wrapped context before calling inject, because inject
 * reaches the component through generatedComponent. The default ViewModel factory is routed
 * through Hilt as well, so this fragment can obtain ViewModels that Hilt constructs.
 */
package com.daltevo.core_ui.ui.crop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.daltevo.core_ui.fragment.BaseFragment;
import com.daltevo.util.state.UiState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhotoCropFragment<S extends UiState> extends BaseFragment<S> implements GeneratedComponentManagerHolder {
  
  /**
   * Guards the double-checked creation in componentManager(); the field is volatile, so a thread
   * that skips the lock still sees a fully built manager.
   */
  public final Object componentManagerLock = new Object();
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  
  public boolean injected;

  public Hilt_PhotoCropFragment(int layoutId) {
    super(layoutId);
    
    injected = false;
  }

  
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  
  @Override
  public Context getContext() {
    // While the fragment has no host context this returns null, unless the flag read in
    // initializeComponentContext turns that behaviour off, in which case the wrapper built earlier
    // is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are set only on the first call; later calls keep them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  public void inject() {
    // The flag makes repeated onAttach calls inject only once per instance.
    if (!injected) {
      injected = true;
      ((PhotoCropFragment_GeneratedInjector) generatedComponent())
          .injectPhotoCropFragment((PhotoCropFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper kept from an earlier attach must belong to this same activity; attaching the
    // instance to a different activity fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment resolve
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
