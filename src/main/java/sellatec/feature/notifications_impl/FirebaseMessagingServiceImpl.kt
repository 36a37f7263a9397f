/*
 * Receives push messages from Firebase Cloud Messaging and turns each one into a NotificationData.
 * For each parsed message it emits an analytics event marking the notification as received, then
 * shows a system notification. Title and body come from the message's data map, falling back to
 * the notification payload. A message missing a required field is dropped silently, with no event
 * and no notification. New registration tokens are passed to a background worker, and dependencies
 * come from Hilt entry points looked up on the application rather than from injection.
 */
package sellatec.feature.notifications_impl

import android.app.NotificationManager
import android.os.ParcelFormatException
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import sellatec.core.common.api.models.NotificationData
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.impl.di.AppEventsEntryPoint
import sellatec.feature.notifications.api.domain.NotificationsSendTokenWorker
import sellatec.feature.notifications.api.domain.showNotification

internal class FirebaseMessagingServiceImpl : FirebaseMessagingService() {

    /**
     * This is resolved lazily on first use, after the service has its context attached; a plain
     * property initializer would run during construction, before getSystemService can work.
     */
    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val notification = message.notification
        // Data payload values take precedence over the notification payload
        val notificationData = try {
            // notification_id is always required, and item_id is required for action,
            // unrated_operation, partners_category, news, partners and partners_list. A missing
            // key throws ParcelFormatException, used only as a signal caught below. An unknown or
            // absent notification_type becomes Custom rather than failing. For example, type
            // "news" without item_id yields null, while an unrecognised type that has an id, title
            // and body yields a Custom notification.
            NotificationData(
                id = data["notification_id"] ?: throw ParcelFormatException(""),
                type = when (data["notification_type"]) {
                    "settings_background_theme" -> NotificationData.Type.SettingsBackgroundTheme
                    "actions_list" -> NotificationData.Type.ActionsList
                    "action" -> NotificationData.Type.Action(data["item_id"] ?: throw ParcelFormatException(""))
                    "donate" -> NotificationData.Type.Donate
                    "unrated_operation" -> NotificationData.Type.UnratedOperation(data["item_id"] ?: throw ParcelFormatException(""))
                    "partners_category" -> NotificationData.Type.PartnersCategory(data["item_id"] ?: throw ParcelFormatException(""))
                    "settings_delete_account" -> NotificationData.Type.SettingsDeleteAccount
                    "help_popular_questions" -> NotificationData.Type.HelpPopularQuestions
                    "help" -> NotificationData.Type.Help
                    "news" -> NotificationData.Type.News(data["item_id"] ?: throw ParcelFormatException(""))
                    "quiz" -> NotificationData.Type.Quiz
                    "operations" -> NotificationData.Type.Operations
                    "sellatec_products_oil" -> NotificationData.Type.SellatecProductsOil
                    "news_list" -> NotificationData.Type.NewsList
                    "settings_notifications" -> NotificationData.Type.SettingsNotifications
                    "sellatec_products" -> NotificationData.Type.SellatecProducts
                    "settings_disable_card" -> NotificationData.Type.SettingsDisableCard
                    "emissions" -> NotificationData.Type.Emissions
                    "coupons" -> NotificationData.Type.Coupons
                    "promocodes" -> NotificationData.Type.Promocodes
                    "partners" -> NotificationData.Type.Partners(data["item_id"] ?: throw ParcelFormatException(""))
                    "partners_list" -> NotificationData.Type.PartnersList(data["item_id"] ?: throw ParcelFormatException(""))
                    "settings_change_password" -> NotificationData.Type.SettingsChangePassword
                    "settings" -> NotificationData.Type.Settings
                    "settings_payments_method" -> NotificationData.Type.SettingsPaymentsMethod
                    else -> NotificationData.Type.Custom
                },
                title = data["notification_title"] ?: notification?.title ?: throw ParcelFormatException(""),
                body = data["notification_body"] ?: notification?.body ?: throw ParcelFormatException("")
            )
        } catch (e: Exception) {
            // Any exception thrown while parsing, not only the deliberate ParcelFormatException,
            // discards the message.
            null
        }
        if (notificationData != null) {
            // The event data source is fetched from the application's Hilt entry point on each
            // message and is not cached in a field.
            val dataSource = EntryPoints.get(
                Contexts.getApplication(applicationContext.applicationContext),
                AppEventsEntryPoint::class.java
            ).dataSource
            // The event carries the notification id plus platform and app-version markers. It is
            // emitted before the notification is shown, so it goes out even if showing fails
            // afterwards.
            dataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        eventMarking = EventMarking.PushNotifications,
                        action = Actions.PushNotificationReceived,
                        parameters = listOf(
                            Parameters.TargetPlatform,
                            Parameters.AppVersion,
                            Parameters.NotificationId(notificationData.id)
                        )
                    )
                )
            )
            // Showing the notification is delegated to the showNotification extension on
            // NotificationManager, which receives the application context and the parsed data.
            notificationManager.showNotification(applicationContext, notificationData)
        }
    }

    /**
     * Each new token is handed to the worker through enqueueSendToken; this callback does no
     * sending itself.
     */
    override fun onNewToken(token: String) {
        NotificationsSendTokenWorker.enqueueSendToken(applicationContext, token)
    }
}
