package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.PartnerFiltersDao;

/**
 * Factory for the DataStoreModule provider of PartnerFiltersDao; its metadata annotations name no
 * scope or qualifier.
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
public final class DataStoreModule_ProvidePartnerFiltersDaoFactory implements Factory<PartnerFiltersDao> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvidePartnerFiltersDaoFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PartnerFiltersDao get() {
    return providePartnerFiltersDao(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidePartnerFiltersDaoFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidePartnerFiltersDaoFactory(module, applicationProvider);
  }

  public static PartnerFiltersDao providePartnerFiltersDao(DataStoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePartnerFiltersDao(application));
  }
}
