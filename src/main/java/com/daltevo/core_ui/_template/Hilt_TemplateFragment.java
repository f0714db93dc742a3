/*
 * Attaches a Hilt fragment component to an abstract fragment. When the fragment attaches, either
 * onAttach overload builds a context wrapper once and then injects members once, through the
 * component that the lazily created component manager returns. getContext and the layout inflater
 * both return that wrapper, so inflated views and context consumers can reach the fragment's
 * component. The default ViewModel factory is routed through Hilt so that Hilt ViewModels can be
 * created.
 */
package com.daltevo.core_ui._template;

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

public abstract class Hilt_TemplateFragment<S extends UiState> extends BaseFragment<S> implements GeneratedComponentManagerHolder {
  /**
   * The Hilt component manager for this Fragment.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Provides synchronized access to {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag stops a second call from injecting the
   * members again.
   */
  public boolean injected = false;

  /**
   * Context wrapper for this Fragment, returned by {@link #getContext()}. It is
   * lazily initialized on first attach or context access.
   */
  public ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built. When true, getContext keeps returning the wrapper after
   * the fragment detaches.
   */
  public boolean disableGetContextFix;

  public Hilt_TemplateFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment that already has a wrapper must reattach to the same activity, because the
    // wrapper and its component belong to the first one. A different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because the getContext override calls
      // initializeComponentContext, and calling it here would recurse while the field is still
      // null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the getContext fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper that refers to this fragment, so views it inflates get
    // a context linked to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */
    this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so a ViewModel without a Hilt binding falls through to
    // the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called only from componentManager(), which makes sure it runs once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Gets the component manager for this Fragment.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field publishes the manager to other threads, and the
    // second null check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. The cast assumes that the component implements
      // TemplateFragment_GeneratedInjector and that this object is a TemplateFragment.
      injected = true;
      ((TemplateFragment_GeneratedInjector) this.generatedComponent()).injectTemplateFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
