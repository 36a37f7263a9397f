/*
 * Creates QAViewModel objects for Dagger/Hilt from DictionaryRepository, AppEventsDataSource and
 * DispatchersProvider. create stores one provider for each. get pulls one value from each provider
 * in that order and hands them to newInstance, which calls the constructor. Nothing is cached, so
 * each get builds a new view model.
 */
package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.dictionary.api.domain.DictionaryRepository;

/**
 * Empty scope and qualifier metadata: the binding is unscoped, and all three dependencies are
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QAViewModel_Factory implements Factory<QAViewModel> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * Provider of the DispatchersProvider dependency itself, passed last here, whereas
   * QuestionsViewModel takes it second.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private QAViewModel_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public QAViewModel get() {
    // Call order is dictionary, app events, dispatchers, matching the constructor.
    return newInstance(dictionaryRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Only stores the providers; values are fetched later, in get.
   */
  public static QAViewModel_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new QAViewModel_Factory(dictionaryRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Static path that builds the view model from ready values. get uses it, so its parameter order
   * must match the QAViewModel constructor.
   */
  public static QAViewModel newInstance(DictionaryRepository dictionaryRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new QAViewModel(dictionaryRepository, appEventsDataSource, dispatchersProvider);
  }
}
