/*
 * Supplies the CardWidgetRepository interface by taking a CardWidgetRepositoryImpl from its
 * provider and passing it through the module's provideCardWidgetRepository method; each get asks
 * the impl provider again.
 */
package sellatec.feature.card_widget.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.card_widget.api.domain.CardWidgetRepository;
import sellatec.feature.card_widget.impl.data.CardWidgetRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardWidgetModule_ProvideCardWidgetRepositoryFactory implements Factory<CardWidgetRepository> {
  /**
   * The module instance the graph passes in; its method, not this class, decides what is returned
   * for the impl.
   */
  private final CardWidgetModule module;

  private final Provider<CardWidgetRepositoryImpl> implProvider;

  private CardWidgetModule_ProvideCardWidgetRepositoryFactory(CardWidgetModule module,
      Provider<CardWidgetRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CardWidgetRepository get() {
    return provideCardWidgetRepository(module, implProvider.get());
  }

  public static CardWidgetModule_ProvideCardWidgetRepositoryFactory create(CardWidgetModule module,
      Provider<CardWidgetRepositoryImpl> implProvider) {
    return new CardWidgetModule_ProvideCardWidgetRepositoryFactory(module, implProvider);
  }

  public static CardWidgetRepository provideCardWidgetRepository(CardWidgetModule instance,
      CardWidgetRepositoryImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardWidgetRepository(impl));
  }
}
