package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ServicesSnippetViewModel. throw null raises a NullPointerException, so get()
 * never returns an instance.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ServicesSnippetViewModel_Factory implements Factory<sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel> {
  @Override
  public sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel get() {
    throw null;
  }
}
