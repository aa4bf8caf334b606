package jallerel;

/** Receives the log of frpc and frps */
public interface FrpLogListener {
    String location();

    void log(String message);
}
