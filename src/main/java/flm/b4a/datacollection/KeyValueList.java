/*
 * Pairs an ArrayList of keys with a HashMap of values. Key lookups go to the map and position
 * lookups go to the list, and every mutator updates both so they hold the same keys. Initialize
 * must run first.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * A map that keeps its keys in a list: insertion order until SortKeys reorders them. Putting an
 * existing key replaces its value and keeps its place.
 */
@BA.ShortName("dcKeyValueList")
public class KeyValueList {
	ArrayList<Object> keys;
	HashMap<Object, Object> valueMap;

	public void Initialize() {
		keys = new ArrayList<Object>();
		valueMap = new HashMap<Object, Object>();
	}
	public void Put(Object Key, Object Value) {
		// Only a new key is appended, so repeats keep the size and position: Put(a,1), Put(b,2),
		// Put(a,3) gives keys [a,b] and GetValueAt(0) = 3.
		if (!valueMap.containsKey(Key))
			keys.add(Key);
		valueMap.put(Key, Value);
	}
	public Object Get(Object Key) {
		return valueMap.get(Key);
	}
	public Object GetValueAt(int Index) {
		return valueMap.get(keys.get(Index));
	}
	// The key's position in the key list, or -1 when absent.
	public int IndexOfKey(Object Key) {
		return keys.indexOf(Key);
	}
	public void Remove(Object Key) {
		// Key is an Object, so the list's remove-by-equality overload is chosen, even for an
		// Integer key.
		keys.remove(Key);
		valueMap.remove(Key);
	}
	public void Clear() {
		keys.clear();
		valueMap.clear();
	}
	public int getSize() {
		return keys.size();
	}
	// Sorts the keys by their natural order; IgnoreCase compares string keys without case.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void SortKeys(boolean Ascending, boolean IgnoreCase) {
		// Outside the string-and-IgnoreCase case, keys must be mutually Comparable, or the sort
		// throws ClassCastException.
		Comparator<Object> order = (a, b) -> IgnoreCase && a instanceof String && b instanceof String
				? ((String) a).compareToIgnoreCase((String) b) : ((Comparable) a).compareTo(b);
		// reversed() gives descending order; Collections.sort is stable, so keys that compare
		// equal (such as "A" and "a" with IgnoreCase) keep their relative order.
		Collections.sort(keys, Ascending ? order : order.reversed());
	}
}
