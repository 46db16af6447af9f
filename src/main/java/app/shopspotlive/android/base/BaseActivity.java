/*
 * Gives the app's activities a one-off network check and a way to run code whenever the default
 * network becomes available while a lifecycle lasts. It also provides a helper that makes compose
 * state with structural equality.
 */
package app.shopspotlive.android.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** What the app's activities share: the network check and compose state holders. */
public abstract class BaseActivity extends AppCompatActivity {

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }

    /** Runs the action on the main thread each time a network becomes available, until the owner is destroyed. */
    public void onNetworkAvailable(LifecycleOwner owner, Runnable action) {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Connectivity callbacks arrive off the main thread, so the action is posted to
                // the main thread.
                runOnUiThread(action);
            }
        };
        // Each call registers its own callback, so two calls run the action twice for each
        // network.
        connectivity.registerDefaultNetworkCallback(callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without this the callback, which holds the activity and the action, would
                // outlive the owner.
                connectivity.unregisterNetworkCallback(callback);
            }
        });
    }

    public static <T> MutableState<T> state(T value) {
        // With structural equality, setting a value that equals the current one triggers no
        // recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
