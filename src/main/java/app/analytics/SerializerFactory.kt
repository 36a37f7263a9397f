/*
 * Each call builds either one of two fixed analytics events or a kotlinx.serialization serializer
 * for the card widget status, day/night mode and notification type models. The sealed serializers
 * pair each subclass with a serializer by position. Classes with state use their generated
 * serializer(), and singletons use an ObjectSerializer. The standalone ObjectSerializer factories
 * repeat the serial name and instance of the matching entry inside a sealed serializer, so both
 * encode that object the same way. No state is shared, no call order is needed, and most calls
 * construct a new instance.
 */
package app.analytics

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import sellatec.core.common.api.models.CardWidgetStatus
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.api.models.NotificationData
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

/**
 * Builds a new InstantAccess event for a button click on the OS screen. Its only parameter is a
 * literal string label, not a Parameters constant as in serializerFactory1, so the text itself is
 * what the event carries.
 */
internal fun serializerFactory0() = AnalyticsEvent(
    eventMarking = EventMarking.InstantAccess,
    screen = Screens.OS,
    action = Actions.ClickButton,
    parameters = listOf("История операций")
)

/**
 * Builds the event for opening the transactions screen, with Parameters.CardNumber as its single
 * parameter.
 */
internal fun serializerFactory1() = AnalyticsEvent(
    eventMarking = EventMarking.Transactions,
    screen = Screens.Transactions,
    action = Actions.OpenScreen,
    parameters = listOf(Parameters.CardNumber)
)

/**
 * The two arrays are matched by index: Error at 0 gets Error.serializer(), and Loading at 1 gets
 * its ObjectSerializer. Changing only one array misassigns serializers, and kotlinx.serialization
 * rejects arrays of unequal length. Each serial name is the string written as the polymorphic type
 * discriminator, so renaming one stops data already encoded under the old name from decoding.
 * Loading and NeedAuth are singletons; the other three use their generated serializers.
 */
internal fun serializerFactory2() = SealedClassSerializer(
    /* serialName = */ "sellatec.core.common.api.models.CardWidgetStatus",
    /* baseClass = */ CardWidgetStatus::class,
    /* subclasses = */ arrayOf(
        CardWidgetStatus.Error::class,
        CardWidgetStatus.Loading::class,
        CardWidgetStatus.NeedAuth::class,
        CardWidgetStatus.NeedTransactions::class,
        CardWidgetStatus.Success::class,
    ),
    /* subclassSerializers = */ arrayOf(
        CardWidgetStatus.Error.serializer(),
        ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.CardWidgetStatus.Loading",
            /* objectInstance = */ CardWidgetStatus.Loading
        ),
        ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.CardWidgetStatus.NeedAuth",
            /* objectInstance = */ CardWidgetStatus.NeedAuth
        ),
        CardWidgetStatus.NeedTransactions.serializer(),
        CardWidgetStatus.Success.serializer(),
    )
)

/**
 * Same serial name as index 1 of serializerFactory2. Decoding returns the existing Loading
 * instance instead of constructing one.
 */
internal fun serializerFactory3() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.CardWidgetStatus.Loading",
    /* objectInstance = */ CardWidgetStatus.Loading
)

/**
 * Counterpart of serializerFactory3 for NeedAuth, mirroring index 2 of serializerFactory2.
 */
internal fun serializerFactory4() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.CardWidgetStatus.NeedAuth",
    /* objectInstance = */ CardWidgetStatus.NeedAuth
)

/**
 * All three modes are singletons, so every entry is an ObjectSerializer, in the order Day, Night,
 * System in both arrays. An ObjectSerializer encodes its object as an empty structure, so a stored
 * mode consists only of its serial name in the discriminator.
 */
internal fun serializerFactory5() = SealedClassSerializer(
    /* serialName = */ "sellatec.core.common.api.models.DayNightMode",
    /* baseClass = */ DayNightMode::class,
    /* subclasses = */ arrayOf(DayNightMode.Day::class, DayNightMode.Night::class, DayNightMode.System::class),
    /* subclassSerializers = */ arrayOf(
        ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.DayNightMode.Day",
            /* objectInstance = */ DayNightMode.Day
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.DayNightMode.Night",
            /* objectInstance = */ DayNightMode.Night
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.DayNightMode.System",
            /* objectInstance = */ DayNightMode.System
        )
    )
)

/**
 * Standalone serializer for Day, mirroring index 0 of serializerFactory5.
 */
internal fun serializerFactory6() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.DayNightMode.Day",
    /* objectInstance = */ DayNightMode.Day
)

/**
 * Same for Night, index 1 of serializerFactory5.
 */
internal fun serializerFactory7() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.DayNightMode.Night",
    /* objectInstance = */ DayNightMode.Night
)

/**
 * Same for System, index 2 of serializerFactory5.
 */
internal fun serializerFactory8() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.DayNightMode.System",
    /* objectInstance = */ DayNightMode.System
)

/**
 * Uses the serializer exposed on NotificationData.Type itself, whereas serializerFactory10 lists
 * the subclasses explicitly.
 */
internal fun serializerFactory9() = NotificationData.Type.serializer()

/**
 * The 26 subclasses pair with serializers by index. Action (0), News (10), Partners (13),
 * PartnersCategory (14), PartnersList (15) and UnratedOperation (25) use generated serializers,
 * and the rest are singletons with ObjectSerializer. A new type must go in at the same index in
 * both arrays. The serial names are written as discriminators, so renaming one breaks decoding of
 * data that was stored earlier.
 */
internal fun serializerFactory10() = SealedClassSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type",
    /* baseClass = */ NotificationData.Type::class,
    /* subclasses = */ arrayOf(
        NotificationData.Type.Action::class,
        NotificationData.Type.ActionsList::class,
        NotificationData.Type.Coupons::class,
        NotificationData.Type.Custom::class,
        NotificationData.Type.Donate::class,
        NotificationData.Type.Emissions::class,
        NotificationData.Type.Help::class,
        NotificationData.Type.HelpPopularQuestions::class,
        NotificationData.Type.SellatecProducts::class,
        NotificationData.Type.SellatecProductsOil::class,
        NotificationData.Type.News::class,
        NotificationData.Type.NewsList::class,
        NotificationData.Type.Operations::class,
        NotificationData.Type.Partners::class,
        NotificationData.Type.PartnersCategory::class,
        NotificationData.Type.PartnersList::class,
        NotificationData.Type.Promocodes::class,
        NotificationData.Type.Quiz::class,
        NotificationData.Type.Settings::class,
        NotificationData.Type.SettingsBackgroundTheme::class,
        NotificationData.Type.SettingsChangePassword::class,
        NotificationData.Type.SettingsDeleteAccount::class,
        NotificationData.Type.SettingsDisableCard::class,
        NotificationData.Type.SettingsNotifications::class,
        NotificationData.Type.SettingsPaymentsMethod::class,
        NotificationData.Type.UnratedOperation::class,
    ),
    /* subclassSerializers = */ arrayOf(
        NotificationData.Type.Action.serializer(),
        ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.ActionsList",
            /* objectInstance = */ NotificationData.Type.ActionsList
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Coupons",
            /* objectInstance = */ NotificationData.Type.Coupons
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Custom",
            /* objectInstance = */ NotificationData.Type.Custom
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Donate",
            /* objectInstance = */ NotificationData.Type.Donate
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Emissions",
            /* objectInstance = */ NotificationData.Type.Emissions
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Help",
            /* objectInstance = */ NotificationData.Type.Help
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.HelpPopularQuestions",
            /* objectInstance = */ NotificationData.Type.HelpPopularQuestions
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SellatecProducts",
            /* objectInstance = */ NotificationData.Type.SellatecProducts
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SellatecProductsOil",
            /* objectInstance = */ NotificationData.Type.SellatecProductsOil
        ),
        NotificationData.Type.News.serializer(), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.NewsList",
            /* objectInstance = */ NotificationData.Type.NewsList
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Operations",
            /* objectInstance = */ NotificationData.Type.Operations
        ),
        NotificationData.Type.Partners.serializer(),
        NotificationData.Type.PartnersCategory.serializer(),
        NotificationData.Type.PartnersList.serializer(), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Promocodes",
            /* objectInstance = */ NotificationData.Type.Promocodes
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Quiz",
            /* objectInstance = */ NotificationData.Type.Quiz
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Settings",
            /* objectInstance = */ NotificationData.Type.Settings
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsBackgroundTheme",
            /* objectInstance = */ NotificationData.Type.SettingsBackgroundTheme
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsChangePassword",
            /* objectInstance = */ NotificationData.Type.SettingsChangePassword
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsDeleteAccount",
            /* objectInstance = */ NotificationData.Type.SettingsDeleteAccount
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsDisableCard",
            /* objectInstance = */ NotificationData.Type.SettingsDisableCard
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsNotifications",
            /* objectInstance = */ NotificationData.Type.SettingsNotifications
        ), ObjectSerializer(
            /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsPaymentsMethod",
            /* objectInstance = */ NotificationData.Type.SettingsPaymentsMethod
        ),
        NotificationData.Type.UnratedOperation.serializer(),
    )
)

/**
 * Mirrors index 1 of serializerFactory10. As with the other ObjectSerializer factories here, its
 * serial name must match the sealed entry for both encodings to agree.
 */
internal fun serializerFactory11() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.ActionsList",
    /* objectInstance = */ NotificationData.Type.ActionsList
)

/**
 * Serializer for the Coupons singleton, mirroring index 2 of serializerFactory10.
 */
internal fun serializerFactory12() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Coupons",
    /* objectInstance = */ NotificationData.Type.Coupons
)

/**
 * Serializer for Custom, mirroring index 3 of serializerFactory10.
 */
internal fun serializerFactory13() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Custom",
    /* objectInstance = */ NotificationData.Type.Custom
)

/**
 * Serializer for Donate, mirroring index 4 of serializerFactory10.
 */
internal fun serializerFactory14() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Donate",
    /* objectInstance = */ NotificationData.Type.Donate
)

/**
 * Serializer for Emissions, mirroring index 5 of serializerFactory10.
 */
internal fun serializerFactory15() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Emissions",
    /* objectInstance = */ NotificationData.Type.Emissions
)

/**
 * Serializer for Help, mirroring index 6 of serializerFactory10.
 */
internal fun serializerFactory16() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Help",
    /* objectInstance = */ NotificationData.Type.Help
)

/**
 * Serializer for HelpPopularQuestions, mirroring index 7 of serializerFactory10.
 */
internal fun serializerFactory17() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.HelpPopularQuestions",
    /* objectInstance = */ NotificationData.Type.HelpPopularQuestions
)

/**
 * Mirrors index 8 of serializerFactory10.
 */
internal fun serializerFactory18() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SellatecProducts",
    /* objectInstance = */ NotificationData.Type.SellatecProducts
)

/**
 * Mirrors index 9 of serializerFactory10.
 */
internal fun serializerFactory19() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SellatecProductsOil",
    /* objectInstance = */ NotificationData.Type.SellatecProductsOil
)

/**
 * Serializer for NewsList, mirroring index 11 of serializerFactory10.
 */
internal fun serializerFactory20() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.NewsList",
    /* objectInstance = */ NotificationData.Type.NewsList
)

/**
 * Serializer for Operations, mirroring index 12 of serializerFactory10.
 */
internal fun serializerFactory21() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Operations",
    /* objectInstance = */ NotificationData.Type.Operations
)

/**
 * Serializer for Promocodes, mirroring index 16 of serializerFactory10.
 */
internal fun serializerFactory22() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Promocodes",
    /* objectInstance = */ NotificationData.Type.Promocodes
)

/**
 * Serializer for Quiz, mirroring index 17 of serializerFactory10.
 */
internal fun serializerFactory23() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Quiz",
    /* objectInstance = */ NotificationData.Type.Quiz
)

/**
 * Serializer for Settings, mirroring index 18 of serializerFactory10.
 */
internal fun serializerFactory24() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.Settings",
    /* objectInstance = */ NotificationData.Type.Settings
)

/**
 * Serializer for SettingsBackgroundTheme, mirroring index 19 of serializerFactory10.
 */
internal fun serializerFactory25() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsBackgroundTheme",
    /* objectInstance = */ NotificationData.Type.SettingsBackgroundTheme
)

/**
 * Serializer for SettingsChangePassword, mirroring index 20 of serializerFactory10.
 */
internal fun serializerFactory26() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsChangePassword",
    /* objectInstance = */ NotificationData.Type.SettingsChangePassword
)

/**
 * Serializer for SettingsDeleteAccount, mirroring index 21 of serializerFactory10.
 */
internal fun serializerFactory27() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsDeleteAccount",
    /* objectInstance = */ NotificationData.Type.SettingsDeleteAccount
)

/**
 * Serializer for SettingsDisableCard, mirroring index 22 of serializerFactory10.
 */
internal fun serializerFactory28() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsDisableCard",
    /* objectInstance = */ NotificationData.Type.SettingsDisableCard
)

/**
 * Serializer for SettingsNotifications, mirroring index 23 of serializerFactory10.
 */
internal fun serializerFactory29() = ObjectSerializer(
    /* serialName = */ "sellatec.core.common.api.models.NotificationData.Type.SettingsNotifications",
    /* objectInstance = */ NotificationData.Type.SettingsNotifications
)
