package sellatec.feature.partners_impl.presentation.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider for the key module's Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersSnippetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always returns Boolean.TRUE. The binding records presence only, so the value itself carries no
   * data.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
