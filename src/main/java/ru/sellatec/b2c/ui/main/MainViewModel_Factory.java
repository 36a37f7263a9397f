/*
 * A Dagger factory for MainViewModel. It stores one provider per constructor dependency. On each
 * get it asks every provider for a value and passes the eight results to newInstance, which calls
 * the constructor. The constructor is private, so create is the way to obtain a factory.
 * newInstance also lets code build the view model directly from dependencies it already holds.
 */
package ru.sellatec.b2c.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.check_app_version.api.domain.CheckAppVersionRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.dictionary.api.domain.DictionaryRepository;
import sellatec.feature.e_agreement.api.domain.EAgreementRepository;
import sellatec.feature.qr.api.domain.QrRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved only when get runs, once
   * per call.
   */
  private final Provider<AppEventsDataSource> appEventsProvider;

  private final Provider<CountryToggleRepository> countryToggleProvider;

  private final Provider<DictionaryRepository> dictionaryProvider;

  private final Provider<CheckAppVersionRepository> appVersionProvider;

  private final Provider<QrRepository> qrProvider;

  private final Provider<CardRepository> cardProvider;

  private final Provider<EAgreementRepository> eAgreementProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private MainViewModel_Factory(Provider<AppEventsDataSource> appEventsProvider,
      Provider<CountryToggleRepository> countryToggleProvider,
      Provider<DictionaryRepository> dictionaryProvider,
      Provider<CheckAppVersionRepository> appVersionProvider, Provider<QrRepository> qrProvider,
      Provider<CardRepository> cardProvider, Provider<EAgreementRepository> eAgreementProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.appEventsProvider = appEventsProvider;
    this.countryToggleProvider = countryToggleProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.appVersionProvider = appVersionProvider;
    this.qrProvider = qrProvider;
    this.cardProvider = cardProvider;
    this.eAgreementProvider = eAgreementProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(appEventsProvider.get(), countryToggleProvider.get(), dictionaryProvider.get(), appVersionProvider.get(), qrProvider.get(), cardProvider.get(), eAgreementProvider.get(), dispatchersProvider.get());
  }

  /**
   * All eight provider types differ, so passing them in the wrong order fails to compile instead
   * of wiring the wrong dependency. Each call returns a new factory.
   */
  public static MainViewModel_Factory create(Provider<AppEventsDataSource> appEventsProvider,
      Provider<CountryToggleRepository> countryToggleProvider,
      Provider<DictionaryRepository> dictionaryProvider,
      Provider<CheckAppVersionRepository> appVersionProvider, Provider<QrRepository> qrProvider,
      Provider<CardRepository> cardProvider, Provider<EAgreementRepository> eAgreementProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MainViewModel_Factory(appEventsProvider, countryToggleProvider, dictionaryProvider, appVersionProvider, qrProvider, cardProvider, eAgreementProvider, dispatchersProvider);
  }

  /**
   * Forwards its arguments to the constructor in the same order, with no checks of its own, so a
   * null argument reaches MainViewModel unchanged.
   */
  public static MainViewModel newInstance(AppEventsDataSource appEvents,
      CountryToggleRepository countryToggle, DictionaryRepository dictionary,
      CheckAppVersionRepository appVersion, QrRepository qr, CardRepository card,
      EAgreementRepository eAgreement, DispatchersProvider dispatchers) {
    return new MainViewModel(appEvents, countryToggle, dictionary, appVersion, qr, card, eAgreement, dispatchers);
  }
}
