// Stand-in for the tab switcher's helper library, written from its callers: a binder that loads data for views. The app never asks it to load, so it keeps only its
// context.
package i.a.a.b.i;

import android.content.Context;

import androidx.collection.LruCache;

import java.util.concurrent.Executor;

public abstract class b {
    public final Context a_4;

    public b(Context context, Executor executor, LruCache cache) {
        this.a_4 = context;
    }

    /** Loads the data for a key (on a worker thread). */
    public abstract Object a(Object key, Object[] params);

    /** Shows loaded data in its view. */
    public abstract void f(Object view, Object data, long loadTime, Object[] params);

    public interface a {
        boolean g(b binder, Object key, Object[] params);

        void r(b binder, Object key, Object data, Object view, Object[] params);
    }
}
