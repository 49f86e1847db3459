/*
 * A process-wide singleton that maps string keys to values held only through weak references, so
 * stored objects can be garbage-collected.
 */
package cylalin.universl.com.cylalin.common;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {

    private static final DataHolder holder = new DataHolder();
    public static DataHolder getInstance() {return holder;}

    private Map<String,WeakReference<Object>> data = new HashMap<>();

    public void putData(String key, Object value) {
        data.put(key,new WeakReference<>(value));
    }

    public Object getData(String key) {
        // Unknown keys throw NullPointerException; collected values yield null.
        return data.get(key).get();
    }
}
