package sellatec.feature.qr.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for QrRepositoryImpl bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrRepositoryImpl_Factory implements Factory<QrRepositoryImpl> {
  @Override
  public final QrRepositoryImpl get() {
    throw null;
  }
}
