/*
 * Builds the app's WorkManager workers by matching the requested class name, and passes each
 * worker the repository it needs. For names it does not know it returns null, which tells
 * WorkManager to fall back to other factories or to its default reflective creation.
 */
package ru.sellatec.b2c.di

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import sellatec.feature.card_widget.CardWidgetWorker
import sellatec.feature.card_widget.api.domain.CardWidgetRepository
import sellatec.feature.e_agreement.impl.data.EAgreementWorker
import sellatec.feature.notifications.api.domain.NotificationsRepository
import sellatec.feature.notifications.api.domain.NotificationsSendTokenWorker

internal class SellatecWorkerFactory(
    private val notificationsRepository: NotificationsRepository,
    private val cardWidgetRepository: CardWidgetRepository,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matching is by fully qualified name, so moving or renaming a worker class changes the
        // string that must match here.
        return when (workerClassName) {
            NotificationsSendTokenWorker::class.java.name -> {
                NotificationsSendTokenWorker(
                    appContext,
                    workerParameters,
                    notificationsRepository
                )
            }
            CardWidgetWorker::class.java.name -> {
                CardWidgetWorker(appContext, workerParameters, cardWidgetRepository)
            }
            // Needs no repository, only the context and the parameters.
            EAgreementWorker::class.java.name -> {
                EAgreementWorker(appContext, workerParameters)
            }
            else -> {
                null
            }
        }
    }
}
