/*
 * Reads elapsed milliseconds from a MutableLongState and returns one clock part as a Long, chosen
 * by variant: 0 gives days, 1 hours within the day, 2 minutes within the hour, and anything else
 * seconds within the minute.
 */
package sellatec.feature.main_card.impl.presentation;

import androidx.compose.runtime.MutableLongState;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ElapsedTimePartAction implements Function0 {
    public final int variant;
    public final MutableLongState elapsedMillis;

    public ElapsedTimePartAction(MutableLongState elapsedMillis, int i) {
        this.variant = i;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Long.valueOf(TimeUnit.MILLISECONDS.toDays(this.elapsedMillis.getLongValue()));
            case 1:
                // Example: 90,061,000 ms gives toHours 25, and 25 % 24 = 1, matching 1 day 1 h 1
                // min 1 s.
                return Long.valueOf(TimeUnit.MILLISECONDS.toHours(this.elapsedMillis.getLongValue()) % 24);
            case 2:
                return Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(this.elapsedMillis.getLongValue()) % 60);
            default:
                return Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.elapsedMillis.getLongValue()) % 60);
        }
    }
}
