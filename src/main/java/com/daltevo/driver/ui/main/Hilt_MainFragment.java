/*
 * Lets an OrderFragment receive Hilt injection as a MainFragment, keeping the UiState type
 * parameter. Attaching builds one ContextWrapper around the host context and then injects fields
 * through a fragment component that componentManager() creates lazily under a lock. That wrapper
 * is then handed out by getContext and used for layout inflation, and view model creation goes
 * through Hilt's fragment factory.
 */
package com.daltevo.driver.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.daltevo.util.state.UiState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that should be extended to be Hilt aware.
 */
public abstract class Hilt_MainFragment<S extends UiState> extends OrderFragment<S> implements GeneratedComponentManagerHolder {
  /** The `ContextWrapper` for the component. */
  public ContextWrapper componentContext;

  /** The `FragmentComponentManager` for this fragment. */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set from the host context together with the wrapper; while no wrapper exists it is false,
   * which makes getContext return null before attach.
   */
  public boolean disableGetContextFix;

  /** A lock to guard this `Fragment`'s initialization. */
  public final Object componentManagerLock = new Object();

  /** A flag to track if this `Fragment` has been injected yet. */
  public boolean injected = false;

  /**
   * Both arguments go unchanged to OrderFragment.
   */
  public Hilt_MainFragment(int layout, boolean mapAware) {
    super(layout, mapAware);
  }

  /**
   * Creates a `FragmentComponentManager` instance for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** The generated component for this fragment. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * With no host context and the flag false, returns null. With the flag true, a wrapper built
   * earlier is still returned after the host context is gone.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Wraps the inherited factory, so Hilt-bound view models come from the ViewModel component and
   * other classes fall back to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The null check makes this idempotent, so both onAttach overloads and getContext can call it
   * safely in any order.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Setting the flag first makes a second call a no-op, so injection happens once per instance
   * even though both attach overloads call this.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // Hilt-generated component.
      ((MainFragment_GeneratedInjector) generatedComponent())
          .injectMainFragment((MainFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Inflated views get a clone of the inflater whose context wraps the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking over the volatile field: threads that find it set skip the lock, and
   * the recheck inside keeps creation to a single manager.
   */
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

  /**
   * Fails the state check when the existing wrapper belongs to another activity. On a first
   * attach, or a repeat with the same activity, it goes on to the idempotent setup and injection.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
