/*
 * Supplies the Boolean key-set marker for ServicesSnippetViewModel through one shared factory. get
 * and provide both return what KeyModule.provide returns, which is true.
 */
package sellatec.feature.partners_impl.presentation.services_snippet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServicesSnippetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean to fit the Factory interface.
    return provide();
  }

  /**
   * Returns the single instance from InstanceHolder. The JVM initialises the holder on first
   * access, so it is created once without explicit locking.
   */
  public static ServicesSnippetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicesSnippetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ServicesSnippetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesSnippetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
