package garteLix.www.lingzhuyun.com;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
