package sellatec.core.data_store.impl.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import sellatec.core.data_store.api.domain.models.StorePreferences;
import sellatec.core.data_store.impl.data.PreferencesSerializer;

/**
 * Supplies the DataStore<StorePreferences> binding from DataStoreModule; scoped to the singleton
 * component, since a second DataStore on the same file would fail.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class DataStoreModule_ProvideDataStoreFactory implements Factory<DataStore<StorePreferences>> {
  private final DataStoreModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesSerializer> serializerProvider;

  private DataStoreModule_ProvideDataStoreFactory(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<PreferencesSerializer> serializerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public DataStore<StorePreferences> get() {
    return provideDataStore(module, applicationProvider.get(), serializerProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreFactory create(DataStoreModule module,
      Provider<Application> applicationProvider,
      Provider<PreferencesSerializer> serializerProvider) {
    return new DataStoreModule_ProvideDataStoreFactory(module, applicationProvider,
        serializerProvider);
  }

  public static DataStore<StorePreferences> provideDataStore(DataStoreModule instance,
      Application application, PreferencesSerializer serializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(application,
        serializer));
  }
}
