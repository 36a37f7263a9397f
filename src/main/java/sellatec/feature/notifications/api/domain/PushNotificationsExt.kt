/*
 * Builds and posts a system notification from a NotificationData payload, and starts a background
 * resend of the push token. showNotification turns the payload into a JSON extra on an Intent for
 * the app's activity, whose class comes from a Hilt entry point. It wraps that Intent in a
 * PendingIntent and picks a channel id from the payload type. It then creates every channel before
 * posting, because the channel id must be registered before notify is called. resendToken reads
 * the notifications repository, scope and dispatcher from another Hilt entry point, then launches
 * the worker's resend on the IO dispatcher without waiting for it.
 */
package sellatec.feature.notifications.api.domain

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

import java.util.Date

import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import sellatec.core.common.api.models.NotificationData
import sellatec.core.common.di.AppActivityClassEntryPoint
import sellatec.core.common.presentation.theme.ColorSellatec
import sellatec.feature.notifications.api.domain.models.NotificationChannels
import sellatec.feature.notifications.impl.di.NotificationRepositoryEntryPoint

import ru.sellatec.b2c.SellatecApp
import ru.telnotro.lukoilmobileapp.R

fun NotificationManager.showNotification(context: Context, model: NotificationData) {
    // Masking with 0xfffffff keeps only the low 28 bits of the clock, so the Int is never
    // negative. The value serves as both the PendingIntent request code and the notification id.
    // Distinct request codes keep each notification's PendingIntent and its extras apart, but two
    // calls in the same millisecond get the same code.
    val requestCode = (System.currentTimeMillis() and 0xfffffff).toInt()
    // The activity class is resolved at runtime through the entry point, so this module needs no
    // compile-time reference to the app's activity.
    val appActivityClass = EntryPoints.get(
        Contexts.getApplication(context.applicationContext.applicationContext),
        AppActivityClassEntryPoint::class.java
    ).activityClass()

    val notificationDataIntent =
        Intent(context.applicationContext, appActivityClass).apply {
            // The receiving activity reads the whole payload back from the "notification_data"
            // extra, so this key and the NotificationData serializer must match the decoding side.
            putExtra(
                "notification_data",
                Json.encodeToString(NotificationData.serializer(), model)
            )

            // NEW_TASK lets the activity start from outside an activity context. CLEAR_TOP clears
            // activities above an existing instance of it instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

    // With FLAG_ONE_SHOT the PendingIntent can be sent only once. FLAG_IMMUTABLE stops the system
    // or other apps from changing the Intent's extras.
    val notificationDataPendingIntent =
        PendingIntent.getActivity(
            context.applicationContext,
            requestCode,
            notificationDataIntent,
            PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_IMMUTABLE
        )

    // The when must cover every NotificationData.Type, and several types share a channel. For
    // example, Partners, PartnersCategory and PartnersList all go to Partners, and all seven
    // Settings* types go to Settings. A new Type needs a branch here, and any new channel also
    // needs a name in getChannelName.
    val channelId = when (model.type) {
        is NotificationData.Type.NewsList, is NotificationData.Type.News -> {
            NotificationChannels.News.name
        }
        is NotificationData.Type.Partners -> {
            NotificationChannels.Partners.name
        }
        is NotificationData.Type.PartnersCategory -> {
            NotificationChannels.Partners.name
        }
        is NotificationData.Type.PartnersList -> {
            NotificationChannels.Partners.name
        }
        is NotificationData.Type.ActionsList, is NotificationData.Type.Action -> {
            NotificationChannels.Promo.name
        }
        NotificationData.Type.HelpPopularQuestions, NotificationData.Type.Help -> {
            NotificationChannels.Help.name
        }
        NotificationData.Type.Custom -> {
            NotificationChannels.Custom.name
        }
        NotificationData.Type.Emissions -> {
            NotificationChannels.Emissions.name
        }
        NotificationData.Type.Donate -> {
            NotificationChannels.Donate.name
        }
        NotificationData.Type.Coupons -> {
            NotificationChannels.Coupons.name
        }
        NotificationData.Type.SellatecProducts -> {
            NotificationChannels.Products.name
        }
        NotificationData.Type.SellatecProductsOil -> {
            NotificationChannels.Products.name
        }
        NotificationData.Type.Operations -> {
            NotificationChannels.Operations.name
        }
        NotificationData.Type.Promocodes -> {
            NotificationChannels.Promocodes.name
        }
        NotificationData.Type.Quiz -> {
            NotificationChannels.Quiz.name
        }
        is NotificationData.Type.UnratedOperation -> {
            NotificationChannels.UnratedOperation.name
        }

        NotificationData.Type.Settings -> {
            NotificationChannels.Settings.name
        }

        NotificationData.Type.SettingsBackgroundTheme -> {
            NotificationChannels.Settings.name
        }

        NotificationData.Type.SettingsChangePassword -> {
            NotificationChannels.Settings.name
        }
        NotificationData.Type.SettingsDeleteAccount -> {
            NotificationChannels.Settings.name
        }
        NotificationData.Type.SettingsDisableCard -> {
            NotificationChannels.Settings.name
        }
        NotificationData.Type.SettingsNotifications -> {
            NotificationChannels.Settings.name
        }
        NotificationData.Type.SettingsPaymentsMethod -> {
            NotificationChannels.Settings.name
        }
    }

    val applicationContext = context.applicationContext

    // Auto-cancel removes the notification once tapped. BigTextStyle shows the full body when
    // expanded, not just one truncated line.
    val builder = NotificationCompat.Builder(applicationContext, channelId)
        .setAutoCancel(true)
        .setContentIntent(notificationDataPendingIntent)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setDefaults(Notification.DEFAULT_ALL)
        .setContentTitle(model.title)
        .setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(model.body)
        )
        .setLargeIcon(
            BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.app_icon
            )
        )
        .setSmallIcon(R.drawable.logo_item_white)
        .setColor(ColorSellatec.toArgb())

    // This is a local function because it needs the caller's context to resolve localized channel
    // names. It must map every NotificationChannels value, since the list below is built from
    // values().
    fun getChannelName(channel: NotificationChannels): String {
        return when (channel) {
            NotificationChannels.Promo -> context.getString(R.string.push_notification_channels_promo)
            NotificationChannels.News -> context.getString(R.string.push_notification_channels_news)
            NotificationChannels.Partners -> context.getString(R.string.push_notification_channels_partners)
            NotificationChannels.Coupons -> context.getString(R.string.push_notification_channels_coupons)
            NotificationChannels.Promocodes -> context.getString(R.string.push_notification_channels_promocodes)
            NotificationChannels.Operations -> context.getString(R.string.push_notification_channels_operations)
            NotificationChannels.UnratedOperation -> context.getString(R.string.push_notification_channels_unrated_operation)
            NotificationChannels.Products -> context.getString(R.string.push_notification_channels_products)
            NotificationChannels.Donate -> context.getString(R.string.push_notification_channels_donate)
            NotificationChannels.Emissions -> context.getString(R.string.push_notification_channels_emissions)
            NotificationChannels.Quiz -> context.getString(R.string.push_notification_channels_quiz)
            NotificationChannels.Help -> context.getString(R.string.push_notification_channels_help)
            NotificationChannels.Settings -> context.getString(R.string.push_notification_channels_settings)
            NotificationChannels.Custom -> context.getString(R.string.push_notification_channels_custom)
        }
    }

    // All channels are built and registered on every call, each with IMPORTANCE_HIGH. This ensures
    // that whatever channelId was chosen above exists before notify.
    val notificationChannels = NotificationChannels.values().map { channel ->
        NotificationChannel(
            channel.name,
            getChannelName(channel),
            NotificationManager.IMPORTANCE_HIGH
        )
    }

    createNotificationChannels(notificationChannels)

    // Notification id taken from the millisecond-based request code above
    notify(
        requestCode,
        builder.build()
    )
}

/**
 * Returns as soon as the coroutine is launched. The resend runs in the application-wide scope on
 * the IO dispatcher, so its result is not reported back to the caller.
 */
fun resendToken(app: SellatecApp) {
    notificationRepositoryEntryPoint(app).let { entryPoint ->
        val repository = entryPoint.notificationsRepository()
        entryPoint.applicationCoroutineScope().launch(entryPoint.dispatchersProvider().ioDispatcher) {
            NotificationsSendTokenWorker.resendToken(
                repository = repository,
                app = app
            )
        }
    }
}

/**
 * Resolves the Hilt entry point from the Application object, which gives non-injected code access
 * to the repository, coroutine scope and dispatchers.
 */
private fun notificationRepositoryEntryPoint(app: SellatecApp): NotificationRepositoryEntryPoint {
    return EntryPoints.get(
        Contexts.getApplication(app.applicationContext.applicationContext),
        NotificationRepositoryEntryPoint::class.java
    )
}
