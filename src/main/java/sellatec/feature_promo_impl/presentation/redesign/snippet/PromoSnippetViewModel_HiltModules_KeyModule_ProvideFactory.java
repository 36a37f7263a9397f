/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. The factory holds no state, so create
 * returns one shared instance. get boxes the constant result of provide.
 */
package sellatec.feature_promo_impl.presentation.redesign.snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromoSnippetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into the Boolean the Factory interface requires.
    return provide();
  }

  public static PromoSnippetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoSnippetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, only when InstanceHolder is first accessed, which happens
   * on the first create call.
   */
  private static final class InstanceHolder {
    static final PromoSnippetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoSnippetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
