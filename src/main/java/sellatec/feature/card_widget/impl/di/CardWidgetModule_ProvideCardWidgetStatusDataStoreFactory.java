package sellatec.feature.card_widget.impl.di;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.common.api.models.CardWidgetStatus;

/**
 * Dagger factory for the module's DataStore of CardWidgetStatus; the graph calls get() to obtain
 * it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardWidgetModule_ProvideCardWidgetStatusDataStoreFactory implements Factory<DataStore<CardWidgetStatus>> {
  @Override
  public final DataStore<CardWidgetStatus> get() {
    throw null;
  }
}
