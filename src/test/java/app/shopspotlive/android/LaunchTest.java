/*
 * Robolectric tests of startup through AnimationActivity against the StoreServer from AppTest.
 * They cover three cases. The first is the normal path to MainActivity and its dashboard. The
 * second is the message shown while the store cannot be reached, followed by a retry once network
 * callbacks report a connection. The third is the font timeout of FONT_TIMEOUT_MS, including a
 * launcher that was finished before it ran out.
 */
package app.shopspotlive.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.shopspotlive.android.network.models.defaultData.DefaultData;
import app.shopspotlive.android.ui.activities.AnimationActivity;
import app.shopspotlive.android.ui.activities.MainActivity;

import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import store.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    /** The start: the launcher loads the store's data and fonts and opens MainActivity, which shows the store and its dashboard. */
    @Test
    public void launchReachesMainActivity() {
        AnimationActivity launcher = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        // peek leaves the intent queued, so the next line can take it with getNextStartedActivity.
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // The captured intent starts MainActivity as the launcher asked, with whatever extras it
        // carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // This waits for the store name to appear and the loading text to be gone before the
        // listed titles are read.
        waitUntil(() -> texts(main).contains("ShopSpot Live Demo Store") && !texts(main).contains("Loading…"));
        System.out.println("MainActivity shows: " + texts(main));
        System.out.println("and lists: " + MainScreens.listedTitles(main));
        assertTrue(MainScreens.listedTitles(main).contains("Winter sale is on"));
    }

    @Test
    public void launcherSaysSoWhenTheStoreCannotBeReachedAndTriesAgainOnReconnect() throws Exception {
        // The port is kept so the server can be started again at the same url, the one already
        // published as store.url.
        int port = URI.create(store.url()).getPort();
        store.stop();
        AnimationActivity launcher = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        waitUntil(() -> texts(launcher).contains("Can't reach the store. Please try again."));
        // No activity is started while the store cannot be reached.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // This replaces the shared server, so AppTest's stopStore stops this one.
        store = StoreServer.start(port);
        ConnectivityManager connectivity = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered network callback gets onAvailable with a null network, and the launcher
        // must then load again and go on.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(null));
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
    }

    @Test
    public void fontsThatNeverLoadTimeOutAndStartupGoesOn() {
        // The activity is built without setup, so onCreate never runs and only the direct
        // loadFonts call starts the font wait.
        AnimationActivity launcher = Robolectric.buildActivity(AnimationActivity.class).get();
        launcher.loadFonts(new DefaultData());
        // At 100 ms before the timeout nothing has started. After 200 ms more, 100 ms past the
        // timeout, MainActivity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AnimationActivity.FONT_TIMEOUT_MS - 100));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // A launcher left (back) while its fonts load opens nothing afterwards
        AnimationActivity left = Robolectric.buildActivity(AnimationActivity.class).get();
        left.loadFonts(new DefaultData());
        // The launcher is finished before the timeout, so the timer that fires afterwards must not
        // start MainActivity.
        left.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AnimationActivity.FONT_TIMEOUT_MS + 100));
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
