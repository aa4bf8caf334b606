// Stand-in for gomobile's Java runtime: no registry here serves it.
package go;

public abstract class Seq {
    static {
        System.loadLibrary("gojni");
    }

    public static void touch() {
    }

    // No Go objects to count.
    public static void incGoRef(int refnum, Proxy p) {
    }

    public static void trackGoRef(int refnum, Proxy p) {
    }

    public interface Proxy {
        int incRefnum();
    }
}
