package sellatec.feature.qr.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always returns Boolean.TRUE. Nothing is computed or cached, and InstanceHolder holds no
 * state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
