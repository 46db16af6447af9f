/*
 * Exposes compose calls as plain static methods for Java screens. text and bar reach Kotlin
 * functions through method handles, while button and column pass lambdas that compose draws into.
 * find and rethrow are shared with TextKt and IconKt for looking up and calling handles.
 */
package app.shopspotlive.android.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The few compose building blocks the Java screens share: a text, a button, a column of rows and a
 * coloured bar (whose Kotlin names are mangled, so they are reached through method handles).
 */
public final class Ui {
    /**
     * Both handles resolve when Ui initializes, so a lookup failure makes the whole class
     * unusable, not just bar.
     */
    private static final MethodHandle HEIGHT = find("androidx.compose.foundation.layout.SizeKt", "height-3ABfNKs",
            MethodType.methodType(Modifier.class, Modifier.class, float.class));
    private static final MethodHandle BACKGROUND = find("androidx.compose.foundation.BackgroundKt", "background-bw27NRU",
            MethodType.methodType(Modifier.class, Modifier.class, long.class, Shape.class));

    private Ui() {
    }

    /** Text(text) with every other parameter defaulted. */
    public static void text(String text, Composer composer) {
        // 0x1FFFE sets bits 1 to 16, so only bit 0, the text, is taken as passed.
        TextKt.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 0x1FFFE);
    }

    /** A material Button labelled with text. */
    public static void button(String label, Function0<Unit> onClick, Composer composer) {
        // 0x1FE marks modifier through contentPadding as defaulted, so the false in the enabled
        // slot is ignored and the button stays enabled; only onClick and the label content are
        // used.
        ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (row, rowComposer, changed) -> {
            text(label, rowComposer);
            return Unit.INSTANCE;
        }, composer, 0, 0x1FE);
    }

    /** A vertical list whose rows are the given content lambdas. */
    @SafeVarargs
    public static void column(Composer composer, Function2<Composer, Integer, Unit>... rows) {
        // 0xFF defaults all eight settings before the content lambda.
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, scope -> {
            for (Function2<Composer, Integer, Unit> row : rows) {
                // Each row becomes one item with no key, so items are identified by their position
                // in rows.
                scope.item(null, null, (item, itemComposer, changed) -> row.invoke(itemComposer, 0));
            }
            return Unit.INSTANCE;
        }, composer, 0, 0xFF);
    }

    /** A full-width bar of the given height (dp) and colour (ARGB packed as compose Color). */
    public static void bar(float heightDp, long color, Composer composer) {
        try {
            // The casts give invokeExact the exact Modifier types its handle expects; without them
            // the call throws WrongMethodTypeException.
            Modifier modifier = (Modifier) HEIGHT.invokeExact((Modifier) Modifier.Companion, heightDp);
            modifier = (Modifier) BACKGROUND.invokeExact(modifier, color, RectangleShapeKt.getRectangleShape());
            BoxKt.Box(modifier, composer, 0);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static MethodHandle find(String owner, String name, MethodType type) {
        try {
            // publicLookup reaches only public members, and Class.forName loads the owner through
            // Ui's class loader.
            return MethodHandles.publicLookup().findStatic(Class.forName(owner), name, type);
        } catch (ReflectiveOperationException e) {
            // find is called from static initializers, so a class or method that cannot be found
            // fails that class's initialization.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Unchecked throwables are rethrown as they are. A checked one comes back wrapped so callers
     * can write throw rethrow(e); an IOException, for example, arrives inside a RuntimeException.
     */
    static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new RuntimeException(e);
    }
}
