/*
 * Exposes a single permission name string as a compile-time constant inside a nested class.
 */
package app.collectmoney.ruisr.com.rsb;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.rsr.xiudian.permission.JPUSH_MESSAGE";
    }
}
