/*
 * Builds CarbonDioxideCalcViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency, and each get call pulls a value from every provider and hands them to
 * newInstance, which calls the constructor. The constructor is private, so a factory is obtained
 * through create. newInstance can also be called directly when the four dependencies are already
 * at hand.
 */
package sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.links.api.domain.LinksRepository;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.save_forest.api.domain.SaveForestRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarbonDioxideCalcViewModel_Factory implements Factory<CarbonDioxideCalcViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved at each get call, not
   * when the factory is built.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<LinksRepository> linksProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SaveForestRepository> saveForestRepositoryProvider;

  private CarbonDioxideCalcViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<LinksRepository> linksProvider, Provider<CardRepository> cardRepositoryProvider,
      Provider<SaveForestRepository> saveForestRepositoryProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.linksProvider = linksProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.saveForestRepositoryProvider = saveForestRepositoryProvider;
  }

  @Override
  public CarbonDioxideCalcViewModel get() {
    // Each call asks all four providers again and builds a new view model. Whether it shares
    // dependencies with other objects depends on how those providers are scoped, not on this
    // factory.
    return newInstance(dispatchersProviderProvider.get(), linksProvider.get(), cardRepositoryProvider.get(), saveForestRepositoryProvider.get());
  }

  public static CarbonDioxideCalcViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<LinksRepository> linksProvider, Provider<CardRepository> cardRepositoryProvider,
      Provider<SaveForestRepository> saveForestRepositoryProvider) {
    return new CarbonDioxideCalcViewModel_Factory(dispatchersProviderProvider, linksProvider, cardRepositoryProvider, saveForestRepositoryProvider);
  }

  public static CarbonDioxideCalcViewModel newInstance(DispatchersProvider dispatchersProvider,
      LinksRepository links, CardRepository cardRepository,
      SaveForestRepository saveForestRepository) {
    return new CarbonDioxideCalcViewModel(dispatchersProvider, links, cardRepository, saveForestRepository);
  }
}
