package sellatec.feature.transaction;

public final class BuildConfig {
}
