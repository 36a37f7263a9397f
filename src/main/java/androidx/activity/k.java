/*
 * Acts as a table of no-argument factories, where the selector fixed at construction chooses the
 * value invoke produces. Some cases do reflective lookups that return a marker or null when a
 * member is absent. Others give default values for composition locals, such as null, zero offsets,
 * Unit or true, and some throw. The rest build a window-area controller or a window layout
 * backend, chosen by platform and extension level. Each call builds its result fresh, since the
 * instance keeps nothing but the selector.
 */
package androidx.activity;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class k implements Function0 {
    /**
     * Selector read by invoke: the values 0 through 27 each have their own case, and any other
     * value falls to the default.
     */
    public final int a;

    public k(int i) {
        this.a = i;
    }

    public k(int i, Object obj) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = null;
        switch (this.a) {
            case 0:
                Lazy lazy = ImmLeaksCleaner.a;
                // The cleaner is only usable when all the InputMethodManager fields it touches exist
                try {
                    Class<?> cls = InputMethodManager.class;
                    Field declaredField = cls.getDeclaredField("mServedView");
                    // Each field is made accessible as it is found, so a ValidCleaner is returned
                    // only after all three lookups succeed.
                    declaredField.setAccessible(true);
                    Field declaredField2 = cls.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = cls.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    return new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException unused) {
                    // If any one of the three fields is missing, the shared failure marker is
                    // returned instead of a cleaner.
                    return ImmLeaksCleaner.FailedInitialization.a;
                }
            case 1:
                // A new random UUID string is produced on every call, so two calls give different
                // values.
                return UUID.randomUUID().toString();
            case 2:
                // Reads the composition local's static field and then yields null as the default
                // value. Cases 3, 4, 11, 17, 18 and 21 follow the same pattern.
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = LocalActivityResultRegistryOwner.a;
                obj = null;
                return obj;
            case 3:
                int fullyDrawnReporterLocal = LocalFullyDrawnReporterOwner.a;
                obj = null;
                return obj;
            case 4:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = LocalOnBackPressedDispatcherOwner.a;
                obj = null;
                return obj;
            case 5:
                // Adds 65536 to the value drawn below the bound 2147418112. If c stays under that
                // bound, the sum lies between 65536 and 2147483647, so it cannot overflow an int.
                return Integer.valueOf(Random.a.c(2147418112) + 65536);
            case 6:
                o_2 changedExecutor = TransitionKt.a_3;
                SnapshotStateObserver observer = new SnapshotStateObserver(new o_2(4));
                // The observer's h is filled from Snapshot.Companion.d using the observer's own d
                // before it is returned, so the caller gets it already set up.
                observer.h = Snapshot.Companion.d(observer.d);
                return observer;
            case 7:
                return null;
            case 8:
                StaticProvidableCompositionLocal basicTextLocal = BasicText_androidKt.a;
                return null;
            case 9:
                // Cases 9 and 10 both give a zero IntOffset built from the packed value 0L.
                return new IntOffset(0L);
            case 10:
                return new IntOffset(0L);
            case 11:
                DynamicProvidableCompositionLocal contextMenuLocal = TextContextMenuProviderKt.a;
                obj = null;
                return obj;
            case 12:
                // Throwing null raises a NullPointerException. Cases 14, 15, 16 and 19 do the
                // same, so callers of these selectors never get a value.
                throw null;
            case 13:
                int dropdownMenuValue = ExposedDropdownMenuPopup_androidKt.a;
                // Gives a fixed test tag string as the default.
                return "DEFAULT_TEST_TAG";
            case 14:
                float indicatorValue = PullRefreshIndicatorKt.a;
                throw null;
            case 15:
                throw null;
            case 16:
                throw null;
            case 17:
                StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                obj = null;
                return obj;
            case 18:
                StaticProvidableCompositionLocal inspectionTablesLocal = InspectionTablesKt.a;
                obj = null;
                return obj;
            case 19:
                throw null;
            case 20:
                ProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.a;
                // Invoking this default means no LocalLifecycleOwner was provided, so it fails at
                // once with an explicit message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21:
                DynamicProvidableCompositionLocal viewModelStoreOwnerLocal = LocalViewModelStoreOwner.a;
                obj = null;
                return obj;
            case 22:
                return Unit.a;
            case 23:
                return Boolean.TRUE;
            case 24:
                String[] frameworkStrings = FrameworkSQLiteDatabase.b;
                try {
                    // The null parameter-type array selects the no-argument overload. The method
                    // is made accessible before it is handed back.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused2) {
                    // Any failure, whether a missing method or a refused access change, yields
                    // null, so callers must be ready for null.
                    return null;
                }
            case 25:
                Method beginTransactionMethod = null;
                try {
                    // The lazily resolved getThreadSession method is taken from
                    // FrameworkSQLiteDatabase.d, and its return type is the class searched for
                    // beginTransaction.
                    Method method = (Method) ((Lazy) FrameworkSQLiteDatabase.d).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // Looks up the four-argument overload (int, SQLiteTransactionListener,
                            // int, CancellationSignal). The result stays null when the session
                            // method or its return type is missing.
                            beginTransactionMethod = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return beginTransactionMethod;
                } catch (Throwable unused3) {
                    // A lookup that throws returns whatever was assigned before the failure, which
                    // is null here.
                    return beginTransactionMethod;
                }
            case 26:
                String windowAreaTag = WindowAreaController.a;
                Object windowAreaComponent = null;
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader != null) {
                        // The component comes from the provider only when this class has a class
                        // loader; otherwise it stays null.
                        windowAreaComponent = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable unused4) {
                    // The load failure is logged only when the verification mode is LOG; in every
                    // other mode it is swallowed.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                // Falls back to the empty controller on SDK 29 or lower, when no component loaded,
                // or when the extensions level is below 3. For example, SDK 33 with level 2 still
                // gets the empty controller.
                if (Build.VERSION.SDK_INT <= 29 || windowAreaComponent == null || ExtensionsUtil.a() < 3) {
                    return new EmptyWindowAreaControllerImpl();
                }
                WindowAreaControllerImpl controller = new WindowAreaControllerImpl();
                new HashMap();
                return controller;
            case 27:
                Lazy trackerLazy = WindowInfoTracker.Companion.a;
                Object windowBackend = null;
                try {
                    ClassLoader trackerClassLoader = WindowInfoTracker.class.getClassLoader();
                    // The layout component is read only through a class loader. A missing loader
                    // or a null from the provider leaves the backend null.
                    WindowLayoutComponent component = trackerClassLoader != null ? new SafeWindowLayoutComponentProvider(trackerClassLoader, new ConsumerAdapter(trackerClassLoader)).a() : null;
                    if (component != null) {
                        ConsumerAdapter consumerAdapter = new ConsumerAdapter(trackerClassLoader);
                        int vendorApiLevel = ExtensionsUtil.a();
                        // Chooses the newest backend the vendor level allows: 9 and up uses Api9,
                        // 6 to 8 uses Api6, 2 to 5 uses Api2, exactly 1 uses Api1, and anything
                        // lower uses Api0. For example, level 7 gives ExtensionWindowBackendApi6.
                        if (vendorApiLevel >= 9) {
                            windowBackend = new ExtensionWindowBackendApi9(component, consumerAdapter);
                        } else if (vendorApiLevel >= 6) {
                            windowBackend = new ExtensionWindowBackendApi6(component, consumerAdapter);
                        } else if (vendorApiLevel >= 2) {
                            windowBackend = new ExtensionWindowBackendApi2(component, consumerAdapter);
                        } else {
                            windowBackend = vendorApiLevel == 1 ? new ExtensionWindowBackendApi1(component, consumerAdapter) : new ExtensionWindowBackendApi0();
                        }
                    }
                } catch (Throwable unused5) {
                }
                // Null means no extension backend is available, because the component was absent
                // or something in the setup threw.
                return windowBackend;
            default:
                // Every selector outside 0 to 27 reaches this branch and gets a new
                // RawWorkInfoDao_Impl.
                return new RawWorkInfoDao_Impl();
        }
    }
}
