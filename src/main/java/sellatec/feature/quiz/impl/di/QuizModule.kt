package sellatec.feature.quiz.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding added here is app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class QuizModule {


}
