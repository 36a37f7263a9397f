package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao;

/**
 * Factory for the DataStoreModule provider of PetrolStationPointsDao; the empty metadata
 * annotations name no scope or qualifier.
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
public final class DataStoreModule_ProvidePetrolStationPointsDaoFactory implements Factory<PetrolStationPointsDao> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvidePetrolStationPointsDaoFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PetrolStationPointsDao get() {
    return providePetrolStationPointsDao(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidePetrolStationPointsDaoFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidePetrolStationPointsDaoFactory(module, applicationProvider);
  }

  public static PetrolStationPointsDao providePetrolStationPointsDao(DataStoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePetrolStationPointsDao(
        application));
  }
}
