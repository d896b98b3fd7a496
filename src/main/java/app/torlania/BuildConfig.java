package app.torlania;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
