/*
 * Robolectric test of the search history store: trimming, blank entries, dedupe, newest-first
 * order, the size cap and per-key separation.
 */
package com.lanlavio.helper.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class AppPreferencesTest {

    @Test
    public void historyKeepsNewestFirstWithoutDuplicatesUpToTheLimit() {
        AppPreferences preferences = new AppPreferences("ZQInternational");
        preferences.putHistory("shoes", "order", 3);
        preferences.putHistory("hat", "order", 3);
        preferences.putHistory(" shoes ", "order", 3);
        preferences.putHistory("   ", "order", 3);
        preferences.putHistory("coat", "order", 3);
        preferences.putHistory("bag", "order", 3);
        // Traced: [shoes], then [hat, shoes]. The trimmed " shoes " moves shoes to the front, and
        // the blank entry is dropped. Then [coat, shoes, hat], then [bag, coat, shoes, hat], and
        // the cap of 3 drops hat.
        assertEquals(Arrays.asList("bag", "coat", "shoes"), preferences.getHistory("order"));
        // other keys are kept apart, and clearing one empties only it
        preferences.putHistory("milk", "goods", 20);
        preferences.clearHistory("order");
        assertTrue(preferences.getHistory("order").isEmpty());
        // A new instance with the same name still reads "goods", so the history is stored beyond
        // the object.
        assertEquals(Arrays.asList("milk"), new AppPreferences("ZQInternational").getHistory("goods"));
    }
}
