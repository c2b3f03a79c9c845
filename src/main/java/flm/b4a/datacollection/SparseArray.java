/*
 * Holds an android.util.SparseArray; Initialize must run first unless the package-private
 * constructor supplied one. Indexes run from 0 to Size()-1 in ascending key order, so GetKeyAt(i)
 * and GetValueAt(i) describe the same entry.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// Values keyed by int, over android.util.SparseArray (keys kept in ascending order).
@BA.ShortName("dcSparseArray")
public class SparseArray {
	android.util.SparseArray<Object> array;

	public SparseArray() {
	}
	SparseArray(android.util.SparseArray<Object> array) {
		this.array = array;
	}
	public void Initialize() {
		array = new android.util.SparseArray<Object>();
	}
	public int Size() {
		return array.size();
	}
	public int GetKeyAt(int Index) {
		return array.keyAt(Index);
	}
	public Object GetValueAt(int Index) {
		return array.valueAt(Index);
	}
}
