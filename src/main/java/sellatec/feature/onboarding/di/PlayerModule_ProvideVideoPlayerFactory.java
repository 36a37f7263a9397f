package sellatec.feature.onboarding.di;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlayerModule_ProvideVideoPlayerFactory implements Factory<Player> {

  /**
   * Builds the onboarding video player from the given context and configures it before returning
   * it.
   */
  public static Player createVideoPlayer(PlayerModule instance, Context context) {
    // Only throws NullPointerException when instance is null; the module is not otherwise read.
    instance.getClass();
    Player player = new ExoPlayer.Builder(context).build();
    player.Q(0);
    player.g();
    player.m(true);
    return player;
  }

  @Override
  public final Player get() {
    throw null;
  }
}
