package sellatec.core.data_store.impl.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.impl.data.CipherTransform;

/**
 * Module-provided CipherTransform binding, separate from CipherTransform_Factory; the annotations
 * record no scope or qualifier.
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
public final class DataStoreModule_ProvideCipherTransformFactory implements Factory<CipherTransform> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private DataStoreModule_ProvideCipherTransformFactory(DataStoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CipherTransform get() {
    return provideCipherTransform(module, applicationProvider.get());
  }

  public static DataStoreModule_ProvideCipherTransformFactory create(DataStoreModule module,
      Provider<Application> applicationProvider) {
    return new DataStoreModule_ProvideCipherTransformFactory(module, applicationProvider);
  }

  public static CipherTransform provideCipherTransform(DataStoreModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCipherTransform(application));
  }
}
