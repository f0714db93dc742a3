/*
 * Routes the fragment's context, layout inflater and default ViewModel factory through a Hilt
 * fragment component, and injects the SelectInputFragment subclass once it is attached. onAttach
 * builds a wrapping context around the host context and then calls inject. inject lazily creates
 * the component manager and hands this instance to the component's injector method.
 * componentContext, disableGetContextFix and injected are set on the first attach and kept
 * afterwards, so later attaches reuse the same wrapper and skip injection.
 */
package com.daltevo.driver.ui.registration.select.input;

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

/**
 * Extended by SelectInputFragment, which the cast in inject relies on; S is passed straight
 * through to BaseFragment.
 */
public abstract class Hilt_SelectInputFragment<S extends UiState> extends BaseFragment<S> implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext first runs, then never replaced.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager that was published
     * under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays false until the first initializeComponentContext call, so before attach getContext
     * returns null whenever the super context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Makes repeated calls, including both onAttach overloads firing for one attach, inject only
     * once.
     */
    public boolean injected = false;

    public Hilt_SelectInputFragment(int layout) {
        super(layout);
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which builds the factory this fragment's
        // ViewModels are created through.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs its body once; it uses super.getContext so it does not recurse into the getContext
        // override below.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, the super context is null; unless the flag was read as disabled, report
        // null rather than wrapping a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so super.getContext is non-null when the wrapper is built, and the
        // wrapper exists before inject.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must resolve to this same activity, otherwise checkState throws with
        // this message; a first attach has no wrapper and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapping the inflater, which ties them to
        // this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called at most once, from componentManager while holding the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The second null check under the lock stops two racing callers from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a re-entrant inject does nothing; the
            // cast requires the runtime class to be SelectInputFragment.
            this.injected = true;
            ((SelectInputFragment_GeneratedInjector) generatedComponent()).injectSelectInputFragment((SelectInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
