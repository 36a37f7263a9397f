package sellatec.feature.save_forest.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the graph obtains SaveForestViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForestViewModel_Factory implements Factory<SaveForestViewModel> {
  @Override
  public SaveForestViewModel get() {
    throw null;
  }
}
