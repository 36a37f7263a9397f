package sellatec.feature.nfc;

public final class BuildConfig {}
