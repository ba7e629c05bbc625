/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package r9;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Follows the app's activities and tells its listeners when one comes to the front or goes away. */
public class b_2 implements Application.ActivityLifecycleCallbacks {

    /** Told when an activity is destroyed. */
    public interface b_3 {
        void c(Activity activity);
    }

    /** Told when an activity is resumed. */
    public interface c {
        void d(Activity activity);
    }

    private final Set<b_3> destroyListeners = new CopyOnWriteArraySet<>();
    private final Set<c> resumeListeners = new CopyOnWriteArraySet<>();
    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application application;

    public b_2 c(b_3 listener) {
        destroyListeners.add(listener);
        return this;
    }

    public b_2 d(c listener) {
        resumeListeners.add(listener);
        return this;
    }

    /** Starts following the activities of the context's application; a second call changes nothing. */
    public void h(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (application != app) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    /** Takes the given activity as the one in front. */
    public void l(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        for (c listener : resumeListeners) {
            listener.d(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        for (b_3 listener : destroyListeners) {
            listener.c(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
