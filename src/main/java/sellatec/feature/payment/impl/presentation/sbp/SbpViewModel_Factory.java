package sellatec.feature.payment.impl.presentation.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SbpViewModel. It declares no scope or qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbpViewModel_Factory implements Factory<SbpViewModel> {
  @Override
  public SbpViewModel get() {
    throw null;
  }
}
