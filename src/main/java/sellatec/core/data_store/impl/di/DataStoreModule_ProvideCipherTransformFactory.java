package sellatec.core.data_store.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.data_store.impl.data.CipherTransform;

/**
 * Module-provided CipherTransform binding, separate from CipherTransform_Factory; the annotations
 * record no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class DataStoreModule_ProvideCipherTransformFactory implements Factory<CipherTransform> {
  @Override
  public CipherTransform get() {
    throw new NullPointerException();
  }
}
