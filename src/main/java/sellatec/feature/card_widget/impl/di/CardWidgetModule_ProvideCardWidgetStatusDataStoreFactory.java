/*
 * Supplies the DataStore of CardWidgetStatus by passing the Application from its provider to the
 * module's provideCardWidgetStatusDataStore on every get. This class adds no caching, so whether
 * one DataStore instance is shared depends on the module method or on how the graph wraps the
 * factory.
 */
package sellatec.feature.card_widget.impl.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.api.models.CardWidgetStatus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardWidgetModule_ProvideCardWidgetStatusDataStoreFactory implements Factory<DataStore<CardWidgetStatus>> {
  private final CardWidgetModule module;

  private final Provider<Application> applicationProvider;

  private CardWidgetModule_ProvideCardWidgetStatusDataStoreFactory(CardWidgetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<CardWidgetStatus> get() {
    return provideCardWidgetStatusDataStore(module, applicationProvider.get());
  }

  public static CardWidgetModule_ProvideCardWidgetStatusDataStoreFactory create(
      CardWidgetModule module, Provider<Application> applicationProvider) {
    return new CardWidgetModule_ProvideCardWidgetStatusDataStoreFactory(module, applicationProvider);
  }

  public static DataStore<CardWidgetStatus> provideCardWidgetStatusDataStore(
      CardWidgetModule instance, Application application) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // widget code.
    return Preconditions.checkNotNullFromProvides(instance.provideCardWidgetStatusDataStore(application));
  }
}
