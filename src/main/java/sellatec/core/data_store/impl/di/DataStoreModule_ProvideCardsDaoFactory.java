package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.CardsDao;

/**
 * Factory behind the DataStoreModule CardsDao binding; the metadata annotations record no scope or
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DataStoreModule_ProvideCardsDaoFactory implements Factory<CardsDao> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvideCardsDaoFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardsDao get() {
    return provideCardsDao(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvideCardsDaoFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvideCardsDaoFactory(module, applicationProvider);
  }

  public static CardsDao provideCardsDao(DataStoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsDao(application));
  }
}
