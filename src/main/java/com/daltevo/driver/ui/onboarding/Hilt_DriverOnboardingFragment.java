/*
 * Adds Hilt wiring on top of OnboardingFragment: it keeps a Context wrapper tied to the fragment's
 * component, serves that wrapper from getContext and as the inflater context, and injects the
 * DriverOnboardingFragment subclass when it attaches. Both onAttach overloads run the same two
 * steps, building the wrapper first and then injecting, and the injected flag turns the second of
 * them into a no-op. The component itself is reached through the holder that this object is cast
 * to in inject.
 */
package com.daltevo.driver.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.daltevo.feature_onboarding.OnboardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverOnboardingFragment extends OnboardingFragment {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null and the flag is still false, so null comes back
    // without building a wrapper; with the flag set, a detached fragment keeps returning its old
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeDriverComponentContext();
    return componentContext;
  }

  // Named apart from Hilt_OnboardingFragment.initializeComponentContext, which is final there.
  public final void initializeDriverComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting so a later onAttach call skips injection.
      injected = true;
      ((DriverOnboardingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDriverOnboardingFragment(UnsafeCasts.<DriverOnboardingFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeDriverComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeDriverComponentContext();
    inject();
  }
}
