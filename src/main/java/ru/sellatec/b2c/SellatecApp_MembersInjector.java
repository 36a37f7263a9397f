/*
 * Assigns three injectable fields of SellatecApp from providers that are passed in at
 * construction. injectMembers takes one instance from each provider and hands it to a static
 * setter, in the order worker factory, feature flags, analytics. The static setters can also be
 * called directly with ready values. Instances come only through create(), because the constructor
 * is private.
 */
package ru.sellatec.b2c;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import ru.sellatec.b2c.application.SellatecWorkerFactory;
import sellatec.feature.analytics.api.domain.AnalyticsEventsSource;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@QualifierMetadata
@DaggerGenerated
public final class SellatecApp_MembersInjector implements MembersInjector<SellatecApp> {
  private final Provider<SellatecWorkerFactory> sellatecWorkerFactoryProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  private final Provider<AnalyticsEventsSource> analyticsEventsSourceProvider;

  private SellatecApp_MembersInjector(Provider<SellatecWorkerFactory> sellatecWorkerFactoryProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AnalyticsEventsSource> analyticsEventsSourceProvider) {
    this.sellatecWorkerFactoryProvider = sellatecWorkerFactoryProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.analyticsEventsSourceProvider = analyticsEventsSourceProvider;
  }

  @Override
  public void injectMembers(SellatecApp instance) {
    // Each get() runs at injection time, so a scoped provider returns its cached instance and an
    // unscoped one may build a new one.
    injectSellatecWorkerFactory(instance, sellatecWorkerFactoryProvider.get());
    injectFeatureFlagsDataSource(instance, featureFlagsDataSourceProvider.get());
    injectAnalyticsEventsSource(instance, analyticsEventsSourceProvider.get());
  }

  public static MembersInjector<SellatecApp> create(
      Provider<SellatecWorkerFactory> sellatecWorkerFactoryProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AnalyticsEventsSource> analyticsEventsSourceProvider) {
    return new SellatecApp_MembersInjector(sellatecWorkerFactoryProvider, featureFlagsDataSourceProvider, analyticsEventsSourceProvider);
  }

  @InjectedFieldSignature("ru.sellatec.b2c.SellatecApp.sellatecWorkerFactory")
  public static void injectSellatecWorkerFactory(SellatecApp instance,
      SellatecWorkerFactory sellatecWorkerFactory) {
    // Writes the field directly, so the field must be visible within this package; the annotation
    // records which field this setter fills.
    instance.sellatecWorkerFactory = sellatecWorkerFactory;
  }

  @InjectedFieldSignature("ru.sellatec.b2c.SellatecApp.featureFlagsDataSource")
  public static void injectFeatureFlagsDataSource(SellatecApp instance,
      FeatureFlagsDataSource featureFlagsDataSource) {
    instance.featureFlagsDataSource = featureFlagsDataSource;
  }

  @InjectedFieldSignature("ru.sellatec.b2c.SellatecApp.analyticsEventsSource")
  public static void injectAnalyticsEventsSource(SellatecApp instance,
      AnalyticsEventsSource analyticsEventsSource) {
    instance.analyticsEventsSource = analyticsEventsSource;
  }
}
