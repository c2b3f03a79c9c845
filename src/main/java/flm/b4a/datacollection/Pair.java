/*
 * Immutable holder: both values are fixed at construction and read back through the getters;
 * either may be null.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// Two values held together.
@BA.ShortName("dcPair")
public class Pair {
	private final Object first, second;

	public Pair(Object First, Object Second) {
		first = First;
		second = Second;
	}
	public Object getFirst() {
		return first;
	}
	public Object getSecond() {
		return second;
	}
}
