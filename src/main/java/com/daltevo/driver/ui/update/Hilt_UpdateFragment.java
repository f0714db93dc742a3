/*
 * Gives the update fragment's base class its Hilt wiring. On attach it wraps the host context in a
 * wrapper tied to this fragment's component, then injects fields once through
 * UpdateFragment_GeneratedInjector. The component manager is created lazily under a lock and
 * reached through generatedComponent, so injection and the layout inflater use the same component.
 * getContext and onGetLayoutInflater both hand out wrapped contexts. View models come from a
 * factory built by DefaultViewModelFactories over the base fragment factory.
 */
package com.daltevo.driver.ui.update;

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

public abstract class Hilt_UpdateFragment<S extends UiState> extends BaseFragment<S>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UpdateFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public Context getContext() {
        // While detached, the super context is null, so this returns null instead of the cached
        // wrapper. The exception is when the flag read during initialization disables the fix;
        // then the old wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are set only on the first call; later attaches reuse them, which is
        // why onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call inject, and one attach can reach both, so this flag keeps
        // field injection to a single run per instance.
        if (!injected) {
            injected = true;
            ((UpdateFragment_GeneratedInjector) generatedComponent())
                    .injectUpdateFragment(UnsafeCasts.<UpdateFragment>unsafeCast(this));
        }
    }

    // Clones the inflater into a context wrapper bound to this fragment's Hilt component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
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
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws if the fragment is reattached to a different activity, because the cached
        // wrapper, and the component behind it, would still belong to the old one.
        Preconditions.checkState(
                (wrappedContext == null)
                        || (FragmentComponentManager.findActivity(wrappedContext) == activity),
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
