/*
 * Supplies a media3 Player by calling PlayerModule.provideVideoPlayer with the Application from
 * the provider. The module instance is captured once, at create time, while the Application is
 * fetched again on each get.
 */
package sellatec.feature.onboarding.di;

import android.app.Application;
import androidx.media3.common.Player;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerModule_ProvideVideoPlayerFactory implements Factory<Player> {
  private final PlayerModule module;

  private final Provider<Application> applicationProvider;

  private PlayerModule_ProvideVideoPlayerFactory(PlayerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Player get() {
    return provideVideoPlayer(module, applicationProvider.get());
  }

  public static PlayerModule_ProvideVideoPlayerFactory create(PlayerModule module,
      Provider<Application> applicationProvider) {
    return new PlayerModule_ProvideVideoPlayerFactory(module, applicationProvider);
  }

  public static Player provideVideoPlayer(PlayerModule instance, Application application) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // exception instead of letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayer(application));
  }
}
