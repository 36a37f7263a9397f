package sellatec.feature.help.impl.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SupportButtonViewModel. Its get() always throws and never returns an
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SupportButtonViewModel_Factory implements Factory<SupportButtonViewModel> {
  @Override
  public final SupportButtonViewModel get() {
    throw null;
  }
}
