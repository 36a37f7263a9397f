package sellatec.feature.help.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HelpRepositoryImpl_Factory implements Factory<HelpRepositoryImpl> {
  @Override
  public HelpRepositoryImpl get() {
    throw null;
  }
}
