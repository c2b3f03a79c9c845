/*
 * Holds a java.util.TreeMap with no comparator; Initialize must run first. Put rejects null keys
 * and needs mutually Comparable keys.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// A map sorted by its keys' natural order, over java.util.TreeMap.
@BA.ShortName("dcTreeMap")
public class TreeMap {
	java.util.TreeMap<Object, Object> treeMap;

	public void Initialize() {
		treeMap = new java.util.TreeMap<Object, Object>();
	}
	public void Put(Object Key, Object Value) {
		treeMap.put(Key, Value);
	}
}
