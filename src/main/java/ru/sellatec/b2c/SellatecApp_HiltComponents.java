/*
 * Declares the app's Dagger component tree. SingletonC is the root, with ServiceC and
 * ActivityRetainedC below it; ActivityC and ViewModelC sit below ActivityRetainedC, FragmentC and
 * ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A parent gets each child only
 * through a small module that names the child in its subcomponents list and binds the child's
 * Builder to the matching Hilt builder interface, so Hilt's component managers can create children
 * without knowing these classes. Each component carries its own Hilt scope, so a scoped binding
 * yields one instance per component instance.
 */
package ru.sellatec.b2c;

import dagger.Binds;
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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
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

import jakarta.inject.Singleton;

import sellatec.core.common.api.LocationDataSourceEntryPoint;
import sellatec.core.common.di.AppActivityClassEntryPoint;
import sellatec.core.common.di.CoroutinesEntryPoint;
import sellatec.core.data_store.impl.di.DataStoreEntryPoint;
import sellatec.core.data_store.impl.di.DataStoreModule;
import sellatec.core.links.impl.di.LinksModule;
import sellatec.core.network.impl.di.NetworkEntryPoint;
import sellatec.core.network.impl.di.RetrofitModule;
import sellatec.feature.about.presentation.app.AboutAppViewModel_HiltModules;
import sellatec.feature.about.presentation.company.AboutCompanyViewModel_HiltModules;
import sellatec.feature.account_deletion.impl.di.AccountDeletionModule;
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel_HiltModules;
import sellatec.feature.analytics.impl.di.AnalyticsEventsModule;
import sellatec.feature.app_events.impl.di.AppEventsEntryPoint;
import sellatec.feature.app_events.impl.di.AppEventsModule;
import sellatec.feature.badge_counters.impl.di.BadgeCountersModule;
import sellatec.feature.card_details.impl.di.CardDetailsModule;
import sellatec.feature.card_details.impl.presentation.CardDetailsViewModel_HiltModules;
import sellatec.feature.card_details.impl.presentation.GetPointsViewModel_HiltModules;
import sellatec.feature.card_details.impl.presentation.LoyaltyProgramViewModel_HiltModules;
import sellatec.feature.card_widget.CardWidgetReceiver_GeneratedInjector;
import sellatec.feature.card_widget.impl.di.CardWidgetModule;
import sellatec.feature.cards.impl.di.CardsModule;
import sellatec.feature.cards.impl.presentation.auth.ActivateCardViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.AuthCardPasswordViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.AuthCardsViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.AuthSmsViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.AuthViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.CardSmsViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.CardsLimitViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.ConnectByCardNumberViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.CreateVirtualCardViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.RegisterCardViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.auth.TempCardPasswordViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.select.SelectLoyaltyCardViewModel_HiltModules;
import sellatec.feature.cards.impl.presentation.unbind.UnbindViewModel_HiltModules;
import sellatec.feature.change.password.card.impl.di.ChangePasswordCardModule;
import sellatec.feature.change.password.card.impl.presentation.ChangePasswordViewModel_HiltModules;
import sellatec.feature.charity.impl.di.CharityModule;
import sellatec.feature.charity.impl.presentation.CharityViewModel_HiltModules;
import sellatec.feature.check_app_version.impl.di.CheckAppVersionModule;
import sellatec.feature.check_app_version.impl.presentation.UpdateAppViewModel_HiltModules;
import sellatec.feature.check_in_auth.impl.di.CheckInAuthModule;
import sellatec.feature.coffee_snippet.impl.di.CoffeeSnippetModule;
import sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippetViewModel_HiltModules;
import sellatec.feature.cold_start.impl.di.ColdStartModule;
import sellatec.feature.cold_start.impl.presentation.ColdStartViewModel_HiltModules;
import sellatec.feature.country_toggle.impl.di.CountryToggleModule;
import sellatec.feature.coupons_impl.di.CouponsModule;
import sellatec.feature.coupons_impl.presentation.CouponsViewModel_HiltModules;
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponDetailsViewModel_HiltModules;
import sellatec.feature.device_info_impl.di.DeviceInfoModule;
import sellatec.feature.dictionary.impl.di.DictionaryModule;
import sellatec.feature.disconnect.card.impl.di.CardDisconnectModule;
import sellatec.feature.e_agreement.impl.di.EAgreementModule;
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel_HiltModules;
import sellatec.feature.favorites_impl.di.FavoritesModule;
import sellatec.feature.favorites_impl.presentation.FavoritesViewModel_HiltModules;
import sellatec.feature.fueling.impl.di.FuelingModule;
import sellatec.feature.fueling.impl.presentation.FuelDispenserViewModel_HiltModules;
import sellatec.feature.fueling.impl.presentation.FuelPostDataViewModel_HiltModules;
import sellatec.feature.fueling.impl.presentation.FuelPrepaymentViewModel_HiltModules;
import sellatec.feature.fueling.impl.presentation.FuelViewModel_HiltModules;
import sellatec.feature.fueling_stepper.impl.di.FuelingProgressModule;
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgressViewModel_HiltModules;
import sellatec.feature.help.impl.di.HelpModule;
import sellatec.feature.help.impl.presentation.AppealViewModel_HiltModules;
import sellatec.feature.help.impl.presentation.HelpViewModel_HiltModules;
import sellatec.feature.help.impl.presentation.QAViewModel_HiltModules;
import sellatec.feature.help.impl.presentation.QuestionsViewModel_HiltModules;
import sellatec.feature.help.impl.presentation.support.SupportButtonViewModel_HiltModules;
import sellatec.feature.main.di.MainModule;
import sellatec.feature.main_banner.impl.di.MainBannerModule;
import sellatec.feature.main_banner.impl.presentation.MainBannerViewModel_HiltModules;
import sellatec.feature.main_card.impl.di.MainCardModule;
import sellatec.feature.main_card.impl.presentation.MainCardViewModel_HiltModules;
import sellatec.feature.main_card.impl.presentation.SuperMainCardViewModel_HiltModules;
import sellatec.feature.map.presentation.MapViewModel_HiltModules;
import sellatec.feature.map.presentation.map_filters.MapFiltersViewModel_HiltModules;
import sellatec.feature.map.presentation.map_point_details.ActionButtonsViewModel_HiltModules;
import sellatec.feature.map.presentation.map_point_details.distance.DistanceViewModel_HiltModules;
import sellatec.feature.map.presentation.map_point_details.fuel_and_prices.FuelAndPricesViewModel_HiltModules;
import sellatec.feature.map.presentation.map_search.MapSearchViewModel_HiltModules;
import sellatec.feature.map_impl.impl.di.MapYandexModule;
import sellatec.feature.menu.impl.presentation.MenuViewModel_HiltModules;
import sellatec.feature.mts.impl.di.MtsModule;
import sellatec.feature.mts.impl.presentation.MtsViewModel_HiltModules;
import sellatec.feature.news.impl.di.NewsModule;
import sellatec.feature.news.impl.presentation.details.NewsDetailsViewModel_HiltModules;
import sellatec.feature.news.impl.presentation.list.NewsViewModel_HiltModules;
import sellatec.feature.nfc.impl.di.NfcModule;
import sellatec.feature.nfc.impl.presentation.HceService_GeneratedInjector;
import sellatec.feature.notifications.impl.di.NotificationRepositoryEntryPoint;
import sellatec.feature.notifications.impl.di.NotificationsModule;
import sellatec.feature.notifications_impl.di.NotificationsGmsModule;
import sellatec.feature.onboarding.di.PlayerModule;
import sellatec.feature.onboarding.presentation.OnboardingViewModel_HiltModules;
import sellatec.feature.partners_impl.di.PartnersModule;
import sellatec.feature.partners_impl.presentation.PartnersViewModel_HiltModules;
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryViewModel_HiltModules;
import sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsViewModel_HiltModules;
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel_HiltModules;
import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetViewModel_HiltModules;
import sellatec.feature.payment.impl.data.di.PaymentModule;
import sellatec.feature.payment.impl.presentation.CheckPaymentViewModel_HiltModules;
import sellatec.feature.payment.impl.presentation.PaymentViewModel_HiltModules;
import sellatec.feature.payment.impl.presentation.sbp.SbpViewModel_HiltModules;
import sellatec.feature.payments.impl.di.PaymentMethodsModule;
import sellatec.feature.payments.impl.presentation.qr_pay.QrPaySnippetViewModel_HiltModules;
import sellatec.feature.permissions.impl.presentation.GeoPermissionViewModel_HiltModules;
import sellatec.feature.products.impl.presentation.ProductsViewModel_HiltModules;
import sellatec.feature.promocodes.impl.di.PromoCodesModule;
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel_HiltModules;
import sellatec.feature.qr.impl.di.QrModule;
import sellatec.feature.qr.impl.presentation.QrViewModel_HiltModules;
import sellatec.feature.quiz.impl.di.QuizModule;
import sellatec.feature.quiz.impl.presentation.QuizViewModel_HiltModules;
import sellatec.feature.rating.impl.di.RatingModule;
import sellatec.feature.rating.impl.presentation.RatingInViewModel_HiltModules;
import sellatec.feature.rating.impl.presentation.RatingOnMainViewModel_HiltModules;
import sellatec.feature.rating.impl.presentation.RatingViewModel_HiltModules;
import sellatec.feature.regions.impl.di.RegionsModule;
import sellatec.feature.regions.impl.presentation.list.RegionListViewModel_HiltModules;
import sellatec.feature.remote_config.di.FeatureFlagsEntryPoint;
import sellatec.feature.remote_config.di.FeatureFlagsModule;
import sellatec.feature.save_forest.impl.di.SaveForestModule;
import sellatec.feature.save_forest.impl.presentation.SaveForestDetailsViewModel_HiltModules;
import sellatec.feature.save_forest.impl.presentation.SaveForestViewModel_HiltModules;
import sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc.CarbonDioxideCalcViewModel_HiltModules;
import sellatec.feature.service_error_handler_impl.di.ServiceErrorHandlerModule;
import sellatec.feature.settings.impl.di.ContactDetailsModule;
import sellatec.feature.settings.impl.di.SettingsModule;
import sellatec.feature.settings.impl.presentation.SettingsViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.change_email.ChangeEmailViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.change_phone_number.ChangePhoneNumberViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.day_night_mode.DayNightModeViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.loyalty_cards.LoyaltyCardsViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsViewModel_HiltModules;
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsViewModel_HiltModules;
import sellatec.feature.social_networks.impl.di.SocialNetworksModule;
import sellatec.feature.stations.impl.di.StationsFilterModule;
import sellatec.feature.stations.impl.di.StationsModule;
import sellatec.feature.transaction.impl.di.TransactionsModule;
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel_HiltModules;
import sellatec.feature.user.impl.di.UserModule;
import sellatec.feature_promo_impl.di.PromoModule;
import sellatec.feature_promo_impl.presentation.details.PromoDetailsViewModel_HiltModules;
import sellatec.feature_promo_impl.presentation.list.PromoViewModel_HiltModules;
import sellatec.feature_promo_impl.presentation.redesign.details.map.PromoStationsViewModel_HiltModules;
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetViewModel_HiltModules;

import ru.sellatec.b2c.di.AppModule;
import ru.sellatec.b2c.di.HiltWrapper_NavigatorModule;
import ru.sellatec.b2c.di.NavigatorEntryPoint;
import ru.sellatec.b2c.navigation.BottomNavigationViewModel_HiltModules;
import ru.sellatec.b2c.ui.main.MainViewModel_HiltModules;
import ru.sellatec.b2c.ui.routing.RoutingViewModel_HiltModules;
import ru.sellatec.b2c.ui.sellatec.SellatecActivity_GeneratedInjector;
import ru.sellatec.b2c.ui.sellatec.SellatecViewModel_HiltModules;

// Компоненты Hilt приложения и модули их построителей.
public final class SellatecApp_HiltComponents {

  /**
   * SingletonC installs this module, which makes ServiceC a child of the singleton component so it
   * can use every application binding. The subcomponents entry is what lets Dagger supply
   * ServiceC.Builder inside SingletonC. DisableInstallInCheck is needed because the module is
   * listed by hand in a component rather than placed through InstallIn, which Hilt otherwise
   * requires of every module.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Lets code that asks for the general ServiceComponentBuilder receive ServiceC's builder.
     * SingletonC exposes that builder through ServiceComponentManager's builder entry point, which
     * is the path Hilt's service component manager uses to build a ServiceC for a service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC also installs this module, which makes ActivityRetainedC its child. Taking it out
   * of SingletonC's module list would leave no way to create ActivityRetainedC, and so no way to
   * create any activity, fragment, view or ViewModel component below it.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC's builder. SingletonC reaches
     * this binding through the activity-retained builder entry point it implements, so a cast of
     * the root component is enough to start the activity side of the tree.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not SingletonC, so each ActivityC is created from an
   * activity-retained component and inherits its bindings. These include the ViewModel key modules
   * and CharityModule listed there, as well as everything from SingletonC.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC exposes this builder through ActivityComponentManager's builder entry
     * point, which is the path Hilt's activity component manager uses to create one ActivityC per
     * activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module as well, which makes ViewModelC a sibling of ActivityC
   * rather than its child. ViewModels therefore get activity-retained and singleton bindings, but
   * nothing from ActivityC, FragmentC or the view components.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Hilt's ViewModel factory asks for a ViewModelComponentBuilder, and this binding hands it
     * ViewModelC's builder, so every Hilt ViewModel is created through a fresh ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC is a child of the activity component. It sees
   * activity-scoped bindings and everything above them, but nothing fragment-scoped.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ActivityC implements ViewComponentManager's builder entry point, which exposes this bound
     * builder to views that are attached to an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each FragmentC is created from an activity component and
   * shares that activity's scoped instances with its sibling fragments.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Reached through FragmentComponentManager's builder entry point, which ActivityC implements;
     * this is how Hilt's fragment component manager gets a builder from the host activity's
     * component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC is the only component that lists this module, so ViewWithFragmentC always sits below
   * a fragment component and never directly below an activity.
   */
  @dagger.Module(
      subcomponents = SellatecApp_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC exposes this builder through ViewComponentManager's view-with-fragment builder
     * entry point, so a view inside a fragment builds its component from that fragment's
     * FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists no modules, so every binding a service can receive comes from SingletonC. Implementing
   * HceService_GeneratedInjector is what lets that service be injected: the component is cast to
   * the injector interface, in the same way onCreate() casts the root to
   * SellatecApp_GeneratedInjector.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent, HceService_GeneratedInjector {
    /**
     * Empty because ServiceComponentBuilder already declares the builder methods; the nested
     * interface only marks this type for Dagger as ServiceC's builder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of an activity and is the parent of both
   * ActivityC and ViewModelC. Besides CharityModule, the retained-lifecycle module and the
   * SavedStateHandle module, its list holds one KeyModule per ViewModel. These list the same
   * ViewModels, in the same order, as the BindsModule entries in ViewModelC, so a new ViewModel
   * needs an entry in both lists. Three entries are fully qualified because their simple names
   * clash with the imported PromoDetailsViewModel, PromoSnippetViewModel and PromoViewModel, which
   * come from other packages.
   */
  @Subcomponent(
      modules = {
          CharityModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AboutAppViewModel_HiltModules.KeyModule.class,
          AboutCompanyViewModel_HiltModules.KeyModule.class,
          AccountDeletionViewModel_HiltModules.KeyModule.class,
          ActionButtonsViewModel_HiltModules.KeyModule.class,
          ActivateCardViewModel_HiltModules.KeyModule.class,
          AppealViewModel_HiltModules.KeyModule.class,
          AuthCardPasswordViewModel_HiltModules.KeyModule.class,
          AuthCardsViewModel_HiltModules.KeyModule.class,
          AuthSmsViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BottomNavigationViewModel_HiltModules.KeyModule.class,
          BurningPointsViewModel_HiltModules.KeyModule.class,
          CarbonDioxideCalcViewModel_HiltModules.KeyModule.class,
          CardDetailsViewModel_HiltModules.KeyModule.class,
          CardSmsViewModel_HiltModules.KeyModule.class,
          CardsLimitViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangePhoneNumberViewModel_HiltModules.KeyModule.class,
          CharityViewModel_HiltModules.KeyModule.class,
          CheckPaymentViewModel_HiltModules.KeyModule.class,
          CoffeeSnippetViewModel_HiltModules.KeyModule.class,
          ColdStartViewModel_HiltModules.KeyModule.class,
          ConnectByCardNumberViewModel_HiltModules.KeyModule.class,
          CouponDetailsViewModel_HiltModules.KeyModule.class,
          CouponsViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          CreateVirtualCardViewModel_HiltModules.KeyModule.class,
          DayNightModeViewModel_HiltModules.KeyModule.class,
          DisconnectCardViewModel_HiltModules.KeyModule.class,
          DistanceViewModel_HiltModules.KeyModule.class,
          EDataViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FuelAndPricesViewModel_HiltModules.KeyModule.class,
          FuelDispenserViewModel_HiltModules.KeyModule.class,
          FuelPostDataViewModel_HiltModules.KeyModule.class,
          FuelPrepaymentViewModel_HiltModules.KeyModule.class,
          FuelViewModel_HiltModules.KeyModule.class,
          FuelingProgressViewModel_HiltModules.KeyModule.class,
          GeoPermissionViewModel_HiltModules.KeyModule.class,
          GetPointsViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          LoyaltyCardsViewModel_HiltModules.KeyModule.class,
          LoyaltyProgramViewModel_HiltModules.KeyModule.class,
          MainBannerViewModel_HiltModules.KeyModule.class,
          MainCardViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapFiltersViewModel_HiltModules.KeyModule.class,
          MapSearchViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MtsViewModel_HiltModules.KeyModule.class,
          NewsDetailsViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PartnersCategoryViewModel_HiltModules.KeyModule.class,
          PartnersOfferDetailsViewModel_HiltModules.KeyModule.class,
          PartnersSnippetViewModel_HiltModules.KeyModule.class,
          PartnersViewModel_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          PromoCodesViewModel_HiltModules.KeyModule.class,
          PromoDetailsViewModel_HiltModules.KeyModule.class,
          sellatec.feature_promo_impl.presentation.redesign.details.PromoDetailsViewModel_HiltModules.KeyModule.class,
          PromoSnippetViewModel_HiltModules.KeyModule.class,
          sellatec.feature_promo_impl.presentation.snippet.PromoSnippetViewModel_HiltModules.KeyModule.class,
          PromoStationsViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          sellatec.feature_promo_impl.presentation.redesign.list.PromoViewModel_HiltModules.KeyModule.class,
          QAViewModel_HiltModules.KeyModule.class,
          QrPaySnippetViewModel_HiltModules.KeyModule.class,
          QrViewModel_HiltModules.KeyModule.class,
          QuestionsViewModel_HiltModules.KeyModule.class,
          QuizViewModel_HiltModules.KeyModule.class,
          RatingInViewModel_HiltModules.KeyModule.class,
          RatingOnMainViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          RegionListViewModel_HiltModules.KeyModule.class,
          RegisterCardViewModel_HiltModules.KeyModule.class,
          RoutingViewModel_HiltModules.KeyModule.class,
          SaveForestDetailsViewModel_HiltModules.KeyModule.class,
          SaveForestViewModel_HiltModules.KeyModule.class,
          SbpViewModel_HiltModules.KeyModule.class,
          SelectLoyaltyCardViewModel_HiltModules.KeyModule.class,
          SellatecViewModel_HiltModules.KeyModule.class,
          ServicesSnippetViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SuperMainCardViewModel_HiltModules.KeyModule.class,
          SupportButtonViewModel_HiltModules.KeyModule.class,
          TempCardPasswordViewModel_HiltModules.KeyModule.class,
          TransactionsViewModel_HiltModules.KeyModule.class,
          UnbindViewModel_HiltModules.KeyModule.class,
          UpdateAppViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder; that interface alone defines what a caller
    // passes in before build().
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-scoped component, created from ActivityRetainedC once per activity.
   * HiltWrapper_ActivityModule and the default ViewModel factories module supply activity-level
   * bindings, and the two builder modules make FragmentC and ViewC its children. The entry points
   * let Hilt fetch the default ViewModel factories, the ViewModel creator, and the fragment and
   * view builders by casting this component. SellatecActivity_GeneratedInjector is how
   * SellatecActivity receives its fields.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, SellatecActivity_GeneratedInjector {
    // ActivityComponentBuilder defines the inputs; ActivityCBuilderModule in ActivityRetainedC
    // binds that interface to this builder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each ViewModelC backs one ViewModel instance, and ViewModelScoped bindings are shared only
   * within it. The HiltViewModelFactory module and the BindsModule entries supply the ViewModels
   * that the factory reaches through ViewModelFactoriesEntryPoint when it constructs a requested
   * ViewModel. There is one BindsModule per ViewModel, in the same order as the KeyModule entries
   * of ActivityRetainedC. PlayerModule is the only feature module listed here, so its bindings
   * reach ViewModels but not activities, fragments or views.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PlayerModule.class,
          AboutAppViewModel_HiltModules.BindsModule.class,
          AboutCompanyViewModel_HiltModules.BindsModule.class,
          AccountDeletionViewModel_HiltModules.BindsModule.class,
          ActionButtonsViewModel_HiltModules.BindsModule.class,
          ActivateCardViewModel_HiltModules.BindsModule.class,
          AppealViewModel_HiltModules.BindsModule.class,
          AuthCardPasswordViewModel_HiltModules.BindsModule.class,
          AuthCardsViewModel_HiltModules.BindsModule.class,
          AuthSmsViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BottomNavigationViewModel_HiltModules.BindsModule.class,
          BurningPointsViewModel_HiltModules.BindsModule.class,
          CarbonDioxideCalcViewModel_HiltModules.BindsModule.class,
          CardDetailsViewModel_HiltModules.BindsModule.class,
          CardSmsViewModel_HiltModules.BindsModule.class,
          CardsLimitViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangePhoneNumberViewModel_HiltModules.BindsModule.class,
          CharityViewModel_HiltModules.BindsModule.class,
          CheckPaymentViewModel_HiltModules.BindsModule.class,
          CoffeeSnippetViewModel_HiltModules.BindsModule.class,
          ColdStartViewModel_HiltModules.BindsModule.class,
          ConnectByCardNumberViewModel_HiltModules.BindsModule.class,
          CouponDetailsViewModel_HiltModules.BindsModule.class,
          CouponsViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          CreateVirtualCardViewModel_HiltModules.BindsModule.class,
          DayNightModeViewModel_HiltModules.BindsModule.class,
          DisconnectCardViewModel_HiltModules.BindsModule.class,
          DistanceViewModel_HiltModules.BindsModule.class,
          EDataViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FuelAndPricesViewModel_HiltModules.BindsModule.class,
          FuelDispenserViewModel_HiltModules.BindsModule.class,
          FuelPostDataViewModel_HiltModules.BindsModule.class,
          FuelPrepaymentViewModel_HiltModules.BindsModule.class,
          FuelViewModel_HiltModules.BindsModule.class,
          FuelingProgressViewModel_HiltModules.BindsModule.class,
          GeoPermissionViewModel_HiltModules.BindsModule.class,
          GetPointsViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          LoyaltyCardsViewModel_HiltModules.BindsModule.class,
          LoyaltyProgramViewModel_HiltModules.BindsModule.class,
          MainBannerViewModel_HiltModules.BindsModule.class,
          MainCardViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapFiltersViewModel_HiltModules.BindsModule.class,
          MapSearchViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MtsViewModel_HiltModules.BindsModule.class,
          NewsDetailsViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PartnersCategoryViewModel_HiltModules.BindsModule.class,
          PartnersOfferDetailsViewModel_HiltModules.BindsModule.class,
          PartnersSnippetViewModel_HiltModules.BindsModule.class,
          PartnersViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          PromoCodesViewModel_HiltModules.BindsModule.class,
          PromoDetailsViewModel_HiltModules.BindsModule.class,
          sellatec.feature_promo_impl.presentation.redesign.details.PromoDetailsViewModel_HiltModules.BindsModule.class,
          PromoSnippetViewModel_HiltModules.BindsModule.class,
          sellatec.feature_promo_impl.presentation.snippet.PromoSnippetViewModel_HiltModules.BindsModule.class,
          PromoStationsViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          sellatec.feature_promo_impl.presentation.redesign.list.PromoViewModel_HiltModules.BindsModule.class,
          QAViewModel_HiltModules.BindsModule.class,
          QrPaySnippetViewModel_HiltModules.BindsModule.class,
          QrViewModel_HiltModules.BindsModule.class,
          QuestionsViewModel_HiltModules.BindsModule.class,
          QuizViewModel_HiltModules.BindsModule.class,
          RatingInViewModel_HiltModules.BindsModule.class,
          RatingOnMainViewModel_HiltModules.BindsModule.class,
          RatingViewModel_HiltModules.BindsModule.class,
          RegionListViewModel_HiltModules.BindsModule.class,
          RegisterCardViewModel_HiltModules.BindsModule.class,
          RoutingViewModel_HiltModules.BindsModule.class,
          SaveForestDetailsViewModel_HiltModules.BindsModule.class,
          SaveForestViewModel_HiltModules.BindsModule.class,
          SbpViewModel_HiltModules.BindsModule.class,
          SelectLoyaltyCardViewModel_HiltModules.BindsModule.class,
          SellatecViewModel_HiltModules.BindsModule.class,
          ServicesSnippetViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SuperMainCardViewModel_HiltModules.BindsModule.class,
          SupportButtonViewModel_HiltModules.BindsModule.class,
          TempCardPasswordViewModel_HiltModules.BindsModule.class,
          TransactionsViewModel_HiltModules.BindsModule.class,
          UnbindViewModel_HiltModules.BindsModule.class,
          UpdateAppViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelComponentBuilder defines what the ViewModel factory passes in before build();
    // ViewModelCBuilderModule binds it to this builder.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View-scoped component for views attached directly to an activity. It lists no modules and
   * implements no injectors, so those views see only activity, activity-retained and singleton
   * bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty because ViewComponentBuilder already supplies the builder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component, created from ActivityC for each fragment; through
   * ViewWithFragmentCBuilderModule it is also the parent of ViewWithFragmentC. The
   * FragmentEntryPoint lets Hilt get the default ViewModel factories for a fragment, and the
   * view-with-fragment builder entry point lets a view inside a fragment build its own component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentBuilder defines the inputs; FragmentCBuilderModule in ActivityC binds that
    // interface to this builder.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries the same ViewScoped annotation as ViewC but is a separate component below FragmentC,
   * so views built through it also see fragment-scoped bindings. Like ViewC, it lists no modules.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Empty because ViewWithFragmentComponentBuilder already declares the builder methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component. Every module installed in SingletonComponent is listed; the application's
   * supplier builds it through the generated builder, which creates the modules itself. Both Singleton
   * annotations are present, so bindings scoped with either one are accepted. Implementing the
   * entry points lets callers cast the component to them, as onCreate() does for injectApp.
   */
  @Component(
      modules = {
          AccountDeletionModule.class,
          AnalyticsEventsModule.class,
          AppEventsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          BadgeCountersModule.class,
          CardDetailsModule.class,
          CardDisconnectModule.class,
          CardWidgetModule.class,
          CardsModule.class,
          ChangePasswordCardModule.class,
          CheckAppVersionModule.class,
          CheckInAuthModule.class,
          CoffeeSnippetModule.class,
          ColdStartModule.class,
          ContactDetailsModule.class,
          CountryToggleModule.class,
          CouponsModule.class,
          DataStoreModule.class,
          DeviceInfoModule.class,
          DictionaryModule.class,
          EAgreementModule.class,
          FavoritesModule.class,
          FeatureFlagsModule.class,
          FuelingModule.class,
          FuelingProgressModule.class,
          HelpModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NavigatorModule.class,
          LinksModule.class,
          MainBannerModule.class,
          MainCardModule.class,
          MainModule.class,
          MapYandexModule.class,
          MtsModule.class,
          NewsModule.class,
          NfcModule.class,
          NotificationsGmsModule.class,
          NotificationsModule.class,
          PartnersModule.class,
          PaymentMethodsModule.class,
          PaymentModule.class,
          PromoCodesModule.class,
          PromoModule.class,
          QrModule.class,
          QuizModule.class,
          RatingModule.class,
          RegionsModule.class,
          RetrofitModule.class,
          SaveForestModule.class,
          ServiceErrorHandlerModule.class,
          SettingsModule.class,
          SocialNetworksModule.class,
          StationsFilterModule.class,
          StationsModule.class,
          TransactionsModule.class,
          UserModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, LocationDataSourceEntryPoint, AppActivityClassEntryPoint, CoroutinesEntryPoint, DataStoreEntryPoint, NetworkEntryPoint, AppEventsEntryPoint,
      CardWidgetReceiver_GeneratedInjector, NotificationRepositoryEntryPoint, FeatureFlagsEntryPoint, SellatecApp_GeneratedInjector,
      NavigatorEntryPoint {
  }
}
