/*
 * Holds the custom permission name used for JPush messages.
 */
package garteLix.www.lingzhuyun.com;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="garteLix.www.lingzhuyun.com.permission.JPUSH_MESSAGE";
    }
}
