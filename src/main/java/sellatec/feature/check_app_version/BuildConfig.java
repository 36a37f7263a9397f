package sellatec.feature.check_app_version;

public final class BuildConfig {}
