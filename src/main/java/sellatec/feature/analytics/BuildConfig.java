package sellatec.feature.analytics;

public final class BuildConfig {
}
