// Stand-in for B4A's Map (anywheresoftware.b4a.objects.collections.Map): an insertion-ordered map wrapper.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    /** The map B4A keeps inside a Map: insertion order, reachable by index. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
        Object at(int index, boolean key) {
            Iterator<java.util.Map.Entry<Object, Object>> it = entrySet().iterator();
            for (int i = 0; i < index; i++) it.next();
            java.util.Map.Entry<Object, Object> e = it.next();
            return key ? e.getKey() : e.getValue();
        }
    }

    public void Initialize() { setObject(new MyMap()); }
    public Object Put(Object key, Object value) { return getObject().put(key, value); }
    public Object Get(Object key) { return getObject().get(key); }
    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
    public Object Remove(Object key) { return getObject().remove(key); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
    public Object GetKeyAt(int index) { return getObject().at(index, true); }
    public Object GetValueAt(int index) { return getObject().at(index, false); }
}
