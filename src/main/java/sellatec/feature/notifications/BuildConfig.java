package sellatec.feature.notifications;

public final class BuildConfig {}
