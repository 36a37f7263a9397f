package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.impl.data.PreferencesSerializer;

/**
 * Module-provided PreferencesSerializer binding, separate from PreferencesSerializer_Factory; the
 * annotations record no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvidePreferencesSerializerFactory implements Factory<PreferencesSerializer> {
  @Override
  public PreferencesSerializer get() {
    throw new NullPointerException();
  }
}
