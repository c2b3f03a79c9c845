/*
 * Holds a java.util.Stack; Initialize must run before Push, which accepts null items.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// A last-in first-out stack over java.util.Stack.
@BA.ShortName("dcStack")
public class Stack {
	java.util.Stack<Object> stack;

	public void Initialize() {
		stack = new java.util.Stack<Object>();
	}
	public void Push(Object Item) {
		stack.push(Item);
	}
}
