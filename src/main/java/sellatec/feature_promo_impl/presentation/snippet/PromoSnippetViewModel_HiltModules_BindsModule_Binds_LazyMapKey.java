package sellatec.feature_promo_impl.presentation.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * KEY is a static final int, so callers inline it and must be recompiled after a change.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PromoSnippetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
