/*
 * Base class that wires Hilt injection into SelectLanguageFragment. On attach, it wraps the host
 * context in a component context and then injects the fragment's fields once through its fragment
 * component. componentManager() builds the FragmentComponentManager lazily, and
 * generatedComponent() and inject() both reach the component through it. getContext() and the
 * layout inflater hand out the wrapped context, and the default ViewModel factory is replaced by
 * Hilt's. Both onAttach overloads call initializeComponentContext before inject.
 */
package com.daltevo.feature_login.selectlanguage;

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

public abstract class Hilt_SelectLanguageFragment<S extends UiState> extends BaseFragment<S> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built. While true, getContext() keeps
   * returning the cached wrapper even after the fragment loses its host.
   */
  public boolean disableGetContextFix;

  /**
   * Stops a second injection, because both onAttach overloads call inject().
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  public Hilt_SelectLanguageFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public Context getContext() {
    // Before the first initialization the flag is false, so a fragment with no host returns null
    // just like a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper. Later attaches keep it, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Attaching again to a different activity fails here, because the cached wrapper still points
    // at the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call cannot inject twice.
      injected = true;
      ((SelectLanguageFragment_GeneratedInjector) this.generatedComponent()).injectSelectLanguageFragment(UnsafeCasts.<SelectLanguageFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
    // the second check stops two threads from each creating one.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware context, so views inflated by this fragment
    // can reach its Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates ViewModels registered with Hilt and hands every other ViewModel class
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
