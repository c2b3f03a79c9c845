/*
 * Holds a java.util.ArrayDeque for B4A code; Initialize must run first, or the package-private
 * constructor must wrap an existing deque.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// A double-ended queue over java.util.ArrayDeque.
@BA.ShortName("dcArrayDeque")
public class ArrayDeque {
	java.util.ArrayDeque<Object> deque;

	public ArrayDeque() {
	}
	ArrayDeque(java.util.ArrayDeque<Object> deque) {
		this.deque = deque;
	}
	public void Initialize() {
		deque = new java.util.ArrayDeque<Object>();
	}
}
