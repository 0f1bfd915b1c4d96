package net.privovik.donutstycoonlite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
