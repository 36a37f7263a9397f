package sellatec.feature.partners_impl.presentation.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnersSnippetViewModel_Factory implements Factory<PartnersSnippetViewModel> {
  @Override
  public PartnersSnippetViewModel get() {
    throw null;
  }
}
