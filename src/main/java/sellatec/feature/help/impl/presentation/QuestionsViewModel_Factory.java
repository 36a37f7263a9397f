package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.dictionary.api.domain.DictionaryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private QuestionsViewModel_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public QuestionsViewModel get() {
    return newInstance(dictionaryRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static QuestionsViewModel_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new QuestionsViewModel_Factory(dictionaryRepositoryProvider, dispatchersProviderProvider);
  }

  public static QuestionsViewModel newInstance(DictionaryRepository dictionaryRepository,
      DispatchersProvider dispatchersProvider) {
    return new QuestionsViewModel(dictionaryRepository, dispatchersProvider);
  }
}
