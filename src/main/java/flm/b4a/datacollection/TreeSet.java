/*
 * Holds a java.util.TreeSet; Initialize must run first, and added elements must be mutually
 * Comparable.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// A sorted set over java.util.TreeSet.
@BA.ShortName("dcTreeSet")
public class TreeSet {
	java.util.TreeSet<Object> treeSet;

	public void Initialize() {
		treeSet = new java.util.TreeSet<Object>();
	}
	public void Add(Object Element) {
		treeSet.add(Element);
	}
}
