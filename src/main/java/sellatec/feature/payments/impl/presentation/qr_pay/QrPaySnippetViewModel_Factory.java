package sellatec.feature.payments.impl.presentation.qr_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for QrPaySnippetViewModel. It declares no scope or qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaySnippetViewModel_Factory implements Factory<QrPaySnippetViewModel> {
  @Override
  public QrPaySnippetViewModel get() {
    throw null;
  }
}
