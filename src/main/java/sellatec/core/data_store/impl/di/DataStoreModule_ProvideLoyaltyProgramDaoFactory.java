package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.LoyaltyProgramDao;

/**
 * Factory for the DataStoreModule provider of LoyaltyProgramDao; its metadata annotations name no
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
public final class DataStoreModule_ProvideLoyaltyProgramDaoFactory implements Factory<LoyaltyProgramDao> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvideLoyaltyProgramDaoFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoyaltyProgramDao get() {
    return provideLoyaltyProgramDao(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvideLoyaltyProgramDaoFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvideLoyaltyProgramDaoFactory(module, applicationProvider);
  }

  public static LoyaltyProgramDao provideLoyaltyProgramDao(DataStoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyProgramDao(application));
  }
}
