/*
 * Holds the name-based lazy class key for the KeyModule binding, with a typed field keeping the
 * view model class referenced.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PromoSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromoSnippetViewModel keepFieldType;

  /**
   * Has to match the view model's fully qualified name exactly, the same as the BindsModule key.
   */
  public static String lazyClassKeyName = "sellatec.feature_promo_impl.presentation.redesign.snippet.PromoSnippetViewModel";
}
