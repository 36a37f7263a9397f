package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.PetrolStationTypeFiltersDao;

/**
 * Factory for the DataStoreModule provider of PetrolStationTypeFiltersDao; the empty metadata
 * annotations mean the binding is unscoped and unqualified.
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
public final class DataStoreModule_ProvidePetrolStationTypeFiltersDaoFactory implements Factory<PetrolStationTypeFiltersDao> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvidePetrolStationTypeFiltersDaoFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PetrolStationTypeFiltersDao get() {
    return providePetrolStationTypeFiltersDao(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidePetrolStationTypeFiltersDaoFactory create(
      DataStoreModule module, Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidePetrolStationTypeFiltersDaoFactory(module,
        applicationProvider);
  }

  public static PetrolStationTypeFiltersDao providePetrolStationTypeFiltersDao(
      DataStoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePetrolStationTypeFiltersDao(
        application));
  }
}
