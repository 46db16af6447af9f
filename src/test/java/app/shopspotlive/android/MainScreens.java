/*
 * Finds text on the activity's screen by walking its view tree depth-first from the window's decor
 * view. listedTitles collects the text of every shown TextView, and find returns the shown
 * TextView whose text equals the one given. Both walks use the same order: a parent comes before
 * its children, and children go in index order.
 */
package app.shopspotlive.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads the plain views a screen shows. */
public final class MainScreens {
    private MainScreens() {
    }

    /** The texts of every TextView shown in the activity. */
    public static List<String> listedTitles(Activity activity) {
        List<String> titles = new ArrayList<>();
        // Only this activity window's own tree is walked, so views in a separate dialog window
        // never appear here.
        collect(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    /** The shown TextView with this text. */
    public static View find(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        // This is the first match in walk order. With no match, get(0) throws
        // IndexOutOfBoundsException.
        return found.get(0);
    }

    private static void find(View view, String text, List<View> found) {
        // isShown is false when the view or any ancestor is not visible. The match is exact and
        // case-sensitive on the plain string, so text styling is ignored.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static void collect(View view, List<String> titles) {
        if (view instanceof TextView && view.isShown()) {
            titles.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
