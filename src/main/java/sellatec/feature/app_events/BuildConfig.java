package sellatec.feature.app_events;

public final class BuildConfig {
}
