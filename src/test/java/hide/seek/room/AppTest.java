/*
 * Checks, under Robolectric, how the start-up code and Config move ad IDs and channels between the
 * manifest's meta-data, Config's static fields and the SPUtils store. Each test sets Config fields
 * or stored keys, runs one of Config's steps (initConfig, init, initArr) and asserts on fields or
 * on values under "AS_"-prefixed keys. The last test swaps in its own meta-data and reruns
 * onCreate.
 */
package hide.seek.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.gallavik.Config;
import com.gallavik.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs against the App that Robolectric creates from the manifest before each test. Config's
 * fields are static and outlive a test, so each test sets the fields it relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startStoresSettingsWithBuildChannels() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Before any test runs, onCreate has already stored the native ID field under its "AS_"
        // key.
        assertEquals(Config.AD_ID_NATIVE, SPUtils.getString("AS_AD_ID_NATIVE"));

        // Changing the channel fields first shows that init stores the BuildConfig channels, not
        // the fields.
        Config.PROMO_CHANNEL = "other_promo";
        Config.AD_CHANNEL = "other_ad";
        Config.init();
        assertEquals(com.gallavik.BuildConfig.PROMO_CHANNEL, SPUtils.getString("AS_PROMO_CHANNEL"));
        assertEquals(com.gallavik.BuildConfig.AD_CHANNEL, SPUtils.getString("AS_AD_CHANNEL"));
    }

    @Test
    public void initWithDebugSwapsInDebugIds() {
        Config.USE_DEBUG = "use_debug_true";
        Config.init();
        // Resetting the flag right after init keeps the debug value from reaching other tests,
        // while the IDs init swapped in stay.
        Config.USE_DEBUG = "use_debug_false";

        assertEquals(com.gallavik.BuildConfig.DEBUG_AD_ID_NATIVE, Config.AD_ID_NATIVE);
        assertEquals(com.gallavik.BuildConfig.DEBUG_AD_ID_NATIVE, Config.getId("AS_AD_ID_NATIVE"));
        assertArrayEquals(new String[]{com.gallavik.BuildConfig.DEBUG_AD_ID_BANNER},
                Config.AD_ID_BANNER_ARR);
    }

    @Test
    public void idIsNullTreatsPlaceholdersAsUnset() {
        SPUtils.put("AS_AD_ID_SPLASH", "real_splash");
        // Both "1" and the empty string are expected to count as unset, like a key that was never
        // stored.
        SPUtils.put("AS_AD_ID_BANNER", "1");
        SPUtils.put("AS_AD_ID_FEED", "");

        assertEquals("real_splash", Config.getId("AS_AD_ID_SPLASH"));
        assertFalse(Config.idIsNull("AS_AD_ID_SPLASH"));
        assertTrue(Config.idIsNull("AS_AD_ID_BANNER"));
        assertTrue(Config.idIsNull("AS_AD_ID_FEED"));
        assertTrue(Config.idIsNull("AS_MISSING"));
    }

    @Test
    public void storedOverrideSplitsIntoIdList() {
        Config.AD_ID_FEED = "own_feed";
        Config.AD_ID_FULLSCREEN_VIDEO = "own_video";
        // The stored override is split on commas, so "a,b" gives two IDs.
        SPUtils.put("feed_id", "a,b");
        Config.initArr();
        assertArrayEquals(new String[]{"a", "b"}, Config.AD_ID_FEED_ARR);
        // Interstitials fall back to the full-screen video ID.
        assertArrayEquals(new String[]{"own_video"}, Config.AD_ID_INTER_ARR);

        // A stored "0" counts as no override, so the list falls back to the AD_ID_FEED field.
        SPUtils.put("feed_id", "0");
        Config.initArr();
        assertArrayEquals(new String[]{"own_feed"}, Config.AD_ID_FEED_ARR);

        // A field that cannot be split falls back to a one-element list of the field.
        Config.AD_ID_REWARD_VIDEO = null;
        Config.initArr();
        assertArrayEquals(new String[]{null}, Config.AD_ID_REWARD_ARR);
    }

    @Test
    public void startReadsMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // Replacing the package's meta-data Bundle gives initConfig this test's values to read.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        Config.IS_OUT_GAME = false;

        metaData.putString("IS_GAME", "GAME");
        Config.initConfig(app);
        // A value without the "id_" prefix leaves IS_GAME as "0".
        assertEquals("0", Config.IS_GAME);
        assertFalse(Config.IS_OUT_GAME);

        // The start stores what initConfig read, as it runs before init.
        metaData.putString("IS_GAME", "id_GAME");
        // Prefixed values lose "id_", e.g. "id_native" becomes "native" and "id_x,y" splits into x
        // and y; "splash", with no prefix, is stored as "0".
        metaData.putString("AD_ID_FEED", "id_x,y");
        metaData.putString("AD_ID_NATIVE", "id_native");
        metaData.putString("AD_ID_SPLASH", "splash");
        app.onCreate();
        assertTrue(Config.IS_OUT_GAME);
        assertArrayEquals(new String[]{"x", "y"}, Config.AD_ID_FEED_ARR);
        assertEquals("native", SPUtils.getString("AS_AD_ID_NATIVE"));
        assertEquals("0", SPUtils.getString("AS_AD_ID_SPLASH"));
        // The app ID, absent from this Bundle, is also expected to be stored as "0".
        assertEquals("0", SPUtils.getString("AS_AD_APP_ID"));
    }
}
