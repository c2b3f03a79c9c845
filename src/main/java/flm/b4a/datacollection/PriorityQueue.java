/*
 * Holds a java.util.PriorityQueue with no comparator; an Initialize method must run before Add.
 * Add rejects null and needs mutually Comparable elements.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// A queue ordered by the elements' natural order, over java.util.PriorityQueue.
@BA.ShortName("dcPriorityQueue")
public class PriorityQueue {
	java.util.PriorityQueue<Object> queue;

	public void Initialize() {
		queue = new java.util.PriorityQueue<Object>();
	}
	public void Initialize2(int InitialCapacity) {
		queue = new java.util.PriorityQueue<Object>(InitialCapacity);
	}
	public void Add(Object Element) {
		queue.add(Element);
	}
}
