/*
 * Callback that receives a Boolean and passes its value, together with the stored repository and
 * notification setting, into a new SettingsRepositoryImpl$saveNotificationSetting$1$result$1$1
 * block. That block goes to BuildersKt.d along with the repository's coroutine scope and
 * background dispatcher. The callback then returns the same Boolean it received.
 */
package sellatec.feature.settings.impl.data;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import sellatec.feature.settings.api.domain.models.NotificationSetting;

public final class SettingsNotificationSaveAction implements Function1 {
    public final SettingsRepositoryImpl repository;
    public final NotificationSetting notificationSetting;

    public SettingsNotificationSaveAction(SettingsRepositoryImpl settingsRepositoryImpl, NotificationSetting notificationSetting) {
        this.repository = settingsRepositoryImpl;
        this.notificationSetting = notificationSetting;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type throws ClassCastException here, and null
        // throws NullPointerException on the next line's unboxing.
        Boolean result = (Boolean) obj;
        boolean booleanValue = result.booleanValue();
        SettingsRepositoryImpl settingsRepositoryImpl = this.repository;
        BuildersKt.d(settingsRepositoryImpl.coroutineScope, settingsRepositoryImpl.dispatchers.background(), null, new SettingsRepositoryImpl$saveNotificationSetting$1$result$1$1(booleanValue, settingsRepositoryImpl, this.notificationSetting, null), 2);
        return result;
    }
}
