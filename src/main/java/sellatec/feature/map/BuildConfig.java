package sellatec.feature.map;

public final class BuildConfig {
}
