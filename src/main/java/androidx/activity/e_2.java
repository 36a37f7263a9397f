/*
 * Saved-state provider that snapshots the activity's ActivityResultRegistry into a new Bundle
 * under four fixed keys each time it is asked.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class e_2 implements SavedStateRegistry.SavedStateProvider {
    public final ComponentActivity a;

    public e_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle a() {
        int t = ComponentActivity.t;
        Bundle bundle = new Bundle();
        ActivityResultRegistry activityResultRegistry = this.a.i;
        // Throws NullPointerException here if the activity has no registry.
        activityResultRegistry.getClass();
        // values() and keySet() of the same LinkedHashMap iterate in the same insertion order, so
        // the i-th request code lines up with the i-th key; for example {"a"=5, "b"=9} saves [5,
        // 9] and ["a", "b"].
        LinkedHashMap linkedHashMap = activityResultRegistry.b;
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
        // The lists and the Bundle are new containers, so later additions to or removals from the
        // registry do not change which entries the snapshot holds.
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
        return bundle;
    }
}
