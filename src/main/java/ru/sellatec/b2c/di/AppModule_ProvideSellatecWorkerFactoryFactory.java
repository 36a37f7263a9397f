/*
 * Provides the SellatecWorkerFactory, the same binding type that SellatecApp_MembersInjector takes
 * a provider for. The module's provide method is given the notifications repository and the card
 * widget repository, each taken from its own provider. The static method lets a caller that
 * already holds both repositories get the factory without providers.
 */
package ru.sellatec.b2c.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.sellatec.b2c.application.SellatecWorkerFactory;
import sellatec.feature.card_widget.api.domain.CardWidgetRepository;
import sellatec.feature.notifications.api.domain.NotificationsRepository;

/**
 * Names the Singleton scope, but the factory itself caches nothing; one shared instance depends on
 * the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSellatecWorkerFactoryFactory implements Factory<SellatecWorkerFactory> {
  private final AppModule module;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CardWidgetRepository> cardWidgetRepositoryProvider;

  private AppModule_ProvideSellatecWorkerFactoryFactory(AppModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CardWidgetRepository> cardWidgetRepositoryProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.cardWidgetRepositoryProvider = cardWidgetRepositoryProvider;
  }

  @Override
  public SellatecWorkerFactory get() {
    // Both repositories are fetched before the module call, the notifications repository first, so
    // a failure in either provider stops creation before the module runs.
    return provideSellatecWorkerFactory(module, notificationsRepositoryProvider.get(), cardWidgetRepositoryProvider.get());
  }

  public static AppModule_ProvideSellatecWorkerFactoryFactory create(AppModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CardWidgetRepository> cardWidgetRepositoryProvider) {
    return new AppModule_ProvideSellatecWorkerFactoryFactory(module, notificationsRepositoryProvider, cardWidgetRepositoryProvider);
  }

  public static SellatecWorkerFactory provideSellatecWorkerFactory(AppModule instance,
      NotificationsRepository notificationsRepository, CardWidgetRepository cardWidgetRepository) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSellatecWorkerFactory(notificationsRepository, cardWidgetRepository));
  }
}
