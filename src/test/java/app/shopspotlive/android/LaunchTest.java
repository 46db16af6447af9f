package app.shopspotlive.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.shopspotlive.android.network.models.defaultData.DefaultData;
import app.shopspotlive.android.ui.activities.AnimationActivity;
import app.shopspotlive.android.ui.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    /** The start: the launcher loads the store's data and fonts and opens MainActivity, which shows the store and its dashboard. */
    @Test
    public void launchReachesMainActivity() {
        AnimationActivity launcher = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> texts(main).contains("ShopSpot Live Demo Store") && !texts(main).contains("Loading…"));
        System.out.println("MainActivity shows: " + texts(main));
        System.out.println("Dashboard items: " + MainScreens.listedTitles(main));
        assertTrue(MainScreens.listedTitles(main).contains("Winter sale is on"));
    }

    @Test
    public void launcherSaysSoWhenTheStoreCannotBeReached() {
        store.stop();
        try {
            ActivityController<AnimationActivity> controller = Robolectric.buildActivity(AnimationActivity.class).setup();
            waitUntil(() -> texts(controller.get()).contains("Can't reach the store. Please try again."));
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            try {
                startStore();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void fontTimeoutGoesOnWithDefaultFonts() {
        AnimationActivity launcher = Robolectric.buildActivity(AnimationActivity.class).get();
        launcher.continueInitialization(new DefaultData());
        launcher.continueInitialization(new DefaultData());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
