package sellatec.feature.qr.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for QrViewModel bindings; it holds no fields or cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrViewModel_Factory implements Factory<QrViewModel> {
  @Override
  public final QrViewModel get() {
    throw null;
  }
}
