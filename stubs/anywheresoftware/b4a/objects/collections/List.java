// Stand-in for B4A's List (anywheresoftware.b4a.objects.collections.List): a wrapper of java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() { setObject(new ArrayList<Object>()); }
    /** Wraps the given list (not a copy), as B4A does. */
    public void Initialize2(List other) { setObject(other.getObject()); }
    public void Add(Object o) { getObject().add(o); }
    public void AddAll(List other) { getObject().addAll(other.getObject()); }
    public void InsertAt(int index, Object o) { getObject().add(index, o); }
    public Object Get(int index) { return getObject().get(index); }
    public void Set(int index, Object o) { getObject().set(index, o); }
    public void RemoveAt(int index) { getObject().remove(index); }
    public int IndexOf(Object o) { return getObject().indexOf(o); }
    public int getSize() { return getObject().size(); }
    public void Clear() { getObject().clear(); }
}
