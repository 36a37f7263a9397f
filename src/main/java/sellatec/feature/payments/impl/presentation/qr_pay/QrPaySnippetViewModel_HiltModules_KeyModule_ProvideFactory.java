/*
 * Supplies the key-set marker for QrPaySnippetViewModel to Dagger. get and provide both return
 * KeyModule.provide(), which is always true, and the factory keeps no state of its own.
 */
package sellatec.feature.payments.impl.presentation.qr_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QrPaySnippetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrPaySnippetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use; a stateless
    // factory never needs more than one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrPaySnippetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QrPaySnippetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrPaySnippetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
