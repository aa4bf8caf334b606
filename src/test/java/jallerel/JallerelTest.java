/*
 * Checks Jallerel's static API: lookup of versions by registered name, and starting and stopping
 * server and client with their log messages captured in order.
 */
package jallerel;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class JallerelTest {
    @Test
    public void namesPickVersions() {
        Jallerel.setFrp0282("old");
        assertEquals("0.28.2", Jallerel.version("old"));
        // Lookup goes by the registered name, so the bare version string is unknown and yields
        // empty.
        assertEquals("", Jallerel.version("0.28.2"));
        assertThrows(Exception.class, () -> Jallerel.runFrpc("0.28.2", ""));
    }

    @Test
    public void runStopAndLog() throws Exception {
        List<String> log = new ArrayList<>();
        Jallerel.setFrpLogListener(new FrpLogListener() {
            public String location() { return ""; }
            public void log(String message) { log.add(message); }
        });
        String frp = Jallerel.getFrp0380();
        Jallerel.runFrps(frp, "");
        Jallerel.runFrpc(frp, "");
        assertTrue(Jallerel.isFrpcRunning(frp));
        Jallerel.stopFrps(frp);
        assertFalse(Jallerel.isFrpsRunning(frp));
        // The client is never stopped, so only three messages are expected.
        assertEquals(List.of("frps 0.38.0 started", "frpc 0.38.0 started", "frps 0.38.0 stopped"), log);
    }
}
