package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains SaveForestDetailsViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForestDetailsViewModel_Factory implements Factory<SaveForestDetailsViewModel> {
  @Override
  public SaveForestDetailsViewModel get() {
    throw null;
  }
}
