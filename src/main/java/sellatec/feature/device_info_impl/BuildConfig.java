package sellatec.feature.device_info_impl;

public final class BuildConfig {
}
