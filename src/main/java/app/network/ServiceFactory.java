/*
 * Creates a new object on each invoke, chosen by id: id 0 gives a kotlinx ObjectSerializer for the
 * NotificationData.Type.SettingsPaymentsMethod singleton, and every other id gives a new
 * OkHttpClient with default settings.
 */
package app.network;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import sellatec.core.common.api.models.NotificationData;

import okhttp3.OkHttpClient;

public final class ServiceFactory implements Function0 {
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Pairs the serial name string with the singleton instance; no annotations are
                // attached.
                return new ObjectSerializer<>("sellatec.core.common.api.models.NotificationData.Type.SettingsPaymentsMethod", NotificationData.Type.SettingsPaymentsMethod.INSTANCE, new Annotation[0]);
            default:
                return new OkHttpClient();
        }
    }
}
