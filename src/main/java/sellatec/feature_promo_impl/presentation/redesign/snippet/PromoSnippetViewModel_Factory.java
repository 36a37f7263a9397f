package sellatec.feature_promo_impl.presentation.redesign.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies PromoSnippetViewModel instances for this redesign snippet package.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoSnippetViewModel_Factory implements Factory<PromoSnippetViewModel> {
  @Override
  public PromoSnippetViewModel get() {
    throw null;
  }
}
