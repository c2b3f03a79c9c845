/*
 * Checks that CollectionSerializer writes each supported collection and object to bytes and reads
 * it back, both plain and compressed. The roundTrip helper runs one check on each of the two
 * paths. Values are built from B4A's List and Map wrappers and the package's own collection
 * wrappers, and the checks read the wrappers' inner fields directly. Nested wrappers come back as
 * wrappers, enums as their names, and plain objects as a Map.MyMap of their fields. A stream
 * starting with an unknown tag fails with StreamCorruptedException.
 */
package flm.b4a.datacollection;

import static org.junit.Assert.*;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// android.util.SparseArray needs the Android runtime, hence Robolectric.
@RunWith(RobolectricTestRunner.class)
public class CollectionSerializerTest {
	/**
	 * Like java.util.function.Function but allowed to throw, so serializer methods that declare
	 * checked exceptions fit as method references.
	 */
	interface Fn<A, B> { B apply(A a) throws Exception; }

	/**
	 * A plain class for the field-map test: fields in a known declaration order, a field of its
	 * own type and a primitive array.
	 */
	static class Item {
		int id = 7;
		String name = "x";
		Item next;
		int[] codes = {1, 2};
	}

	private final CollectionSerializer ser = new CollectionSerializer();

	/** Writes value plain and compressed, reads both back and hands each result to check. */
	private <T> void roundTrip(T value, Fn<T, byte[]> plain, Fn<byte[], T> unplain,
			Fn<T, byte[]> packed, Fn<byte[], T> unpacked, Consumer<T> check) throws Exception {
		// The same check runs on both results, so the plain and compressed paths must agree.
		check.accept(unplain.apply(plain.apply(value)));
		check.accept(unpacked.apply(packed.apply(value)));
	}

	private static List list(Object... items) {
		List l = new List();
		l.Initialize();
		for (Object o : items) l.Add(o);
		return l;
	}

	@Test
	public void listAndMapKeepEveryValueKindAndNesting() throws Exception {
		// One of each boxed primitive kind, plus a String and null. Each must come back as the
		// same boxed type, because List equality uses equals, and Integer 7 does not equal Long 7.
		Object[] values = {true, (byte) 1, 'c', 2.5d, 1.5f, 7, 8L, (short) 9, "s", null};
		roundTrip(list(values), ser::ListToBytes, ser::BytesToList, ser::ListToCompressedBytes, ser::CompressedBytesToList,
				l -> assertEquals(Arrays.asList(values), l.getObject()));
		Map map = new Map();
		map.Initialize();
		map.Put("z", TimeUnit.SECONDS); // an enum comes back as its name
		map.Put("list", list(1, list("deep")));
		// A raw java.util.ArrayList stored as a value comes back as a B4A List, as the cast below
		// requires.
		map.Put(3, new ArrayList<>(Arrays.asList("plain")));
		roundTrip(map, ser::MapToBytes, ser::BytesToMap, ser::MapToCompressedBytes, ser::CompressedBytesToMap, m -> {
			// Keys come back in insertion order, and the Integer key 3 stays an Integer.
			assertEquals(Arrays.asList("z", "list", 3), new ArrayList<>(m.getObject().keySet()));
			assertEquals("SECONDS", m.Get("z"));
			List nested = (List) m.Get("list");
			assertEquals(1, nested.Get(0));
			assertEquals(Arrays.asList("deep"), ((List) nested.Get(1)).getObject());
			assertEquals(Arrays.asList("plain"), ((List) m.Get(3)).getObject());
		});
	}

	@Test
	public void javaCollectionsRoundTrip() throws Exception {
		ArrayDeque deque = new ArrayDeque();
		deque.Initialize();
		deque.deque.addAll(Arrays.asList(1, "two", 3));
		roundTrip(deque, ser::ArrayDequeToBytes, ser::BytesToArrayDeque, ser::ArrayDequeToCompressedBytes, ser::CompressedBytesToArrayDeque,
				d -> assertEquals(Arrays.asList(1, "two", 3), new ArrayList<>(d.deque)));
		BitSet bits = new BitSet();
		bits.Initialize();
		bits.Set(1, true);
		// Bits 1 and 70 are far apart, so the read-back must keep both and all the clear bits
		// between them.
		bits.Set(70, true);
		roundTrip(bits, ser::BitSetToBytes, ser::BytesToBitSet, ser::BitSetToCompressedBytes, ser::CompressedBytesToBitSet,
				b -> assertEquals(bits.bitSet, b.bitSet));
		PriorityQueue queue = new PriorityQueue();
		queue.Initialize();
		for (int i : new int[] {5, 1, 3}) queue.Add(i);
		roundTrip(queue, ser::PriorityQueueToBytes, ser::BytesToPriorityQueue, ser::PriorityQueueToCompressedBytes, ser::CompressedBytesToPriorityQueue,
				q -> assertEquals(Arrays.asList(1, 3, 5), Arrays.asList(q.queue.poll(), q.queue.poll(), q.queue.poll())));
		android.util.SparseArray<Object> sparse = new android.util.SparseArray<>();
		sparse.put(10, "a");
		sparse.put(2, list("b"));
		roundTrip(new SparseArray(sparse), ser::SparseArrayToBytes, ser::BytesToSparseArray, ser::SparseArrayToCompressedBytes, ser::CompressedBytesToSparseArray, s -> {
			assertEquals(2, s.Size());
			// Keys come back sorted, 2 then 10, although 10 was put first. Index 0 therefore holds
			// key 2's nested List.
			assertEquals(Arrays.asList(2, 10), Arrays.asList(s.GetKeyAt(0), s.GetKeyAt(1)));
			assertEquals(Arrays.asList("b"), ((List) s.GetValueAt(0)).getObject());
			assertEquals("a", s.GetValueAt(1));
		});
		Stack stack = new Stack();
		stack.Initialize();
		stack.Push("bottom");
		stack.Push("top");
		roundTrip(stack, ser::StackToBytes, ser::BytesToStack, ser::StackToCompressedBytes, ser::CompressedBytesToStack,
				s -> assertEquals(Arrays.asList("top", "bottom"), Arrays.asList(s.stack.pop(), s.stack.pop())));
		TreeMap treeMap = new TreeMap();
		treeMap.Initialize();
		treeMap.Put("b", 1L);
		treeMap.Put("a", 2.0);
		roundTrip(treeMap, ser::TreeMapToBytes, ser::BytesToTreeMap, ser::TreeMapToCompressedBytes, ser::CompressedBytesToTreeMap,
				t -> assertEquals(treeMap.treeMap, t.treeMap));
		TreeSet treeSet = new TreeSet();
		treeSet.Initialize();
		treeSet.Add(3);
		treeSet.Add(1);
		roundTrip(treeSet, ser::TreeSetToBytes, ser::BytesToTreeSet, ser::TreeSetToCompressedBytes, ser::CompressedBytesToTreeSet,
				t -> assertEquals(Arrays.asList(1, 3), new ArrayList<>(t.treeSet)));
		// empty collections come back initialized and empty
		TreeSet empty = new TreeSet();
		empty.Initialize();
		assertTrue(ser.BytesToTreeSet(ser.TreeSetToBytes(empty)).treeSet.isEmpty());
		deque.deque.clear();
		assertTrue(ser.BytesToArrayDeque(ser.ArrayDequeToBytes(deque)).deque.isEmpty());
	}

	@Test
	public void keyValueListKeepsItsOrder() throws Exception {
		KeyValueList kvl = new KeyValueList();
		kvl.Initialize();
		kvl.Put("z", 1);
		kvl.Put("a", list(2));
		kvl.Put("m", 3);
		kvl.Put("z", 4); // replaced in place
		roundTrip(kvl, ser::KeyValueListToBytes, ser::BytesToKeyValueList, ser::KeyValueListToCompressedBytes, ser::CompressedBytesToKeyValueList, k -> {
			// The second Put of "z" kept its first position, and GetValueAt(0) shows its new
			// value, 4.
			assertEquals(Arrays.asList("z", "a", "m"), k.keys);
			assertEquals(4, k.GetValueAt(0));
			assertEquals(Arrays.asList(2), ((List) k.Get("a")).getObject());
		});
		// main's saved files: keyed by time, newest first
		KeyValueList saved = new KeyValueList();
		saved.Initialize();
		for (long t : new long[] {20L, 30L, 10L}) saved.Put(t, "f" + t);
		// With these arguments the keys end up descending, newest time first.
		saved.SortKeys(false, false);
		assertEquals(Arrays.asList(30L, 20L, 10L), saved.keys);
		saved.Remove(20L);
		// Removing 20L shifts 10L from index 2 to 1, and the removed key reports -1.
		assertEquals(1, saved.IndexOfKey(10L));
		assertEquals(-1, saved.IndexOfKey(20L));
	}

	@Test
	public void pairAndPlainObjectRoundTripAndFillWithMap() throws Exception {
		Pair pair = new Pair(1, new Pair("a", list("b")));
		// The cast makes T Object, so ObjectToBytes and BytesToObject fit Fn<T, byte[]> and
		// Fn<byte[], T>. A Pair nested in a Pair and holding a List must keep that shape.
		roundTrip((Object) pair, ser::ObjectToBytes, ser::BytesToObject, ser::ObjectToCompressedBytes, ser::CompressedBytesToObject, o -> {
			Pair p = (Pair) o, inner = (Pair) p.getSecond();
			assertEquals(1, p.getFirst());
			assertEquals("a", inner.getFirst());
			assertEquals(Arrays.asList("b"), ((List) inner.getSecond()).getObject());
		});
		Item item = new Item();
		item.id = 42;
		item.next = new Item(); // a field of the object's own type is written as null
		// An Item comes back not as an Item but as a Map.MyMap of its fields, keyed in declaration
		// order.
		Map.MyMap fields = (Map.MyMap) ser.CompressedBytesToObject(ser.ObjectToCompressedBytes(item));
		assertEquals(Arrays.asList("id", "name", "next", "codes"), new ArrayList<>(fields.keySet()));
		assertNull(fields.get("next"));
		assertArrayEquals(new int[] {1, 2}, (int[]) fields.get("codes"));
		// Dropping name from the map shows that FillWithMap sets only the fields present: filled
		// keeps "kept", while id becomes 42.
		fields.remove("name");
		Item filled = new Item();
		filled.name = "kept";
		// ConvertToWrapper puts the raw MyMap into a Map wrapper, the form FillWithMap takes.
		ser.FillWithMap(filled, AbsObjectWrapper.ConvertToWrapper(new Map(), fields));
		assertEquals(42, filled.id);
		assertEquals("kept", filled.name);
		assertArrayEquals(new int[] {1, 2}, filled.codes);
	}

	@Test
	public void arraysKeepTheirNullElements() throws Exception {
		// The element type List[] and the null slot must both survive.
		roundTrip((Object) new List[] {list(1), null}, ser::ObjectToBytes, ser::BytesToObject, ser::ObjectToCompressedBytes, ser::CompressedBytesToObject, o -> {
			assertEquals(Arrays.asList(1), ((List[]) o)[0].getObject());
			assertNull(((List[]) o)[1]);
		});
		// A Map[] holding only null still comes back as Map[], or the cast would fail.
		assertArrayEquals(new Map[] {null}, (Map[]) ser.BytesToObject(ser.ObjectToBytes(new Map[] {null})));
		String[] names = {"a", null};
		roundTrip((Object) names, ser::ObjectToBytes, ser::BytesToObject, ser::ObjectToCompressedBytes, ser::CompressedBytesToObject,
				o -> assertArrayEquals(names, (String[]) o));
	}

	@Test
	public void unknownTagIsRejected() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// ObjectOutputStream writes its stream header first, so the reader gets past the
			// header and fails on 42 as the first tag.
			out.writeByte(42);
		}
		StreamCorruptedException e = assertThrows(StreamCorruptedException.class, () -> ser.BytesToObject(bytes.toByteArray()));
		assertEquals("Unknown type tag: 42", e.getMessage());
	}
}
