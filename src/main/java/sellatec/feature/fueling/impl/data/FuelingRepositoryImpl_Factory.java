package sellatec.feature.fueling.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; the injection graph obtains each FuelingRepositoryImpl through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelingRepositoryImpl_Factory implements Factory<FuelingRepositoryImpl> {
  @Override
  public final FuelingRepositoryImpl get() {
    throw null;
  }
}
