package sellatec.feature.card_widget.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for CardWidgetRepositoryImpl; the graph calls get() for each instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardWidgetRepositoryImpl_Factory implements Factory<CardWidgetRepositoryImpl> {
  @Override
  public final CardWidgetRepositoryImpl get() {
    throw null;
  }
}
