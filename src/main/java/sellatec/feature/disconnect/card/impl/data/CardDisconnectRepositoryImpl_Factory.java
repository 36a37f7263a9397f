package sellatec.feature.disconnect.card.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDisconnectRepositoryImpl_Factory implements Factory<CardDisconnectRepositoryImpl> {
  @Override
  public CardDisconnectRepositoryImpl get() {
    throw null;
  }
}
