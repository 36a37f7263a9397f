package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.db.dao.PromoCodesDao;

/**
 * Factory for the DataStoreModule provider of PromoCodesDao; its metadata annotations name no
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
public final class DataStoreModule_ProvidePromoCodesDaoFactory implements Factory<PromoCodesDao> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvidePromoCodesDaoFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PromoCodesDao get() {
    return providePromoCodesDao(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvidePromoCodesDaoFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvidePromoCodesDaoFactory(module, applicationProvider);
  }

  public static PromoCodesDao providePromoCodesDao(DataStoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodesDao(application));
  }
}
