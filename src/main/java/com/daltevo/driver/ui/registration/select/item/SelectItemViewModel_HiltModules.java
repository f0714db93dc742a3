/*
 * Registers SelectItemViewModel with Hilt in two parts. BindsModule puts the ViewModel into the
 * ViewModel component's map under its class key. KeyModule adds the same class key to the key set
 * held by the activity-retained component. Hilt's ViewModel factory consults that key set when it
 * creates ViewModels.
 */
package com.daltevo.driver.ui.registration.select.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SelectItemViewModel.class)
public final class SelectItemViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @HiltViewModelMap
        @LazyClassKey(SelectItemViewModel.class)
        @IntoMap
        public abstract ViewModel binds(SelectItemViewModel selectItemViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(SelectItemViewModel.class)
        @IntoMap
        public static boolean provide() {
            // Always true; the entry under the class key is what registers the ViewModel.
            return true;
        }
    }
}
