package sellatec.feature.cards.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for CardRepositoryImpl; the graph calls get() on demand.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardRepositoryImpl_Factory implements Factory<CardRepositoryImpl> {
  @Override
  public final CardRepositoryImpl get() {
    throw null;
  }
}
