/*
 * Hilt module in the singleton component that binds QuizRepository to QuizRepositoryImpl, so every
 * injection of the interface gets one shared instance.
 */
package sellatec.feature.quiz.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.quiz.api.domain.QuizRepository
import sellatec.feature.quiz.impl.data.QuizRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class QuizModule {
    @Binds
    @Singleton
    abstract fun bindQuizRepository(impl: QuizRepositoryImpl): QuizRepository
}
