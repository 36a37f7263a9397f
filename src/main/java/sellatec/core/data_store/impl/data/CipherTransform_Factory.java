package sellatec.core.data_store.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified factory, so every get() builds a new CipherTransform and nothing is
 * cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CipherTransform_Factory implements Factory<CipherTransform> {
  @Override
  public CipherTransform get() {
    return new CipherTransform();
  }

  public static final class InstanceHolder {
  }
}
