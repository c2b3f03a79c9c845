/*
 * Holds a java.util.BitSet; one Initialize method must run before Set. Set clears the bit when
 * Value is false.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;

// A set of bits over java.util.BitSet.
@BA.ShortName("dcBitSet")
public class BitSet {
	java.util.BitSet bitSet;

	public void Initialize() {
		bitSet = new java.util.BitSet();
	}
	// Room for NumBits bits from the start.
	public void Initialize2(int NumBits) {
		bitSet = new java.util.BitSet(NumBits);
	}
	public void Set(int Index, boolean Value) {
		bitSet.set(Index, Value);
	}
}
