/*
 * A base class for Robolectric tests. One StoreServer serves each test class: it is started with
 * port 0, its url is published as the store.url system property, and it is stopped after the
 * class. waitUntil drives the main looper while polling a condition. nodes, texts and click walk
 * the compose semantics trees under a view, so tests can read what is shown and press buttons by
 * their label.
 */
package app.shopspotlive.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import store.StoreServer;

/** What the app's tests share: the store stand-in on this machine, waiting on the main looper, and reading and tapping what compose shows. */
public abstract class AppTest {
    /**
     * This field is static because it lives for the whole class. A test may replace it, as
     * LaunchTest does, and stopStore then stops whichever server is current.
     */
    protected static StoreServer store;

    @BeforeClass
    public static void startStore() throws Exception {
        store = StoreServer.start(0);
        System.setProperty("store.url", store.url());
    }

    @AfterClass
    public static void stopStore() {
        store.stop();
    }

    /** Leaves the main looper idle, so that no compose dispatch is dropped when the next test resets it. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (and its frames) until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // There are 400 passes, each with 25 ms of looper time and 25 ms of real sleep. That gives
        // ten seconds of looper time and at least as much wall time. The sleep gives work on other
        // threads time to finish.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so one that became true during the last pass still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Every compose semantics node under the view. */
    public static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // Compose views expose their semantics through RootForTest. The unmerged tree keeps child
        // nodes apart, so each text is seen on its own node.
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        }
        // This recurses into child views so that compose content nested anywhere is found, in
        // depth-first view order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return nodes;
    }

    /**
     * A preorder walk: a parent comes before its children, which keeps the on-screen order of
     * texts.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    public static String text(SemanticsNode node) {
        // The text property is a list of annotated strings, and its parts are joined. A node
        // without text gives the empty string.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        StringBuilder joined = new StringBuilder();
        if (text != null) {
            text.forEach(part -> joined.append(part.getText()));
        }
        return joined.toString();
    }

    /** The texts compose shows under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(view)) {
            // Nodes with no text are skipped, so layout nodes add no empty entries.
            if (!text(node).isEmpty()) {
                texts.add(text(node));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        // The search starts at the decor view, the root of the activity's window.
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the clickable compose node whose text (or whose child's text) is the label. */
    public static void click(View view, String label) {
        for (SemanticsNode node : nodes(view)) {
            // A node matches when it has an onClick action and its own text or any descendant's
            // text equals the label exactly. The first match in tree order is tapped.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && texts(node).contains(label)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                // Idling the looper for 50 ms runs the work the click posted before the caller
                // looks at the screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return;
            }
        }
        // The message lists what is on screen, to show why no label matched.
        throw new AssertionError("no button " + label + " in " + texts(view));
    }

    /**
     * Unlike texts(View), this keeps empty strings, which is harmless because click only uses
     * contains.
     */
    private static List<String> texts(SemanticsNode node) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(node, nodes);
        List<String> texts = new ArrayList<>();
        nodes.forEach(n -> texts.add(text(n)));
        return texts;
    }
}
