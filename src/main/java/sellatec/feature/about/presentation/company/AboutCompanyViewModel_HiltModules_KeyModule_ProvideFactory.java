/*
 * Dagger factory for the KeyModule boolean that marks AboutCompanyViewModel in the key set. It is
 * stateless, so create() returns a single shared instance that the InstanceHolder class builds on
 * first use. get() forwards to KeyModule.provide() and boxes its true result.
 */
package sellatec.feature.about.presentation.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
