/*
 * Dagger factory for SaveForestViewModel built from four providers: dispatchers, links repository,
 * card repository and save forest repository. create stores them, and each get resolves all four
 * in constructor order and passes them to newInstance, which calls the view model constructor.
 */
package sellatec.feature.save_forest.impl.presentation;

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
public final class SaveForestViewModel_Factory implements Factory<SaveForestViewModel> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Matched by type, so this provider carries the LinksRepository binding.
   */
  private final Provider<LinksRepository> linksProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SaveForestRepository> forestRepositoryProvider;

  /**
   * Private; construction goes through create.
   */
  private SaveForestViewModel_Factory(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<LinksRepository> linksProvider, Provider<CardRepository> cardRepositoryProvider,
      Provider<SaveForestRepository> forestRepositoryProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.linksProvider = linksProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.forestRepositoryProvider = forestRepositoryProvider;
  }

  @Override
  public SaveForestViewModel get() {
    // Each call invokes all four providers and returns a new view model; an exception from any
    // provider propagates.
    return newInstance(dispatchersProviderProvider.get(), linksProvider.get(), cardRepositoryProvider.get(), forestRepositoryProvider.get());
  }

  /**
   * Stores the providers only; nothing is created until get.
   */
  public static SaveForestViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<LinksRepository> linksProvider, Provider<CardRepository> cardRepositoryProvider,
      Provider<SaveForestRepository> forestRepositoryProvider) {
    return new SaveForestViewModel_Factory(dispatchersProviderProvider, linksProvider, cardRepositoryProvider, forestRepositoryProvider);
  }

  /**
   * Takes resolved dependencies and builds the view model directly, for callers that need no
   * providers.
   */
  public static SaveForestViewModel newInstance(DispatchersProvider dispatchersProvider,
      LinksRepository links, CardRepository cardRepository, SaveForestRepository forestRepository) {
    return new SaveForestViewModel(dispatchersProvider, links, cardRepository, forestRepository);
  }
}
