package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.impl.data.CipherTransform;
import sellatec.core.data_store.impl.data.PreferencesSerializer;

/**
 * Module-provided PreferencesSerializer binding, separate from PreferencesSerializer_Factory; the
 * annotations record no scope or qualifier.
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
public final class DataStoreModule_ProvidePreferencesSerializerFactory implements Factory<PreferencesSerializer> {
  private final DataStoreModule module;

  private final Provider<CipherTransform> cipherTransformProvider;

  private DataStoreModule_ProvidePreferencesSerializerFactory(DataStoreModule module,
      Provider<CipherTransform> cipherTransformProvider) {
    this.module = module;
    this.cipherTransformProvider = cipherTransformProvider;
  }

  @Override
  public PreferencesSerializer get() {
    return providePreferencesSerializer(module, cipherTransformProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesSerializerFactory create(DataStoreModule module,
      Provider<CipherTransform> cipherTransformProvider) {
    return new DataStoreModule_ProvidePreferencesSerializerFactory(module, cipherTransformProvider);
  }

  public static PreferencesSerializer providePreferencesSerializer(DataStoreModule instance,
      CipherTransform cipherTransform) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesSerializer(
        cipherTransform));
  }
}
