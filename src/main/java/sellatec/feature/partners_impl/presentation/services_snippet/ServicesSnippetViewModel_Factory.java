/*
 * Builds ServicesSnippetViewModel instances for the Dagger graph from three providers: the
 * partners repository, the card repository and the dispatchers. create only stores the providers.
 * Each get reads all three and constructs a fresh view model through newInstance, with nothing
 * cached between calls.
 */
package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.partners.domain.PartnersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesSnippetViewModel_Factory implements Factory<ServicesSnippetViewModel> {
  /**
   * Providers are kept instead of values, so the dependencies are resolved only when get runs.
   */
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * The constructor is private, so outside this class a factory can only be obtained through
   * create.
   */
  private ServicesSnippetViewModel_Factory(Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ServicesSnippetViewModel get() {
    // The providers are read in constructor-parameter order on every call, so sharing between
    // instances depends on each provider's scope.
    return newInstance(partnersRepositoryProvider.get(), cardRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static ServicesSnippetViewModel_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new ServicesSnippetViewModel_Factory(partnersRepositoryProvider, cardRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Constructs directly from ready values. get relies on this argument order matching the view
   * model constructor.
   */
  public static ServicesSnippetViewModel newInstance(PartnersRepository partnersRepository,
      CardRepository cardRepository, DispatchersProvider dispatchersProvider) {
    return new ServicesSnippetViewModel(partnersRepository, cardRepository, dispatchersProvider);
  }
}
