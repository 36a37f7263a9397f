/*
 * Implements DisconnectCardViewModel.ViewModelFactory by forwarding create(cardId) to
 * DisconnectCardViewModel_Factory.get, so each call builds a new view model with fresh provider
 * results. The two static methods each wrap a new Impl in an InstanceFactory and differ only in
 * whether they return javax.inject.Provider or dagger.internal.Provider.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class DisconnectCardViewModel_ViewModelFactory_Impl implements DisconnectCardViewModel.ViewModelFactory {
  private final DisconnectCardViewModel_Factory delegateFactory;

  DisconnectCardViewModel_ViewModelFactory_Impl(DisconnectCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DisconnectCardViewModel create(String cardId) {
    return delegateFactory.get(cardId);
  }

  public static Provider<DisconnectCardViewModel.ViewModelFactory> create(
      DisconnectCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DisconnectCardViewModel_ViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DisconnectCardViewModel.ViewModelFactory> createFactoryProvider(
      DisconnectCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DisconnectCardViewModel_ViewModelFactory_Impl(delegateFactory));
  }
}
