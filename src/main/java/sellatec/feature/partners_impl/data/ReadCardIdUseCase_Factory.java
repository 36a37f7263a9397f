package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ReadCardIdUseCase when the graph requests it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadCardIdUseCase_Factory implements Factory<ReadCardIdUseCase> {
  @Override
  public final ReadCardIdUseCase get() {
    throw null;
  }
}
