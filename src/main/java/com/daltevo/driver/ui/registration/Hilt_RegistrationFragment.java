/*
 * Ties the registration screen's fragment into Hilt's fragment-level dependency graph. Attaching
 * builds a component-aware ContextWrapper around the host context and then injects the
 * RegistrationFragment subclass. getContext and onGetLayoutInflater both return or use that
 * wrapper, so views and lookups reach this fragment's component. The FragmentComponentManager is
 * created lazily under a lock and feeds generatedComponent, which inject casts to
 * RegistrationFragment_GeneratedInjector. ViewModel creation goes through Hilt's fragment factory,
 * with the base default factory passed in.
 */
package com.daltevo.driver.ui.registration;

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

public abstract class Hilt_RegistrationFragment<S extends UiState> extends BaseFragment<S> implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   /**
    * Read from Hilt's flag when the wrapper is first built; when true, getContext returns the
    * wrapper even while the fragment is detached.
    */
   public boolean disableGetContextFix;
   /**
    * Both onAttach overloads call inject, so this flag keeps member injection to a single run per
    * instance.
    */
   public boolean injected = false;
   public final Object componentManagerLock = new Object();
   /**
    * Volatile so a thread that skips the lock in componentManager never sees a half-built manager.
    */
   public volatile FragmentComponentManager componentManager;

   public Hilt_RegistrationFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // True on the first attach, before any wrapper exists, or when the wrapper's activity is
      // this one; reattaching to a different activity fails, because the wrapper is built only
      // once and would still point at the old host.
      if (this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Returns a clone of the inflater bound to a wrapper that carries this fragment, so inflated
      // views can find the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // When detached, this returns null as a plain fragment would, unless the flag disabled that;
      // then the cached wrapper comes back.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public final void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag; repeated calls from getContext
      // change nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // The lock is taken only while the manager is null; the inner check keeps two racing
         // threads from each creating a manager.
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Marked before the injector call, so the injection body runs at most once for this
         // fragment.
         this.injected = true;
         ((RegistrationFragment_GeneratedInjector)this.generatedComponent()).injectRegistrationFragment((RegistrationFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
