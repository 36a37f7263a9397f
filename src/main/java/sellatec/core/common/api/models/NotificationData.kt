/*
 * Describes a notification as a serializable model with an id, a title, a body and a Type that
 * selects which screen or item it points to. Type is a sealed hierarchy, so kotlinx.serialization
 * encodes it polymorphically with a class discriminator. The object cases carry no fields, while
 * the data-class cases carry the id, card id or tag needed to open one specific entry.
 */
package sellatec.core.common.api.models

import kotlinx.serialization.Serializable

/**
 * @property body Текст уведомления.
 */
@Serializable
class NotificationData(
    val id: String,
    val type: Type,
    val title: String,
    val body: String
) {
    @Serializable
    sealed class Type {
        /**
         * Action, News, Partners and PartnersCategory each carry their own id, which is separate
         * from the notification's id.
         */
        @Serializable
        data class Action(val id: String) : Type()

        @Serializable
        data object ActionsList : Type()

        @Serializable
        data object Custom : Type()

        @Serializable
        data object Quiz : Type()

        @Serializable
        data object Coupons : Type()

        @Serializable
        data object Promocodes : Type()

        // Экран История операций
        @Serializable
        data object Operations : Type()

        // Экран Опрос о качестве
        @Serializable
        data class UnratedOperation(val cardId: String) : Type()

        @Serializable
        data object Donate : Type()

        @Serializable
        data class News(val id: String) : Type()

        @Serializable
        data object NewsList : Type()

        @Serializable
        data object SellatecProductsOil : Type()

        @Serializable
        data object SellatecProducts : Type()

        @Serializable
        data object Emissions : Type()

        @Serializable
        data object SettingsDeleteAccount : Type()

        @Serializable
        data object SettingsDisableCard : Type()

        @Serializable
        data object SettingsBackgroundTheme : Type()

        // Экран Сменить пароль
        @Serializable
        data object SettingsChangePassword : Type()

        // Экран Способы оплаты
        @Serializable
        data object SettingsPaymentsMethod : Type()

        @Serializable
        data object Settings : Type()

        @Serializable
        data object SettingsNotifications : Type()

        @Serializable
        data object Help : Type()

        @Serializable
        data object HelpPopularQuestions : Type()

        @Serializable
        data class Partners(val id: String): Type()

        @Serializable
        data class PartnersCategory(val id: String): Type()

        @Serializable
        data class PartnersList(val tag: String): Type()
    }
}
