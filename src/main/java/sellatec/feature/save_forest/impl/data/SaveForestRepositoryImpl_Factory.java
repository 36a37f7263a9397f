package sellatec.feature.save_forest.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains SaveForestRepositoryImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForestRepositoryImpl_Factory implements Factory<SaveForestRepositoryImpl> {
  @Override
  public SaveForestRepositoryImpl get() {
    throw null;
  }
}
