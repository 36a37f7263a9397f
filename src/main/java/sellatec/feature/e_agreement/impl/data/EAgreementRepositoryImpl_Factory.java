package sellatec.feature.e_agreement.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EAgreementRepositoryImpl_Factory implements Factory<EAgreementRepositoryImpl> {
  @Override
  public EAgreementRepositoryImpl get() {
    throw null;
  }
}
