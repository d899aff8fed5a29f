/*
 * Runs under Robolectric, starting MainActivity and checking that the Capacitor bridge registered
 * the scanner plugin and loaded its start page.
 */
package in.dorlavel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheStartPageWithThePlugin() {
        Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        // The lookup key must match the name given in the @CapacitorPlugin annotation.
        assertNotNull(bridge.getPlugin("DocumentScanner"));
        assertEquals("http://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
    }
}
