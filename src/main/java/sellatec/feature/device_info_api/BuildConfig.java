package sellatec.feature.device_info_api;

public final class BuildConfig {
}
