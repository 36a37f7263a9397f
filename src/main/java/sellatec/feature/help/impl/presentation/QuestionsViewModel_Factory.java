/*
 * Creates QuestionsViewModel objects for Dagger/Hilt from DictionaryRepository,
 * DispatchersProvider and AppEventsDataSource. create stores one provider for each. get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor. Each get
 * builds a new view model, since the factory holds only providers.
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
 * Empty scope and qualifier metadata: the binding is unscoped, and none of its dependencies has a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  /**
   * Dispatchers come second in this constructor, whereas QAViewModel takes them last, so the two
   * factories' argument lists are not interchangeable.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private QuestionsViewModel_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public QuestionsViewModel get() {
    // Call order is dictionary, dispatchers, app events, matching the QuestionsViewModel
    // constructor.
    return newInstance(dictionaryRepositoryProvider.get(), dispatchersProviderProvider.get(), appEventsDataSourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static QuestionsViewModel_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new QuestionsViewModel_Factory(dictionaryRepositoryProvider, dispatchersProviderProvider, appEventsDataSourceProvider);
  }

  /**
   * Static path that builds the view model from ready values. get uses it, so its parameter order
   * must follow the constructor.
   */
  public static QuestionsViewModel newInstance(DictionaryRepository dictionaryRepository,
      DispatchersProvider dispatchersProvider, AppEventsDataSource appEventsDataSource) {
    return new QuestionsViewModel(dictionaryRepository, dispatchersProvider, appEventsDataSource);
  }
}
