/*
 * Exposes static Java entry points backed by native code: setters and getters for string values
 * under numbered keys, plus calls that run, stop, check and report the version of a frpc or frps
 * instance picked by a string argument. The static block touches Seq and then calls the native
 * _init, so the first use of any member runs that setup in that order. Log messages reach Java
 * through a FrpLogListener registered with setFrpLogListener.
 */
package jallerel;

import go.Seq;

public abstract class Jallerel {
    static {
        // Touching Seq first forces its class initialization before the native _init runs.
        Seq.touch();
        _init();
    }

    private Jallerel() {
    } // uninstantiable

    /**
     * The empty body is enough, since any call forces the static block above to run once.
     */
    public static void touch() {
    }

    private static native void _init();

    public static native void setFrp0282(String v);

    public static native String getFrp0282();

    public static native void setFrp0290(String v);

    public static native String getFrp0290();

    public static native void setFrp0300(String v);

    public static native String getFrp0300();

    public static native void setFrp0312(String v);

    public static native String getFrp0312();

    public static native void setFrp0321(String v);

    public static native String getFrp0321();

    public static native void setFrp0351(String v);

    public static native String getFrp0351();

    public static native void setFrp0362(String v);

    public static native String getFrp0362();

    public static native void setFrp0380(String v);

    public static native String getFrp0380();

    public static native void setFrp0391(String v);

    public static native String getFrp0391();

    public static native void setFrp0420(String v);

    public static native String getFrp0420();

    /** Check if frpc is running */
    public static native boolean isFrpcRunning(String frp);

    /** Check if frps is running */
    public static native boolean isFrpsRunning(String frp);

    /** Run frpc */
    public static native void runFrpc(String frp, String toml) throws Exception;

    /** Run frps */
    public static native void runFrps(String frp, String toml) throws Exception;

    public static native void setFrpLogListener(FrpLogListener listener);

    /** Stop frpc */
    public static native void stopFrpc(String frp) throws Exception;

    /** Stop frps */
    public static native void stopFrps(String frp) throws Exception;

    public static native String version(String frp);

    // Java-side handle for a log listener implemented on the native side
    private static final class proxyFrpLogListener implements Seq.Proxy, FrpLogListener {
        /**
         * Number that names the native-side listener object; the constructor registers it with
         * Seq.trackGoRef.
         */
        private final int refnum;

        @Override
        public final int incRefnum() {
            // The reference count is raised before refnum is handed out, so the native object
            // stays alive while the number is in use.
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFrpLogListener(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native String location();

        @Override
        public native void log(String message);
    }
}
