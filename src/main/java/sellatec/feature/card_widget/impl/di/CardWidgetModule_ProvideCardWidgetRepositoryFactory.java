package sellatec.feature.card_widget.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.feature.card_widget.api.domain.CardWidgetRepository;

/**
 * Dagger factory for the CardWidgetRepository binding that the card widget module provides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardWidgetModule_ProvideCardWidgetRepositoryFactory implements Factory<CardWidgetRepository> {
  @Override
  public final CardWidgetRepository get() {
    throw null;
  }
}
