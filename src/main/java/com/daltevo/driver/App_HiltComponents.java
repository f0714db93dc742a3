/*
 * Declares the app's Dagger component tree. Each nested builder module names one subcomponent, and
 * including that module in a parent is what links the tree. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each component
 * implements the injector and entry-point interfaces that host classes cast their component to, so
 * a type can be injected only at the level that lists its injector.
 */
package com.daltevo.driver;

import com.daltevo.core.di.CoreModule;
import com.daltevo.core.di.database.DatabaseModule;
import com.daltevo.core_ui._template.TemplateBottomSheet_GeneratedInjector;
import com.daltevo.core_ui._template.TemplateFragment_GeneratedInjector;
import com.daltevo.core_ui._template.TemplateViewModel_HiltModules;
import com.daltevo.core_ui.ui.crop.PhotoCropFragment_GeneratedInjector;
import com.daltevo.core_ui.ui.crop.PhotoCropViewModel_HiltModules;
import com.daltevo.core_ui.ui.map.MapViewModel_HiltModules;
import com.daltevo.core_ui.ui.reason.ReasonBottomSheet_GeneratedInjector;
import com.daltevo.driver.di.AppModule;
import com.daltevo.driver.fcm.FcmMessagingService_GeneratedInjector;
import com.daltevo.driver.ui.MainActivityViewModel_HiltModules;
import com.daltevo.driver.ui.MainActivity_GeneratedInjector;
import com.daltevo.driver.ui.log.LogBottomSheet_GeneratedInjector;
import com.daltevo.driver.ui.main.MainFragment_GeneratedInjector;
import com.daltevo.driver.ui.main.MainViewModel_HiltModules;
import com.daltevo.driver.ui.main.common.AlertModule;
import com.daltevo.driver.ui.onboarding.DriverOnboardingFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.ProfileFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.ProfileViewModel_HiltModules;
import com.daltevo.driver.ui.profile.avatar.AvatarMenuBottomSheet_GeneratedInjector;
import com.daltevo.driver.ui.profile.balance.BalanceFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.balance.BalanceViewModel_HiltModules;
import com.daltevo.driver.ui.profile.balance.payment.PaymentFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.balance.payment.PaymentMethodBottomSheet_GeneratedInjector;
import com.daltevo.driver.ui.profile.balance.payment.PaymentViewModel_HiltModules;
import com.daltevo.driver.ui.profile.car.CarFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.car.CarViewModel_HiltModules;
import com.daltevo.driver.ui.profile.invite.InviteFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.invite.InviteViewModel_HiltModules;
import com.daltevo.driver.ui.profile.license.LicenseFragment_GeneratedInjector;
import com.daltevo.driver.ui.profile.license.LicenseViewModel_HiltModules;
import com.daltevo.driver.ui.registration.RegistrationFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.RegistrationViewModel_HiltModules;
import com.daltevo.driver.ui.registration.extra.InstructionsFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.extra.PhotoFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.extra.TutorialFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.extra.showonmap.ShowOnMapViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.date.SelectDateFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.select.date.SelectDateViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.input.SelectInputFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.select.input.SelectInputViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.item.SelectItemFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.select.item.SelectItemViewModel_HiltModules;
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoFragment_GeneratedInjector;
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoViewModel_HiltModules;
import com.daltevo.driver.ui.status.StatusFragment_GeneratedInjector;
import com.daltevo.driver.ui.status.StatusViewModel_HiltModules;
import com.daltevo.driver.ui.status.gotooffice.GoToOfficeFragment_GeneratedInjector;
import com.daltevo.driver.ui.status.gotooffice.GoToOfficeViewModel_HiltModules;
import com.daltevo.driver.ui.status.moderation.ModerationFragment_GeneratedInjector;
import com.daltevo.driver.ui.status.moderation.ModerationViewModel_HiltModules;
import com.daltevo.driver.ui.update.UpdateFragment_GeneratedInjector;
import com.daltevo.driver.ui.update.UpdateViewModel_HiltModules;
import com.daltevo.driver.ui.vendors.VendorsFragment_GeneratedInjector;
import com.daltevo.driver.ui.vendors.VendorsViewModel_HiltModules;
import com.daltevo.feature_login.entercode.EnterCodeFragment_GeneratedInjector;
import com.daltevo.feature_login.entercode.EnterCodeViewModel_HiltModules;
import com.daltevo.feature_login.enterphone.EnterPhoneFragment_GeneratedInjector;
import com.daltevo.feature_login.enterphone.EnterPhoneViewModel_HiltModules;
import com.daltevo.feature_login.selectlanguage.SelectLanguageFragment_GeneratedInjector;
import com.daltevo.feature_login.selectlanguage.SelectLanguageViewModel_HiltModules;
import com.daltevo.feature_onboarding.OnboardingFragment_GeneratedInjector;
import com.daltevo.feature_onboarding.OnboardingViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AlertModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CoreModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BalanceViewModel_HiltModules.KeyModule.class,
          CarViewModel_HiltModules.KeyModule.class,
          EnterCodeViewModel_HiltModules.KeyModule.class,
          EnterPhoneViewModel_HiltModules.KeyModule.class,
          GoToOfficeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InviteViewModel_HiltModules.KeyModule.class,
          LicenseViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          ModerationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PhotoCropViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          SelectDateViewModel_HiltModules.KeyModule.class,
          SelectInputViewModel_HiltModules.KeyModule.class,
          SelectItemViewModel_HiltModules.KeyModule.class,
          SelectLanguageViewModel_HiltModules.KeyModule.class,
          SelectPhotoViewModel_HiltModules.KeyModule.class,
          ShowOnMapViewModel_HiltModules.KeyModule.class,
          StatusViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          VendorsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Makes ServiceC a direct child of the root, so services skip the activity levels and see only
   * singleton bindings plus their own.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Implements only the FcmMessagingService injector, so that is the one service whose component
   * can be cast to an injector here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FcmMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Included by ActivityRetainedC, so each ActivityC is created under a retained component and can
   * reach its retained-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger fills this from the ViewModelC builder. The builder module sits in the parent
    // ActivityRetainedC, so view-model components are built from retained-level bindings and not
    // from activity ones.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The KeySet qualifier selects the keys contributed by ActivityRetainedC's KeyModule entries,
    // which mark which view-model classes Hilt builds.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  /**
   * Included by ActivityC, which makes each fragment component a child of its activity's
   * component. FragmentComponentManager, as used in Hilt_ReasonBottomSheet, gets the builder
   * through the FragmentComponentBuilderEntryPoint that ActivityC implements.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements TemplateBottomSheet_GeneratedInjector,
      TemplateFragment_GeneratedInjector,
      PhotoCropFragment_GeneratedInjector,
      ReasonBottomSheet_GeneratedInjector,
      LogBottomSheet_GeneratedInjector,
      MainFragment_GeneratedInjector,
      DriverOnboardingFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AvatarMenuBottomSheet_GeneratedInjector,
      BalanceFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PaymentMethodBottomSheet_GeneratedInjector,
      CarFragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      LicenseFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      InstructionsFragment_GeneratedInjector,
      PhotoFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      ShowOnMapFragment_GeneratedInjector,
      SelectDateFragment_GeneratedInjector,
      SelectInputFragment_GeneratedInjector,
      SelectItemFragment_GeneratedInjector,
      SelectPhotoFragment_GeneratedInjector,
      StatusFragment_GeneratedInjector,
      GoToOfficeFragment_GeneratedInjector,
      ModerationFragment_GeneratedInjector,
      UpdateFragment_GeneratedInjector,
      VendorsFragment_GeneratedInjector,
      EnterCodeFragment_GeneratedInjector,
      EnterPhoneFragment_GeneratedInjector,
      SelectLanguageFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Included by ActivityC, so views hosted straight in an activity get a ViewC without a fragment
   * level in between.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Implements no view injector; it only holds view-scoped bindings for views whose host is an
   * activity.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Included by FragmentC, so views inflated through a fragment's wrapped inflater, as in
   * Hilt_ReasonBottomSheet.onGetLayoutInflater(), can get a component below that fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Included by ActivityRetainedC rather than ActivityC, so view-model components cannot see
   * activity- or fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @Subcomponent(
      modules = {
          BalanceViewModel_HiltModules.BindsModule.class,
          CarViewModel_HiltModules.BindsModule.class,
          EnterCodeViewModel_HiltModules.BindsModule.class,
          EnterPhoneViewModel_HiltModules.BindsModule.class,
          GoToOfficeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteViewModel_HiltModules.BindsModule.class,
          LicenseViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          ModerationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PhotoCropViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          SelectDateViewModel_HiltModules.BindsModule.class,
          SelectInputViewModel_HiltModules.BindsModule.class,
          SelectItemViewModel_HiltModules.BindsModule.class,
          SelectLanguageViewModel_HiltModules.BindsModule.class,
          SelectPhotoViewModel_HiltModules.BindsModule.class,
          ShowOnMapViewModel_HiltModules.BindsModule.class,
          StatusViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          VendorsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}
