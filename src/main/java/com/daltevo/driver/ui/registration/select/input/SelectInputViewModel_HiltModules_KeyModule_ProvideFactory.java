/*
 * Supplies KeyModule's marker value to the component. get boxes the result of KeyModule.provide,
 * and create hands out one shared instance held by InstanceHolder.
 */
package com.daltevo.driver.ui.registration.select.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SelectInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SelectInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SelectInputViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initializes this holder only when create first reads INSTANCE, so the single
     * instance is built lazily without locking.
     */
    public static final class InstanceHolder {
        public static final SelectInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectInputViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
