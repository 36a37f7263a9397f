package sellatec.feature.nfc.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies NfcRepositoryImpl instances to the dependency graph.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NfcRepositoryImpl_Factory implements Factory<NfcRepositoryImpl> {

  @Override
  public final NfcRepositoryImpl get() {
    throw null;
  }
}
