package jallerel;

import static org.junit.Assert.*;

import org.junit.Test;

public class JallerelTest {
    @Test
    public void namesPickVersions() {
        Jallerel.setFrp0282("old");
        assertEquals("0.28.2", Jallerel.version("old"));
        assertEquals("", Jallerel.version("0.28.2"));
    }
}
