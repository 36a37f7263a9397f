package sellatec.feature_promo_impl.presentation.redesign.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * KEY is a static final int, so referencing classes inline it. Changing it requires recompiling
 * them.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PromoSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
