/*
 * Wires the app's object graph with Dagger Hilt. One singleton component holds shared
 * repositories, data stores and API services. Child components cover activity-retained scope,
 * activities, fragments, views, ViewModels and services, and each child keeps a reference to its
 * parent so it can reach shared bindings. Singletons are built lazily on first get() by a
 * SwitchingProvider that dispatches on an integer id and is wrapped in DoubleCheck, so each is
 * created once and then shared. ViewModels come from a second, uncached SwitchingProvider and are
 * found by class name in two maps that both list the same 26 ViewModels. Callers must call
 * builder(), applicationContextModule(...) and build() in that order, then go through the child
 * builders that the returned component hands out.
 */
package com.daltevo.driver;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.daltevo.core.data.AuthRepository;
import com.daltevo.core.data.DataRepository;
import com.daltevo.core.data.DriverRepository;
import com.daltevo.core.data.FcmTokenRepository;
import com.daltevo.core.data.FileRepository;
import com.daltevo.core.data.LanguageRepository;
import com.daltevo.core.data.TokenRepository;
import com.daltevo.core.data.UrlDataRepository;
import com.daltevo.core.data.balance.DriverBalanceRepository;
import com.daltevo.core.data.order.DriverConfigurationRepository;
import com.daltevo.core.data.order.DriverOrderRepository;
import com.daltevo.core.data.order.RatingRepository;
import com.daltevo.core.data.registration.RegistrationDataStore;
import com.daltevo.core.data.registration.RegistrationRepository;
import com.daltevo.core.data.registration.RegistrationSetup;
import com.daltevo.core.di.CoreModule_ProvideApiFactoryFactory;
import com.daltevo.core.di.CoreModule_ProvideAppDataStoreFactory;
import com.daltevo.core.di.CoreModule_ProvideAuthServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideConfigurationServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideDeleteServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideDriverServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideRatingServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideReferencesServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideSocketServiceFactory;
import com.daltevo.core.di.CoreModule_ProvideUserDataStoreFactory;
import com.daltevo.core.di.ParametersProvider;
import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.auth.AuthService;
import com.daltevo.core_api.configuration.ConfigurationService;
import com.daltevo.core_api.driver.DeleteService;
import com.daltevo.core_api.driver.DriverService;
import com.daltevo.core_api.driver.rating.RateService;
import com.daltevo.core_api.references.ReferencesService;
import com.daltevo.core_api.socket.SocketService;
import com.daltevo.core_ui._template.TemplateBottomSheet;
import com.daltevo.core_ui._template.TemplateFragment;
import com.daltevo.core_ui._template.TemplateViewModel;
import com.daltevo.core_ui._template.TemplateViewModel_HiltModules;
import com.daltevo.core_ui.ui.crop.PhotoCropFragment;
import com.daltevo.core_ui.ui.crop.PhotoCropViewModel;
import com.daltevo.core_ui.ui.crop.PhotoCropViewModel_HiltModules;
import com.daltevo.core_ui.ui.map.MapViewModel;
import com.daltevo.core_ui.ui.map.MapViewModel_HiltModules;
import com.daltevo.core_ui.ui.reason.ReasonBottomSheet;
import com.daltevo.driver.di.AppModule_ProvideFileProviderFactory;
import com.daltevo.driver.di.AppModule_ProvideParametersProviderFactory;
import com.daltevo.driver.fcm.FcmMessagingService;
import com.daltevo.driver.fcm.FcmMessagingService_MembersInjector;
import com.daltevo.driver.ui.MainActivity;
import com.daltevo.driver.ui.MainActivityViewModel;
import com.daltevo.driver.ui.MainActivityViewModel_HiltModules;
import com.daltevo.driver.ui.MainActivity_MembersInjector;
import com.daltevo.driver.ui.log.LogBottomSheet;
import com.daltevo.driver.ui.main.MainFragment;
import com.daltevo.driver.ui.main.MainViewModel;
import com.daltevo.driver.ui.main.MainViewModel_HiltModules;
import com.daltevo.driver.ui.main.common.AlertManager;
import com.daltevo.driver.ui.main.common.AlertModule_ProvideAlertManagerFactory;
import com.daltevo.driver.ui.onboarding.DriverOnboardingFragment;
import com.daltevo.driver.ui.onboarding.DriverOnboardingFragment_MembersInjector;
import com.daltevo.driver.ui.profile.ProfileFragment;
import com.daltevo.driver.ui.profile.ProfileViewModel;
import com.daltevo.driver.ui.profile.ProfileViewModel_HiltModules;
import com.daltevo.driver.ui.profile.avatar.AvatarMenuBottomSheet;
import com.daltevo.driver.ui.profile.balance.BalanceFragment;
import com.daltevo.driver.ui.profile.balance.BalanceViewModel;
import com.daltevo.driver.ui.profile.balance.BalanceViewModel_HiltModules;
import com.daltevo.driver.ui.profile.balance.payment.PaymentFragment;
import com.daltevo.driver.ui.profile.balance.payment.PaymentMethodBottomSheet;
import com.daltevo.driver.ui.profile.balance.payment.PaymentViewModel;
import com.daltevo.driver.ui.profile.balance.payment.PaymentViewModel_HiltModules;
import com.daltevo.driver.ui.profile.car.CarFragment;
import com.daltevo.driver.ui.profile.car.CarViewModel;
import com.daltevo.driver.ui.profile.car.CarViewModel_HiltModules;
import com.daltevo.driver.ui.profile.invite.InviteFragment;
import com.daltevo.driver.ui.profile.invite.InviteViewModel;
import com.daltevo.driver.ui.profile.invite.InviteViewModel_HiltModules;
import com.daltevo.driver.ui.profile.license.LicenseFragment;
import com.daltevo.driver.ui.profile.license.LicenseViewModel;
import com.daltevo.driver.ui.profile.license.LicenseViewModel_HiltModules;
import com.daltevo.driver.ui.registration.RegistrationFragment;
import com.daltevo.driver.ui.registration.RegistrationFragment_MembersInjector;
import com.daltevo.driver.ui.registration.RegistrationViewModel;
import com.daltevo.driver.ui.registration.RegistrationViewModel_HiltModules;
import com.daltevo.driver.ui.registration.extra.InstructionsFragment;
import com.daltevo.driver.ui.registration.extra.PhotoFragment;
import com.daltevo.driver.ui.registration.extra.TutorialFragment;
import com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapFragment;
import com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapViewModel;
import com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.date.SelectDateFragment;
import com.daltevo.driver.ui.registration.select.date.SelectDateViewModel;
import com.daltevo.driver.ui.registration.select.date.SelectDateViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.input.SelectInputFragment;
import com.daltevo.driver.ui.registration.select.input.SelectInputViewModel;
import com.daltevo.driver.ui.registration.select.input.SelectInputViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.item.SelectItemFragment;
import com.daltevo.driver.ui.registration.select.item.SelectItemViewModel;
import com.daltevo.driver.ui.registration.select.item.SelectItemViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoFragment;
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel;
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel_HiltModules;
import com.daltevo.driver.ui.status.StatusFragment;
import com.daltevo.driver.ui.status.StatusViewModel;
import com.daltevo.driver.ui.status.StatusViewModel_HiltModules;
import com.daltevo.driver.ui.status.gotooffice.GoToOfficeFragment;
import com.daltevo.driver.ui.status.gotooffice.GoToOfficeViewModel;
import com.daltevo.driver.ui.status.gotooffice.GoToOfficeViewModel_HiltModules;
import com.daltevo.driver.ui.status.moderation.ModerationFragment;
import com.daltevo.driver.ui.status.moderation.ModerationViewModel;
import com.daltevo.driver.ui.status.moderation.ModerationViewModel_HiltModules;
import com.daltevo.driver.ui.update.UpdateFragment;
import com.daltevo.driver.ui.update.UpdateViewModel;
import com.daltevo.driver.ui.update.UpdateViewModel_HiltModules;
import com.daltevo.driver.ui.vendors.VendorsFragment;
import com.daltevo.driver.ui.vendors.VendorsViewModel;
import com.daltevo.driver.ui.vendors.VendorsViewModel_HiltModules;
import com.daltevo.feature_login.entercode.EnterCodeFragment;
import com.daltevo.feature_login.entercode.EnterCodeViewModel;
import com.daltevo.feature_login.entercode.EnterCodeViewModel_HiltModules;
import com.daltevo.feature_login.enterphone.EnterPhoneFragment;
import com.daltevo.feature_login.enterphone.EnterPhoneViewModel;
import com.daltevo.feature_login.enterphone.EnterPhoneViewModel_HiltModules;
import com.daltevo.feature_login.selectlanguage.SelectLanguageFragment;
import com.daltevo.feature_login.selectlanguage.SelectLanguageViewModel;
import com.daltevo.feature_login.selectlanguage.SelectLanguageViewModel_HiltModules;
import com.daltevo.feature_onboarding.OnboardingFragment;
import com.daltevo.feature_onboarding.OnboardingViewModel;
import com.daltevo.feature_onboarding.OnboardingViewModel_HiltModules;
import com.daltevo.util.data.DataStore;
import com.daltevo.util.file.AppFileProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Root holder for the component implementations and their builders. The hierarchy is singleton,
 * then activity-retained, then activity, then fragment, with ViewModel and service components
 * hanging off the singleton or retained level. Everything is static nested so that each
 * implementation can pass its parent implementations into child builders explicitly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Entry point for creating the singleton component. Each call returns an independent Builder,
  // and every component built from one owns its own set of singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required module before creating SingletonCImpl. The application context
  // that every context-needing binding uses comes from this module.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    /**
     * Rejects null right away with a NullPointerException from Preconditions.checkNotNull. Returns
     * this so calls can be chained before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Produces a new SingletonCImpl on every call. Calling build() twice on one Builder gives two
     * graphs whose singletons are not shared.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called, so a graph
      // can never be built without a context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the activity-retained component for one activity. It is reached through
  // SingletonCImpl.retainedComponentBuilder(), which passes in the owning singleton
  // implementation.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    /**
     * Set through savedStateHandleHolder(...) and checked in build(). Stays null until the setter
     * runs.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is refused here with a NullPointerException instead of failing later in build().
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // build() throws IllegalStateException unless savedStateHandleHolder(...) was called first,
      // whatever the caller intends to do with the result.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds one ActivityCImpl per activity. It carries both ancestors so the activity component can
  // reach singletons and hand the retained component on to fragment and ViewModel builders.
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires activity(...) to have been called, else IllegalStateException. The resulting
     * ActivityCImpl is tied to the ancestors given to this builder's constructor.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Fragment-level builder created by ActivityCImpl.fragmentComponentBuilder(). Because of the
  // three captured ancestors, fragments resolve singletons and ViewModel factories through the
  // same chain as their activity.
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException when fragment(...) was skipped. Otherwise it returns a new
     * FragmentCImpl built from the captured ancestor references.
     */
    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Builder for views attached to a fragment. It needs a View but no parent component, since the
  // ViewWithFragmentCImpl it creates has no members.
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view(...) first; otherwise IllegalStateException.
     */
    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Builder for plain views created from an activity component. Like the fragment-view builder, it
  // produces an implementation with no bindings of its own.
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Builds one ViewModelCImpl. It captures the singleton and retained components, so ViewModel
  // constructors can draw on shared repositories while receiving a per-ViewModel SavedStateHandle.
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both the handle and the lifecycle must be set or build() throws IllegalStateException. The
     * handle is passed on to ViewModelCImpl, which forwards it to the ViewModels whose
     * constructors take one.
     */
    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Service-level builder that only needs the singleton component. Services therefore sit directly
  // under the singleton scope, not under any activity.
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() returns a new ServiceCImpl sharing the same singleton implementation, so all
      // services see the same repository instances.
      return new ServiceCImpl(singletonCImpl);
    }
  }

  // No bindings or injection methods. Views hosted by fragments receive nothing from this
  // component.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  // Injects services from singleton-scoped bindings. For FcmMessagingService it sets the FCM token
  // and auth repositories.
  @SuppressWarnings("WeakerAccess")
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectFcmMessagingService(FcmMessagingService fcmMessagingService) {
      // Delegates to the private helper, which does the actual field assignments.
      injectFcmMessagingService2(fcmMessagingService);
    }

    @CanIgnoreReturnValue
    private FcmMessagingService injectFcmMessagingService2(FcmMessagingService instance) {
      // The first request for FcmTokenRepository builds AuthRepository as its constructor argument
      // (singleton id 16 pulls id 14). The next line therefore gets that same cached
      // AuthRepository back instead of creating a new one.
      FcmMessagingService_MembersInjector.injectTokenRepository(instance, singletonCImpl.fcmTokenRepositoryProvider.get());
      FcmMessagingService_MembersInjector.injectAuthRepository(instance, singletonCImpl.authRepositoryProvider.get());
      return instance;
    }
  }

  // Fragment component. The inject methods listed below with empty bodies leave their fragments
  // untouched; only RegistrationFragment and DriverOnboardingFragment get fields set here.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * The retained component parameter is accepted but not stored. Everything this class needs
     * comes from the singleton and activity implementations.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments reuse their activity's factory logic. A fragment's ViewModel keys and ViewModel
     * builder are therefore the same 26-entry set the activity exposes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a fresh builder for a view inside this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    /**
     * Empty body: nothing is injected into this bottom sheet. The same holds for every inject
     * method below whose parameter is named arg0.
     */
    @Override
    public void injectAvatarMenuBottomSheet(AvatarMenuBottomSheet arg0) {
    }

    @Override
    public void injectBalanceFragment(BalanceFragment arg0) {
    }

    @Override
    public void injectCarFragment(CarFragment arg0) {
    }

    @Override
    public void injectEnterCodeFragment(EnterCodeFragment arg0) {
    }

    @Override
    public void injectEnterPhoneFragment(EnterPhoneFragment arg0) {
    }

    @Override
    public void injectGoToOfficeFragment(GoToOfficeFragment arg0) {
    }

    @Override
    public void injectInviteFragment(InviteFragment arg0) {
    }

    @Override
    public void injectLicenseFragment(LicenseFragment arg0) {
    }

    @Override
    public void injectMainFragment(MainFragment arg0) {
    }

    @Override
    public void injectModerationFragment(ModerationFragment arg0) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment arg0) {
    }

    @Override
    public void injectPaymentMethodBottomSheet(PaymentMethodBottomSheet arg0) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
    }

    /**
     * One of the two fragment inject methods that assigns fields. It forwards to the helper below.
     */
    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      injectRegistrationFragment2(registrationFragment);
    }

    @Override
    public void injectSelectDateFragment(SelectDateFragment arg0) {
    }

    @Override
    public void injectSelectInputFragment(SelectInputFragment arg0) {
    }

    @Override
    public void injectSelectItemFragment(SelectItemFragment arg0) {
    }

    @Override
    public void injectSelectLanguageFragment(SelectLanguageFragment arg0) {
    }

    @Override
    public void injectSelectPhotoFragment(SelectPhotoFragment arg0) {
    }

    @Override
    public void injectShowOnMapFragment(ShowOnMapFragment arg0) {
    }

    @Override
    public void injectStatusFragment(StatusFragment arg0) {
    }

    @Override
    public void injectUpdateFragment(UpdateFragment arg0) {
    }

    @Override
    public void injectVendorsFragment(VendorsFragment arg0) {
    }

    @Override
    public void injectTemplateBottomSheet(TemplateBottomSheet arg0) {
    }

    @Override
    public void injectTemplateFragment(TemplateFragment arg0) {
    }

    @Override
    public void injectTutorialFragment(TutorialFragment arg0) {
    }

    @Override
    public void injectInstructionsFragment(InstructionsFragment arg0) {
    }

    @Override
    public void injectPhotoFragment(PhotoFragment arg0) {
    }

    @Override
    public void injectLogBottomSheet(LogBottomSheet arg0) {
    }

    @Override
    public void injectReasonBottomSheet(ReasonBottomSheet arg0) {
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment arg0) {
    }

    @Override
    public void injectPhotoCropFragment(PhotoCropFragment arg0) {
    }

    /**
     * Forwards to a helper that sets the data repository on the fragment.
     */
    @Override
    public void injectDriverOnboardingFragment(DriverOnboardingFragment driverOnboardingFragment) {
      injectDriverOnboardingFragment2(driverOnboardingFragment);
    }

    /**
     * Sets only the language repository. It is the singleton instance, so a language change made
     * through it is seen by every other holder of LanguageRepository.
     */
    @CanIgnoreReturnValue
    private RegistrationFragment injectRegistrationFragment2(
        RegistrationFragment instance) {
      // The first request creates LanguageRepository from the app DataStore (singleton ids 4 and
      // 5). Later fragments get the cached instance.
      RegistrationFragment_MembersInjector.injectLanguageRepository(instance, singletonCImpl.languageRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DriverOnboardingFragment injectDriverOnboardingFragment2(
        DriverOnboardingFragment instance) {
      // DataRepository comes from the singleton graph. Creating it also builds the user DataStore
      // and TokenRepository if they do not exist yet.
      DriverOnboardingFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
      return instance;
    }
  }

  // Component for plain views, with no members, so it supplies nothing to views.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  // Activity component. It provides the ViewModel factory plumbing, child builders for fragments
  // and views, and member injection for MainActivity.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference so child builders can be handed this instance through a field, in the same
     * way as the other implementations.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Combines the key map with a new ViewModelCBuilder into Hilt's internal factory factory.
     * FragmentCImpl calls this same method, so activity and fragments share one set of ViewModel
     * keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on every call, bound to this activity's singleton and
      // retained implementations.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Tells the factory which ViewModel classes this graph can build. The string keys must match
     * the ones in ViewModelCImpl.getHiltViewModelMap(), or a ViewModel will be recognised without
     * having a provider, or the reverse.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are fully qualified class names that LazyClassKeyMap matches against the requested
      // Class. The expected size 26 equals the number of put calls; adding a ViewModel means
      // adding it here as well as in the provider field list, initialize(), the provider map and
      // the switch.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26).put("com.daltevo.driver.ui.profile.balance.BalanceViewModel", BalanceViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.profile.car.CarViewModel", CarViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.feature_login.entercode.EnterCodeViewModel", EnterCodeViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.feature_login.enterphone.EnterPhoneViewModel", EnterPhoneViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.status.gotooffice.GoToOfficeViewModel", GoToOfficeViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.profile.invite.InviteViewModel", InviteViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.profile.license.LicenseViewModel", LicenseViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.MainActivityViewModel", MainActivityViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.main.MainViewModel", MainViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.core_ui.ui.map.MapViewModel", MapViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.status.moderation.ModerationViewModel", ModerationViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.feature_onboarding.OnboardingViewModel", OnboardingViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.profile.balance.payment.PaymentViewModel", PaymentViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.core_ui.ui.crop.PhotoCropViewModel", PhotoCropViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.profile.ProfileViewModel", ProfileViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.registration.RegistrationViewModel", RegistrationViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.registration.select.date.SelectDateViewModel", SelectDateViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.registration.select.input.SelectInputViewModel", SelectInputViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.registration.select.item.SelectItemViewModel", SelectItemViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.feature_login.selectlanguage.SelectLanguageViewModel", SelectLanguageViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel", SelectPhotoViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapViewModel", ShowOnMapViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.status.StatusViewModel", StatusViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.core_ui._template.TemplateViewModel", TemplateViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.update.UpdateViewModel", UpdateViewModel_HiltModules.KeyModule.provide()).put("com.daltevo.driver.ui.vendors.VendorsViewModel", VendorsViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Direct access to a ViewModel builder with the same ancestors the factory uses.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes itself as the activity ancestor so fragment components can reach
     * getHiltInternalFactoryFactory() through it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * Entry point used for MainActivity, forwarding to the helper that sets four repository
     * fields.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Injects four singletons in a fixed order. The order only decides which repository is created
     * first; all four are shared instances.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      // Getting AuthRepository first builds its whole chain: ParametersProvider, AuthService and
      // through it ApiFactory, plus DataRepository. The next two lines then reuse the cached
      // DataRepository and AuthRepository.
      MainActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.authRepositoryProvider.get());
      MainActivity_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
      MainActivity_MembersInjector.injectFcmTokenRepository(instance, singletonCImpl.fcmTokenRepositoryProvider.get());
      MainActivity_MembersInjector.injectLanguageRepository(instance, singletonCImpl.languageRepositoryProvider.get());
      return instance;
    }
  }

  // Activity-retained component. It holds one ActivityRetainedLifecycle and creates activity
  // builders that share this retained instance.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to ActivityCBuilder so activities created under this component share
     * it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls, so it is non-null by the time any
     * caller can reach this object.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapping in DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle
      // object on every call within this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    /**
     * Each activity component made here shares this retained component and its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * First call creates the lifecycle through the switching provider below; later calls return
     * the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only one binding exists at this level, so get() needs no id switch. It always delegates to
     * Hilt's lifecycle module factory.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // dagger.hilt.android.ActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  // Per-ViewModel component. It maps each supported ViewModel class to an uncached provider, so
  // every get() constructs a new ViewModel, with singleton dependencies taken from SingletonCImpl.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    /**
     * The handle supplied to ViewModelCBuilder. Every ViewModel built by this component whose
     * constructor takes a SavedStateHandle receives this same instance.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Self-reference given to each SwitchingProvider so cases can read savedStateHandle.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of these 26 provider fields is assigned in initialize() with a fixed id from 0 to 25
     * that must match a case in SwitchingProvider.get().
     */
    public Provider<BalanceViewModel> balanceViewModelProvider;

    public Provider<CarViewModel> carViewModelProvider;

    public Provider<EnterCodeViewModel> enterCodeViewModelProvider;

    public Provider<EnterPhoneViewModel> enterPhoneViewModelProvider;

    public Provider<GoToOfficeViewModel> goToOfficeViewModelProvider;

    public Provider<InviteViewModel> inviteViewModelProvider;

    public Provider<LicenseViewModel> licenseViewModelProvider;

    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    public Provider<ModerationViewModel> moderationViewModelProvider;

    public Provider<OnboardingViewModel> onboardingViewModelProvider;

    public Provider<PaymentViewModel> paymentViewModelProvider;

    public Provider<PhotoCropViewModel> photoCropViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<RegistrationViewModel> registrationViewModelProvider;

    public Provider<SelectDateViewModel> selectDateViewModelProvider;

    public Provider<SelectInputViewModel> selectInputViewModelProvider;

    public Provider<SelectItemViewModel> selectItemViewModelProvider;

    public Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    public Provider<SelectPhotoViewModel> selectPhotoViewModelProvider;

    public Provider<ShowOnMapViewModel> showOnMapViewModelProvider;

    public Provider<StatusViewModel> statusViewModelProvider;

    public Provider<TemplateViewModel> templateViewModelProvider;

    public Provider<UpdateViewModel> updateViewModelProvider;

    public Provider<VendorsViewModel> vendorsViewModelProvider;

    /**
     * The retained component parameter is not kept. ViewModels here depend only on singletons and
     * the handle.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Must run after savedStateHandle is assigned. The providers themselves read the handle
      // lazily inside get(), so the field only needs to be set before the first get().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids follow the alphabetical order of the ViewModel class names. For example, id 0 is
      // BalanceViewModel and id 25 is VendorsViewModel, matching the switch cases.
      this.balanceViewModelProvider = new SwitchingProvider<BalanceViewModel>(singletonCImpl, viewModelCImpl, 0);
      this.carViewModelProvider = new SwitchingProvider<CarViewModel>(singletonCImpl, viewModelCImpl, 1);
      this.enterCodeViewModelProvider = new SwitchingProvider<EnterCodeViewModel>(singletonCImpl, viewModelCImpl, 2);
      this.enterPhoneViewModelProvider = new SwitchingProvider<EnterPhoneViewModel>(singletonCImpl, viewModelCImpl, 3);
      this.goToOfficeViewModelProvider = new SwitchingProvider<GoToOfficeViewModel>(singletonCImpl, viewModelCImpl, 4);
      this.inviteViewModelProvider = new SwitchingProvider<InviteViewModel>(singletonCImpl, viewModelCImpl, 5);
      this.licenseViewModelProvider = new SwitchingProvider<LicenseViewModel>(singletonCImpl, viewModelCImpl, 6);
      this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, viewModelCImpl, 8);
      this.mapViewModelProvider = new SwitchingProvider<MapViewModel>(singletonCImpl, viewModelCImpl, 9);
      this.moderationViewModelProvider = new SwitchingProvider<ModerationViewModel>(singletonCImpl, viewModelCImpl, 10);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonCImpl, viewModelCImpl, 11);
      this.paymentViewModelProvider = new SwitchingProvider<PaymentViewModel>(singletonCImpl, viewModelCImpl, 12);
      this.photoCropViewModelProvider = new SwitchingProvider<PhotoCropViewModel>(singletonCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, viewModelCImpl, 14);
      this.registrationViewModelProvider = new SwitchingProvider<RegistrationViewModel>(singletonCImpl, viewModelCImpl, 15);
      this.selectDateViewModelProvider = new SwitchingProvider<SelectDateViewModel>(singletonCImpl, viewModelCImpl, 16);
      this.selectInputViewModelProvider = new SwitchingProvider<SelectInputViewModel>(singletonCImpl, viewModelCImpl, 17);
      this.selectItemViewModelProvider = new SwitchingProvider<SelectItemViewModel>(singletonCImpl, viewModelCImpl, 18);
      this.selectLanguageViewModelProvider = new SwitchingProvider<SelectLanguageViewModel>(singletonCImpl, viewModelCImpl, 19);
      this.selectPhotoViewModelProvider = new SwitchingProvider<SelectPhotoViewModel>(singletonCImpl, viewModelCImpl, 20);
      this.showOnMapViewModelProvider = new SwitchingProvider<ShowOnMapViewModel>(singletonCImpl, viewModelCImpl, 21);
      this.statusViewModelProvider = new SwitchingProvider<StatusViewModel>(singletonCImpl, viewModelCImpl, 22);
      this.templateViewModelProvider = new SwitchingProvider<TemplateViewModel>(singletonCImpl, viewModelCImpl, 23);
      this.updateViewModelProvider = new SwitchingProvider<UpdateViewModel>(singletonCImpl, viewModelCImpl, 24);
      this.vendorsViewModelProvider = new SwitchingProvider<VendorsViewModel>(singletonCImpl, viewModelCImpl, 25);
    }

    /**
     * Gives the factory a provider for each ViewModel key. Lookups use the same class-name strings
     * as ActivityCImpl.getViewModelKeys().
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) casts let a Provider<BalanceViewModel> and its siblings be stored as
      // javax.inject.Provider<ViewModel>, since Java generics would not accept them without a
      // cast.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(26).put("com.daltevo.driver.ui.profile.balance.BalanceViewModel", ((Provider) balanceViewModelProvider)).put("com.daltevo.driver.ui.profile.car.CarViewModel", ((Provider) carViewModelProvider)).put("com.daltevo.feature_login.entercode.EnterCodeViewModel", ((Provider) enterCodeViewModelProvider)).put("com.daltevo.feature_login.enterphone.EnterPhoneViewModel", ((Provider) enterPhoneViewModelProvider)).put("com.daltevo.driver.ui.status.gotooffice.GoToOfficeViewModel", ((Provider) goToOfficeViewModelProvider)).put("com.daltevo.driver.ui.profile.invite.InviteViewModel", ((Provider) inviteViewModelProvider)).put("com.daltevo.driver.ui.profile.license.LicenseViewModel", ((Provider) licenseViewModelProvider)).put("com.daltevo.driver.ui.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("com.daltevo.driver.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.daltevo.core_ui.ui.map.MapViewModel", ((Provider) mapViewModelProvider)).put("com.daltevo.driver.ui.status.moderation.ModerationViewModel", ((Provider) moderationViewModelProvider)).put("com.daltevo.feature_onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.daltevo.driver.ui.profile.balance.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.daltevo.core_ui.ui.crop.PhotoCropViewModel", ((Provider) photoCropViewModelProvider)).put("com.daltevo.driver.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.daltevo.driver.ui.registration.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("com.daltevo.driver.ui.registration.select.date.SelectDateViewModel", ((Provider) selectDateViewModelProvider)).put("com.daltevo.driver.ui.registration.select.input.SelectInputViewModel", ((Provider) selectInputViewModelProvider)).put("com.daltevo.driver.ui.registration.select.item.SelectItemViewModel", ((Provider) selectItemViewModelProvider)).put("com.daltevo.feature_login.selectlanguage.SelectLanguageViewModel", ((Provider) selectLanguageViewModelProvider)).put("com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel", ((Provider) selectPhotoViewModelProvider)).put("com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapViewModel", ((Provider) showOnMapViewModelProvider)).put("com.daltevo.driver.ui.status.StatusViewModel", ((Provider) statusViewModelProvider)).put("com.daltevo.core_ui._template.TemplateViewModel", ((Provider) templateViewModelProvider)).put("com.daltevo.driver.ui.update.UpdateViewModel", ((Provider) updateViewModelProvider)).put("com.daltevo.driver.ui.vendors.VendorsViewModel", ((Provider) vendorsViewModelProvider)).build());
    }

    /**
     * Always empty: none of these ViewModels are built through assisted factories, so every one
     * comes from getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single provider class serving all 26 ViewModel bindings, where the id chooses the
     * constructor. It avoids a separate provider class per ViewModel.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Set once in the constructor and never changed, so a given provider always builds the same
       * ViewModel type.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Constructs a new ViewModel on every call, with no caching. Singleton arguments are fetched
       * through SingletonCImpl's DoubleCheck providers and so are shared across ViewModels.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the id assigned in initialize(). The unchecked cast to T holds because
        // each provider's type parameter matches the class its case constructs.
        switch (id) {
          case 0: // com.daltevo.driver.ui.profile.balance.BalanceViewModel 
          return (T) new BalanceViewModel(singletonCImpl.driverBalanceRepositoryProvider.get());

          case 1: // com.daltevo.driver.ui.profile.car.CarViewModel 
          return (T) new CarViewModel(singletonCImpl.driverRepositoryProvider.get());

          case 2: // com.daltevo.feature_login.entercode.EnterCodeViewModel 
          // Takes the component's SavedStateHandle together with the shared AuthRepository.
          return (T) new EnterCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.authRepositoryProvider.get());

          case 3: // com.daltevo.feature_login.enterphone.EnterPhoneViewModel 
          return (T) new EnterPhoneViewModel(singletonCImpl.languageRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.urlDataRepositoryProvider.get());

          case 4: // com.daltevo.driver.ui.status.gotooffice.GoToOfficeViewModel 
          return (T) new GoToOfficeViewModel(singletonCImpl.registrationRepositoryProvider.get());

          case 5: // com.daltevo.driver.ui.profile.invite.InviteViewModel 
          return (T) new InviteViewModel(singletonCImpl.driverRepositoryProvider.get());

          case 6: // com.daltevo.driver.ui.profile.license.LicenseViewModel 
          return (T) new LicenseViewModel(singletonCImpl.driverRepositoryProvider.get());

          case 7: // com.daltevo.driver.ui.MainActivityViewModel 
          return (T) new MainActivityViewModel(singletonCImpl.driverConfigurationRepositoryProvider.get());

          case 8: // com.daltevo.driver.ui.main.MainViewModel 
          // Takes five shared singletons plus a RatingRepository that is created anew on each
          // call, since the graph has no provider field for it; the repository wraps the shared
          // RateService.
          return (T) new MainViewModel(singletonCImpl.registrationRepositoryProvider.get(), singletonCImpl.driverRepositoryProvider.get(), singletonCImpl.driverOrderRepositoryProvider.get(), singletonCImpl.driverBalanceRepositoryProvider.get(), new RatingRepository(singletonCImpl.provideRatingServiceProvider.get()), singletonCImpl.provideAlertManagerProvider.get());

          case 9: // com.daltevo.core_ui.ui.map.MapViewModel 
          // Needs no dependencies, so it is constructed with no arguments.
          return (T) new MapViewModel();

          case 10: // com.daltevo.driver.ui.status.moderation.ModerationViewModel 
          return (T) new ModerationViewModel(singletonCImpl.registrationRepositoryProvider.get());

          case 11: // com.daltevo.feature_onboarding.OnboardingViewModel 
          // Depends only on the saved state handle, so it draws nothing from SingletonCImpl.
          return (T) new OnboardingViewModel(viewModelCImpl.savedStateHandle);

          case 12: // com.daltevo.driver.ui.profile.balance.payment.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.driverBalanceRepositoryProvider.get(), singletonCImpl.driverOrderRepositoryProvider.get());

          case 13: // com.daltevo.core_ui.ui.crop.PhotoCropViewModel 
          return (T) new PhotoCropViewModel(viewModelCImpl.savedStateHandle);

          case 14: // com.daltevo.driver.ui.profile.ProfileViewModel 
          // Also receives ParametersProvider, the only ViewModel that takes it directly. Like the
          // others, that value is the single cached instance.
          return (T) new ProfileViewModel(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.driverRepositoryProvider.get(), singletonCImpl.fileRepositoryProvider.get(), singletonCImpl.provideParametersProvider.get());

          case 15: // com.daltevo.driver.ui.registration.RegistrationViewModel 
          return (T) new RegistrationViewModel(singletonCImpl.registrationRepositoryProvider.get(), singletonCImpl.fileRepositoryProvider.get());

          case 16: // com.daltevo.driver.ui.registration.select.date.SelectDateViewModel 
          return (T) new SelectDateViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.driverRepositoryProvider.get());

          case 17: // com.daltevo.driver.ui.registration.select.input.SelectInputViewModel 
          return (T) new SelectInputViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.driverRepositoryProvider.get());

          case 18: // com.daltevo.driver.ui.registration.select.item.SelectItemViewModel 
          return (T) new SelectItemViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.driverRepositoryProvider.get());

          case 19: // com.daltevo.feature_login.selectlanguage.SelectLanguageViewModel 
          return (T) new SelectLanguageViewModel(singletonCImpl.languageRepositoryProvider.get());

          case 20: // com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel 
          return (T) new SelectPhotoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.fileRepositoryProvider.get(), singletonCImpl.driverRepositoryProvider.get());

          case 21: // com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapViewModel 
          return (T) new ShowOnMapViewModel();

          case 22: // com.daltevo.driver.ui.status.StatusViewModel 
          return (T) new StatusViewModel(singletonCImpl.registrationRepositoryProvider.get());

          case 23: // com.daltevo.core_ui._template.TemplateViewModel 
          return (T) new TemplateViewModel();

          case 24: // com.daltevo.driver.ui.update.UpdateViewModel 
          return (T) new UpdateViewModel();

          case 25: // com.daltevo.driver.ui.vendors.VendorsViewModel 
          return (T) new VendorsViewModel(singletonCImpl.driverConfigurationRepositoryProvider.get());

          // Any id outside 0–25 throws AssertionError carrying the id; initialize() only assigns
          // ids in that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component. It owns every shared repository, data store and API service as a
  // DoubleCheck-wrapped provider, and hands out child builders for retained and service
  // components.
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to each SwitchingProvider and child builder so they can read the
     * provider fields below.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Assigned last in initialize() (id 26), although it is declared first; declaration order
     * carries no meaning here.
     */
    public Provider<AlertManager> provideAlertManagerProvider;

    public Provider<ParametersProvider> provideParametersProvider;

    /**
     * One of two DataStore singletons, alongside provideUserDataStoreProvider. Keeping separate
     * fields and ids (5 and 8) means callers choose between them by field, never by type.
     */
    public Provider<DataStore> provideAppDataStoreProvider;

    public Provider<LanguageRepository> languageRepositoryProvider;

    public Provider<TokenRepository> tokenRepositoryProvider;

    public Provider<DataStore> provideUserDataStoreProvider;

    public Provider<DataRepository> dataRepositoryProvider;

    public Provider<UrlDataRepository> urlDataRepositoryProvider;

    public Provider<ApiFactory> provideApiFactoryProvider;

    public Provider<DriverService> provideDriverServiceProvider;

    public Provider<SocketService> provideSocketServiceProvider;

    public Provider<ReferencesService> provideReferencesServiceProvider;

    public Provider<DriverOrderRepository> driverOrderRepositoryProvider;

    public Provider<DeleteService> provideDeleteServiceProvider;

    public Provider<DriverRepository> driverRepositoryProvider;

    public Provider<AuthService> provideAuthServiceProvider;

    public Provider<AuthRepository> authRepositoryProvider;

    public Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

    public Provider<DriverBalanceRepository> driverBalanceRepositoryProvider;

    public Provider<RegistrationSetup> registrationSetupProvider;

    public Provider<RegistrationDataStore> registrationDataStoreProvider;

    public Provider<AppFileProvider> provideFileProvider;

    public Provider<FileRepository> fileRepositoryProvider;

    public Provider<RegistrationRepository> registrationRepositoryProvider;

    public Provider<ConfigurationService> provideConfigurationServiceProvider;

    public Provider<DriverConfigurationRepository> driverConfigurationRepositoryProvider;

    public Provider<RateService> provideRatingServiceProvider;

    /**
     * The module is stored before initialize() runs, because switching-provider cases read
     * applicationContextModule when building context-dependent bindings.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not follow dependency order: for example, ApiFactory (id 2) is
      // assigned after repositories that depend on it. This works because SwitchingProvider reads
      // sibling fields only inside get(); a get() issued before initialize() finishes could find a
      // field still null.
      this.provideParametersProvider = DoubleCheck.provider(new SwitchingProvider<ParametersProvider>(singletonCImpl, 3));
      // DoubleCheck memoizes the first result, so each id here yields one instance per
      // SingletonCImpl even when several threads request it at once.
      this.provideAppDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 5));
      // LanguageRepository (id 4) depends on the app DataStore (id 5), which is why that field is
      // assigned just above. Either order would still work because resolution is lazy.
      this.languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepository>(singletonCImpl, 4));
      this.tokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TokenRepository>(singletonCImpl, 6));
      this.provideUserDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 8));
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonCImpl, 7));
      this.urlDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UrlDataRepository>(singletonCImpl, 9));
      // ApiFactory is the hub for every API service, ids 1, 10, 11, 13, 15, 24 and 25. Building
      // any of them first builds ApiFactory and its six inputs.
      this.provideApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiFactory>(singletonCImpl, 2));
      this.provideDriverServiceProvider = DoubleCheck.provider(new SwitchingProvider<DriverService>(singletonCImpl, 1));
      this.provideSocketServiceProvider = DoubleCheck.provider(new SwitchingProvider<SocketService>(singletonCImpl, 10));
      this.provideReferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferencesService>(singletonCImpl, 11));
      this.driverOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriverOrderRepository>(singletonCImpl, 0));
      this.provideDeleteServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeleteService>(singletonCImpl, 13));
      this.driverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriverRepository>(singletonCImpl, 12));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 15));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 14));
      this.fcmTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FcmTokenRepository>(singletonCImpl, 16));
      this.driverBalanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriverBalanceRepository>(singletonCImpl, 17));
      this.registrationSetupProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationSetup>(singletonCImpl, 20));
      this.registrationDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationDataStore>(singletonCImpl, 19));
      this.provideFileProvider = DoubleCheck.provider(new SwitchingProvider<AppFileProvider>(singletonCImpl, 22));
      this.fileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileRepository>(singletonCImpl, 21));
      this.registrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationRepository>(singletonCImpl, 18));
      this.provideConfigurationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationService>(singletonCImpl, 24));
      this.driverConfigurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriverConfigurationRepository>(singletonCImpl, 23));
      this.provideRatingServiceProvider = DoubleCheck.provider(new SwitchingProvider<RateService>(singletonCImpl, 25));
      // AlertManager needs only the application context. It is exposed to MainViewModel through
      // ViewModelCImpl.
      this.provideAlertManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlertManager>(singletonCImpl, 26));
    }

    /**
     * Field injection entry point for the application object, forwarding to the helper below.
     */
    @Override
    public void injectApp(App arg0) {
      injectApp2(arg0);
    }

    /**
     * Returns an empty set, so no contribution disables Hilt's fragment getContext fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a builder for a new retained component sharing this singleton instance.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get builders tied directly to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the order and driver repositories on the application object. Both are singletons, so
     * the application holds the same instances later handed to ViewModels.
     */
    @CanIgnoreReturnValue
    private App injectApp2(App instance) {
      // DriverOrderRepository is requested first, so its construction triggers DriverService,
      // SocketService, ReferencesService, the user DataStore and the ApiFactory chain.
      // DriverRepository on the next line reuses most of those cached pieces.
      App_MembersInjector.injectOrderRepository(instance, driverOrderRepositoryProvider.get());
      App_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
      return instance;
    }

    /**
     * One provider class for all 27 singleton bindings, selected by id. Every instance is wrapped
     * in DoubleCheck by initialize(), so get() here runs at most once per id in practice.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; it picks one of the cases 0–26 in get().
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the binding for this id by recursively calling get() on the DoubleCheck providers
       * of its dependencies, so shared inputs are built only once.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example trace for a first DriverOrderRepository request: case 0 asks for DriverService
        // (case 1). That asks for ApiFactory (case 2), which pulls ParametersProvider (3),
        // LanguageRepository (4, which first pulls the app DataStore, 5), TokenRepository (6),
        // DataRepository (7, pulling the user DataStore, 8) and UrlDataRepository (9). Cases 10,
        // 11 and 8 then return services or the cached store.
        switch (id) {
          case 0: // com.daltevo.core.data.order.DriverOrderRepository 
          // The fourth argument is the user DataStore (id 8), not the app DataStore.
          return (T) new DriverOrderRepository(singletonCImpl.provideDriverServiceProvider.get(), singletonCImpl.provideSocketServiceProvider.get(), singletonCImpl.provideReferencesServiceProvider.get(), singletonCImpl.provideUserDataStoreProvider.get());

          case 1: // com.daltevo.core_api.driver.DriverService 
          // Every API service case funnels through the single ApiFactory instance, so they all
          // share its configuration.
          return (T) CoreModule_ProvideDriverServiceFactory.provideDriverService(singletonCImpl.provideApiFactoryProvider.get());

          case 2: // com.daltevo.core_api.ApiFactory 
          // ApiFactory combines the application context with five singletons. Creating it also
          // fixes which LanguageRepository, TokenRepository, DataRepository and UrlDataRepository
          // instances every later API call goes through.
          return (T) CoreModule_ProvideApiFactoryFactory.provideApiFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideParametersProvider.get(), singletonCImpl.languageRepositoryProvider.get(), singletonCImpl.tokenRepositoryProvider.get(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.urlDataRepositoryProvider.get());

          case 3: // com.daltevo.core.di.ParametersProvider 
          return (T) AppModule_ProvideParametersProviderFactory.provideParametersProvider();

          case 4: // com.daltevo.core.data.LanguageRepository 
          // Persists through the app DataStore (case 5), which is kept separate from the user
          // DataStore used by DataRepository and others.
          return (T) new LanguageRepository(singletonCImpl.provideAppDataStoreProvider.get());

          case 5: // com.daltevo.util.data.DataStore (app) 
          // Both DataStore cases take the context and ParametersProvider; what sets them apart is
          // the CoreModule factory method each one calls.
          return (T) CoreModule_ProvideAppDataStoreFactory.provideAppDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideParametersProvider.get());

          case 6: // com.daltevo.core.data.TokenRepository 
          return (T) new TokenRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideParametersProvider.get());

          case 7: // com.daltevo.core.data.DataRepository 
          // DataRepository combines the user DataStore with the shared TokenRepository, so token
          // state is the same object seen by ApiFactory.
          return (T) new DataRepository(singletonCImpl.provideUserDataStoreProvider.get(), singletonCImpl.tokenRepositoryProvider.get());

          case 8: // com.daltevo.util.data.DataStore (user) 
          // The user DataStore, shared by DataRepository, DriverOrderRepository, DriverRepository
          // and RegistrationDataStore.
          return (T) CoreModule_ProvideUserDataStoreFactory.provideUserDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideParametersProvider.get());

          case 9: // com.daltevo.core.data.UrlDataRepository 
          return (T) new UrlDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideParametersProvider.get());

          case 10: // com.daltevo.core_api.socket.SocketService 
          return (T) CoreModule_ProvideSocketServiceFactory.provideSocketService(singletonCImpl.provideApiFactoryProvider.get());

          case 11: // com.daltevo.core_api.references.ReferencesService 
          return (T) CoreModule_ProvideReferencesServiceFactory.provideReferencesService(singletonCImpl.provideApiFactoryProvider.get());

          case 12: // com.daltevo.core.data.DriverRepository 
          // Pairs the user DataStore with two API services, DriverService and DeleteService, both
          // built from the one ApiFactory.
          return (T) new DriverRepository(singletonCImpl.provideUserDataStoreProvider.get(), singletonCImpl.provideDriverServiceProvider.get(), singletonCImpl.provideDeleteServiceProvider.get());

          case 13: // com.daltevo.core_api.driver.DeleteService 
          return (T) CoreModule_ProvideDeleteServiceFactory.provideDeleteService(singletonCImpl.provideApiFactoryProvider.get());

          case 14: // com.daltevo.core.data.AuthRepository 
          // AuthRepository's DataRepository is the same instance ApiFactory received, so changes
          // it makes through DataRepository are visible to the API layer.
          return (T) new AuthRepository(singletonCImpl.provideParametersProvider.get(), singletonCImpl.provideAuthServiceProvider.get(), singletonCImpl.dataRepositoryProvider.get());

          case 15: // com.daltevo.core_api.auth.AuthService 
          return (T) CoreModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.provideApiFactoryProvider.get());

          case 16: // com.daltevo.core.data.FcmTokenRepository 
          // Builds on AuthRepository. Any first request for FcmTokenRepository therefore also
          // constructs the auth chain.
          return (T) new FcmTokenRepository(singletonCImpl.authRepositoryProvider.get());

          case 17: // com.daltevo.core.data.balance.DriverBalanceRepository 
          return (T) new DriverBalanceRepository(singletonCImpl.provideDriverServiceProvider.get(), singletonCImpl.provideSocketServiceProvider.get());

          case 18: // com.daltevo.core.data.registration.RegistrationRepository 
          // The largest dependency set here: RegistrationDataStore (19, which pulls 20),
          // FileRepository (21, which pulls 22 and ApiFactory), DriverRepository (12) and
          // DataRepository (7).
          return (T) new RegistrationRepository(singletonCImpl.registrationDataStoreProvider.get(), singletonCImpl.fileRepositoryProvider.get(), singletonCImpl.driverRepositoryProvider.get(), singletonCImpl.dataRepositoryProvider.get());

          case 19: // com.daltevo.core.data.registration.RegistrationDataStore 
          // Combines the user DataStore with RegistrationSetup, which needs only the application
          // context.
          return (T) new RegistrationDataStore(singletonCImpl.provideUserDataStoreProvider.get(), singletonCImpl.registrationSetupProvider.get());

          case 20: // com.daltevo.core.data.registration.RegistrationSetup 
          return (T) new RegistrationSetup(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.daltevo.core.data.FileRepository 
          // FileRepository uses the context, the AppFileProvider from case 22 and ApiFactory, so
          // it shares the network configuration with the other API users.
          return (T) new FileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFileProvider.get(), singletonCImpl.provideApiFactoryProvider.get());

          case 22: // com.daltevo.util.file.AppFileProvider 
          return (T) AppModule_ProvideFileProviderFactory.provideFileProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.daltevo.core.data.order.DriverConfigurationRepository 
          // Besides ConfigurationService it receives ParametersProvider, the same instance
          // ApiFactory and the DataStores use.
          return (T) new DriverConfigurationRepository(singletonCImpl.provideConfigurationServiceProvider.get(), singletonCImpl.provideParametersProvider.get());

          case 24: // com.daltevo.core_api.configuration.ConfigurationService 
          return (T) CoreModule_ProvideConfigurationServiceFactory.provideConfigurationService(singletonCImpl.provideApiFactoryProvider.get());

          case 25: // com.daltevo.core_api.driver.rating.RateService 
          return (T) CoreModule_ProvideRatingServiceFactory.provideRatingService(singletonCImpl.provideApiFactoryProvider.get());

          case 26: // com.daltevo.driver.ui.main.common.AlertManager 
          // Only the application context is passed in, never an activity, so the cached
          // AlertManager does not hold on to any single screen.
          return (T) AlertModule_ProvideAlertManagerFactory.provideAlertManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0–26 throws AssertionError carrying that id; initialize() only creates
          // providers with ids in this range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
