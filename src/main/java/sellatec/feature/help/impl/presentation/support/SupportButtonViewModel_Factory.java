/*
 * A Dagger factory that builds a SupportButtonViewModel from four providers: the country toggle
 * repository, the card repository, Android Resources and a dispatchers provider. create stores the
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * so a new view model is constructed on every call. newInstance is a plain constructor call that
 * code outside the graph can also use directly.
 */
package sellatec.feature.help.impl.presentation.support;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportButtonViewModel_Factory implements Factory<SupportButtonViewModel> {
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SupportButtonViewModel_Factory(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SupportButtonViewModel get() {
    // Dependencies are fetched when get() runs, not when the factory is created, so each call
    // receives whatever instance the provider returns at that moment.
    return newInstance(countryToggleRepositoryProvider.get(), cardRepositoryProvider.get(), resourcesProvider.get(), dispatchersProviderProvider.get());
  }

  public static SupportButtonViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<Resources> resourcesProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new SupportButtonViewModel_Factory(countryToggleRepositoryProvider, cardRepositoryProvider, resourcesProvider, dispatchersProviderProvider);
  }

  public static SupportButtonViewModel newInstance(CountryToggleRepository countryToggleRepository,
      CardRepository cardRepository, Resources resources, DispatchersProvider dispatchersProvider) {
    return new SupportButtonViewModel(countryToggleRepository, cardRepository, resources, dispatchersProvider);
  }
}
