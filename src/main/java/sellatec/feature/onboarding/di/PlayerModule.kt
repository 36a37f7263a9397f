package sellatec.feature.onboarding.di

import android.app.Application
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The onboarding video player; it lives only as long as the ViewModel that requests it.
 */
@InstallIn(ViewModelComponent::class)
@Module
class PlayerModule {

    /** Plays each clip once, starting as soon as it is prepared. */
    @Provides
    fun provideVideoPlayer(application: Application): Player =
        ExoPlayer.Builder(application).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            prepare()
            playWhenReady = true
        }
}
