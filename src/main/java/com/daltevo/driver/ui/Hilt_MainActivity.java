/*
 * Base for MainActivity that adds Hilt injection and ViewModel support to BaseActivity. The
 * constructor registers a listener so that inject runs as soon as a Context is attached, which is
 * before onCreate. onCreate then takes the SavedStateHandleHolder from the lazily built
 * ActivityComponentManager and gives it creation extras, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the parent factory so that Hilt view models resolve
 * through the activity's component.
 */
package com.daltevo.driver.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.daltevo.core_ui.fragment.BaseActivity;
import com.daltevo.util.state.UiState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class Hilt_MainActivity<S extends UiState> extends BaseActivity<S> implements GeneratedComponentManagerHolder {
  // Marked volatile for the double-checked locking in componentManager. It is built on first use,
  // whether that comes from inject or from onCreate.
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Assigned in onCreate only when the application is a GeneratedComponentManager, and cleared in
  // onDestroy. Otherwise it stays null.
  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_MainActivity() {
    // This listener fires when the activity's context becomes available, before onCreate runs.
    // Injected fields are therefore set before any onCreate code, including BaseActivity's.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
      // The flag is set first, so the context listener and any direct call inject at most once per
      // activity instance.
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs before the holder setup, so fields injected earlier are already
    // in place for it.
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application hosts a Hilt component. Otherwise
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already has
      // valid extras keeps them.
      if ((savedStateHandleHolder.isInvalid())) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This guard covers the case where onCreate never fetched a holder, so there is nothing to
    // clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's factory is passed along, so view models that Hilt does not provide can still be
    // created through it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
