/*
 * Maps an integer variant to one fixed analytics event, so that one class can stand in for many
 * no-argument event suppliers. The variant is fixed at construction, and each call to invoke
 * rebuilds the same event. Variants 0–2 produce Products events and 3–4 Promo events. Then 5 gives
 * Promocodes, 6–10 QrCode, 11–12 Quiz, 13–15 Rating, 16–18 SaveForest and 19–26 Settings. Variants
 * 27, 28 and any unmatched value produce InstantAccess events on the OS screen.
 */
package app.analytics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils;
import sellatec.feature.app_events.api.domain.analytics.ProductsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.PromoMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.PromocodesMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.QrCodeMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.QuizMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.RatingMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.SaveForestMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.SettingsMarkerKt;
import sellatec.feature.app_events.api.domain.analytics.ShortcutsMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.Actions;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking;
import sellatec.feature.app_events.api.domain.models.analytics.Parameters;
import sellatec.feature.app_events.api.domain.models.analytics.Screens;

/**
 * Builds one of several fixed analytics events, selected by {@code variant}.
 */
public final class ProductsToShortcutsEventFactory
implements Function0 {
    /**
     * Chooses which event invoke builds. It is set once and never changes, so one instance always
     * yields events with the same marking, screen, action and parameters.
     */
    public final int variant;

    /**
     * Any int is accepted. Values outside 0–28 are not rejected; they fall to the default branch
     * and yield the InstantAccess event.
     */
    public ProductsToShortcutsEventFactory(int n) {
        this.variant = n;
    }

    /**
     * Implements Kotlin's raw Function0, so invoke returns Object and a caller expecting a typed
     * event must cast the result to AnalyticsEvent. Every branch builds a new AnalyticsEvent whose
     * fifth argument is null.
     */
    @Override
    public final Object invoke() {
        int n = this.variant;
        // Read once before the switch because many branches attach this single card-number
        // parameter object.
        Parameters.CardNumber parameterCardNumber = Parameters.CardNumber.INSTANCE;
        // Branches are matched by value, not by their order in the source, so the default branch
        // listed first only catches values that match no case label.
        switch (n) {
            // Reached for any variant other than 0–28, for example 29 or -1. It yields an
            // InstantAccess button-click event on the OS screen.
            default: {
                ShortcutsMarkingKt.getShortcutsStep1();
                return new AnalyticsEvent(EventMarking.InstantAccess.INSTANCE, Screens.OS.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Карта АЗС"), null);
            }
            // Variants 27 and 28 share the default's marking, screen and action and differ only in
            // the button label.
            case 28: {
                ShortcutsMarkingKt.getShortcutsStep1();
                return new AnalyticsEvent(EventMarking.InstantAccess.INSTANCE, Screens.OS.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Заправиться"), null);
            }
            case 27: {
                ShortcutsMarkingKt.getShortcutsStep1();
                return new AnalyticsEvent(EventMarking.InstantAccess.INSTANCE, Screens.OS.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Карта лояльности"), null);
            }
            // Variants 19–26 all use the Settings marking. Only this one is a button click, on the
            // DisconnectCard screen. The others are OpenScreen events.
            case 26: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.DisconnectCard.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Подтвердить"), null);
            }
            // Variants 20–25 are bare OpenScreen events with a null parameter list, so no card
            // number is attached.
            case 25: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.Theme.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 24: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.Notifications.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 23: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.PaymentMethods.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 22: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.ChangePassword.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 21: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.ChangeEmail.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 20: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.ChangePhoneNumber.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            // Variant 19 is the only Settings event that carries the card-number parameter.
            case 19: {
                SettingsMarkerKt.getSettingsStep1();
                return new AnalyticsEvent(EventMarking.Settings.INSTANCE, Screens.Settings.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            // Several parameters are passed as one array to listOf, so the list keeps the order
            // written here.
            case 18: {
                SaveForestMarkingKt.getSaveForestStep1();
                // Here the button name comes before the card number. Variant 15 uses the opposite
                // order, so code that reads parameters by position must handle both orders.
                return new AnalyticsEvent(EventMarking.SaveForest.INSTANCE, Screens.SaveForest.INSTANCE, Actions.ClickButton.INSTANCE, CollectionsKt.listOf(new Parameters[]{new Parameters.ButtonName("Посадить дерево"), parameterCardNumber}), null);
            }
            case 17: {
                SaveForestMarkingKt.getSaveForestStep1();
                return new AnalyticsEvent(EventMarking.SaveForest.INSTANCE, Screens.SaveForest.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 16: {
                SaveForestMarkingKt.getSaveForestStep1();
                return new AnalyticsEvent(EventMarking.SaveForest.INSTANCE, Screens.Menu.INSTANCE, Actions.SelectedItem.INSTANCE, CollectionsKt.listOf(new Parameters[]{new Parameters.Item("Рассчитать выбросы CO2"), parameterCardNumber}), null);
            }
            // Variants 13–15 all attach the card number on the Rating screen and differ only in
            // action: open (13), close (14) or a button click with a named button (15).
            case 15: {
                RatingMarkingKt.getRatingStep1();
                // The card number is listed before the button name here.
                return new AnalyticsEvent(EventMarking.Rating.INSTANCE, Screens.Rating.INSTANCE, Actions.ClickButton.INSTANCE, CollectionsKt.listOf(new Parameters[]{parameterCardNumber, new Parameters.ButtonName("Звезда")}), null);
            }
            case 14: {
                RatingMarkingKt.getRatingStep1();
                return new AnalyticsEvent(EventMarking.Rating.INSTANCE, Screens.Rating.INSTANCE, Actions.ClosedScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            case 13: {
                RatingMarkingKt.getRatingStep1();
                return new AnalyticsEvent(EventMarking.Rating.INSTANCE, Screens.Rating.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            case 12: {
                QuizMarkingKt.getQuizStep1();
                return new AnalyticsEvent(EventMarking.Quiz.INSTANCE, Screens.QuizComplete.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            case 11: {
                QuizMarkingKt.getQuizStep1();
                return new AnalyticsEvent(EventMarking.Quiz.INSTANCE, Screens.QuizActive.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            // Variants 9 and 10 target the ChangeCard screen. Opening it (9) has no parameters,
            // while selecting an item (10) attaches the card number.
            case 10: {
                QrCodeMarkingKt.getQrCodeStep1();
                return new AnalyticsEvent(EventMarking.QrCode.INSTANCE, Screens.ChangeCard.INSTANCE, Actions.SelectedItem.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            case 9: {
                QrCodeMarkingKt.getQrCodeStep1();
                return new AnalyticsEvent(EventMarking.QrCode.INSTANCE, Screens.ChangeCard.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            // Variants 7 and 8 are both button clicks on the QrCode screen and differ only in the
            // label passed to buttonNameList. For example, variant 7 yields QrCode marking, QrCode
            // screen, ClickButton and the "Добавить карту" label.
            case 8: {
                QrCodeMarkingKt.getQrCodeStep1();
                return new AnalyticsEvent(EventMarking.QrCode.INSTANCE, Screens.QrCode.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Получить новый код"), null);
            }
            case 7: {
                QrCodeMarkingKt.getQrCodeStep1();
                return new AnalyticsEvent(EventMarking.QrCode.INSTANCE, Screens.QrCode.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Добавить карту"), null);
            }
            case 6: {
                QrCodeMarkingKt.getQrCodeStep1();
                return new AnalyticsEvent(EventMarking.QrCode.INSTANCE, Screens.QrCode.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            // Variant 5 is the only Promocodes event.
            case 5: {
                PromocodesMarkingKt.getPromocodesStep1();
                return new AnalyticsEvent(EventMarking.Promocodes.INSTANCE, Screens.Promocodes.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
            }
            // Variants 3 and 4 are the Promo events. Variant 4 opens the promo list with no
            // parameters, and 3 is a button click on the Main screen.
            case 4: {
                PromoMarkingKt.getPromoStep1();
                return new AnalyticsEvent(EventMarking.Promo.INSTANCE, Screens.PromoList.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            }
            case 3: {
                PromoMarkingKt.getPromoStep1();
                return new AnalyticsEvent(EventMarking.Promo.INSTANCE, Screens.Main.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("См. все"), null);
            }
            // Variants 1 and 2 are button clicks on the Oils screen and differ only in the button
            // label.
            case 2: {
                ProductsMarkingKt.getProductsStep1();
                return new AnalyticsEvent(EventMarking.Products.INSTANCE, Screens.Oils.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Подобрать масло"), null);
            }
            case 1: {
                ProductsMarkingKt.getProductsStep1();
                return new AnalyticsEvent(EventMarking.Products.INSTANCE, Screens.Oils.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Перейти в магазин"), null);
            }
            // This empty case lets variant 0 leave the switch without returning. Every other value
            // returns inside the switch, including unmatched ones through default, so only 0
            // reaches the statements below.
            case 0: 
        }
        // Runs only for variant 0, so these statements act as its case body placed after the
        // switch.
        ProductsMarkingKt.getProductsStep1();
        // Variant 0 yields Products marking, Oils screen and OpenScreen with the card number. It
        // is the only OpenScreen event among the Products variants.
        return new AnalyticsEvent(EventMarking.Products.INSTANCE, Screens.Oils.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(parameterCardNumber), null);
    }
}
