package sellatec.feature.cold_start.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColdStartRepositoryImpl_Factory implements Factory<ColdStartRepositoryImpl> {
  @Override
  public final ColdStartRepositoryImpl get() {
    throw null;
  }
}
