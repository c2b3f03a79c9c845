/*
 * Converts B4A collections, arrays, enums and plain objects into a tagged binary format written
 * through ObjectOutputStream's data methods, optionally deflate-compressed, and reads that format
 * back. Each public XToBytes method funnels into serializeToBytes or serializeToCompressedBytes.
 * These try writePrimitive for simple values and fall back to the recursive writeObject. Each
 * BytesToX method funnels into a deserialize method that calls readPrimitive and, when that
 * returns false, readObject. Every value is one tag byte followed by its payload, and collections
 * nest by writing each element the same way. The streams, the last tag read and the last value
 * read live in instance fields, so one instance must not run two conversions at once.
 */
package flm.b4a.datacollection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.ref.PhantomReference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * The B4A short-name annotation exposes this class to B4A code as dcCollectionSerializer.
 */
@BA.ShortName("dcCollectionSerializer")
public class CollectionSerializer {
	/**
	 * Set afresh by each serialize call; writePrimitive and writeObject both write through it, so
	 * it always points at the stream of the conversion in progress.
	 */
	private ObjectOutputStream outputStream;
	private ObjectInputStream inputStream;
	/**
	 * Tag byte most recently read, by readPrimitive or by the List and Map array loops; readObject
	 * switches on it, so it must be set just before readObject is called.
	 */
	private byte typeTag;
	/**
	 * Result slot: readPrimitive stores simple values here, and callers store readObject results
	 * here too. Nested reads overwrite it, which is why the map and pair readers copy the key into
	 * a local before reading the value.
	 */
	private Object lastValue;
	// Writes null, boxed primitives and strings with their type tag; returns false for anything else
	private boolean writePrimitive(Object value) throws IOException {
		if (value == null) {
			outputStream.writeByte(0);
			return true;
		}
		else if (value instanceof Boolean) {
			outputStream.writeByte(4);
			outputStream.writeBoolean((boolean)value);
			return true;
		}
		else if (value instanceof Byte) {
			outputStream.writeByte(5);
			outputStream.writeByte((byte)value);
			return true;
		}
		else if (value instanceof Character) {
			outputStream.writeByte(6);
			outputStream.writeChar((char)value);
			return true;
		}
		else if (value instanceof Double) {
			outputStream.writeByte(7);
			outputStream.writeDouble((double)value);
			return true;
		}
		else if (value instanceof Float) {
			outputStream.writeByte(9);
			outputStream.writeFloat((float)value);
			return true;
		}
		else if (value instanceof Integer) {
			outputStream.writeByte(10);
			outputStream.writeInt((int)value);
			return true;
		}
		else if (value instanceof Long) {
			outputStream.writeByte(12);
			outputStream.writeLong((long)value);
			return true;
		}
		else if (value instanceof Short) {
			outputStream.writeByte(15);
			outputStream.writeShort((short)value);
			return true;
		}
		else if (value instanceof String) {
			outputStream.writeByte(18);
			// writeUTF stores a two-byte length, so a string whose modified UTF-8 form exceeds
			// 65535 bytes makes it throw UTFDataFormatException.
			outputStream.writeUTF((String)value);
			return true;
		}
		else
			return false;
	}
	/**
	 * Writes the element count and then each element with its own tag, nesting through writeObject
	 * when needed. For example, a list of "a" and 3 becomes count 2, then tag 18 with "a", then
	 * tag 10 with 3.
	 */
	private void writeElements(int size, java.util.Iterator<Object> iterator) throws IOException, IllegalArgumentException, IllegalAccessException {
		outputStream.writeInt(size);
		Object element;
		while (iterator.hasNext()) {
			element = iterator.next();
			if (!writePrimitive(element))
				writeObject(element);
		}
	}
	// Writes collections, arrays, enums and plain objects; the loop continues with the second item of a Pair
	private void writeObject(Object obj) throws IOException, IllegalArgumentException, IllegalAccessException {
		// Loops only so that a Pair's second item can be written without a nested call; every
		// other branch returns. Callers must try writePrimitive first, since a boxed number or
		// string reaching here would fall into the field-by-field branch.
		while (true) {
			// Only these exact reference classes are matched, not their subclasses; the referent
			// isn't followed and the value reads back as null.
			if (obj == null || obj.getClass() == SoftReference.class || obj.getClass() == PhantomReference.class || obj.getClass() == WeakReference.class) {
				outputStream.writeByte(0);
				return;
			}
			else if (obj instanceof ArrayDeque) {
				outputStream.writeByte(2);
				java.util.ArrayDeque<Object> deque = ((ArrayDeque) obj).deque;
				writeElements(deque.size(), deque.iterator());
				return;
			}
			else if (obj instanceof BitSet) {
				outputStream.writeByte(3);
				java.util.BitSet bitSet = ((BitSet) obj).bitSet;
				// size() is the bit capacity, not the index past the highest set bit, so every bit
				// up to it is written as one boolean, and BytesToBitSet gets a set of that
				// capacity.
				int i, size = bitSet.size();
				outputStream.writeInt(size);
				for (i = 0; i < size; i++)
					outputStream.writeBoolean(bitSet.get(i));
				return;
			}
			else if (obj instanceof KeyValueList) {
				outputStream.writeByte(23);
				KeyValueList KVList = (KeyValueList) obj;
				outputStream.writeInt(KVList.getSize());
				HashMap<Object, Object> map = KVList.valueMap;
				Object value;
				// Entries go out in the order of the keys list, with each value looked up in
				// valueMap, and the reader Puts them back in that order.
				for (Object key : KVList.keys) {
					if (!writePrimitive(key))
						writeObject(key);
					value = map.get(key);
					if (!writePrimitive(value))
						writeObject(value);
				}
				return;
			}
			else if (obj instanceof List) {
				outputStream.writeByte(11);
				java.util.List<Object> list = ((List) obj).getObject();
				writeElements(list.size(), list.iterator());
				return;
			}
			else if (obj instanceof java.util.List) {
				outputStream.writeByte(11);
				java.util.List<Object> list = (java.util.List<Object>) obj;
				writeElements(list.size(), list.iterator());
				return;
			}
			else if (obj instanceof Map || obj instanceof Map.MyMap) {
				outputStream.writeByte(13);
				Map.MyMap map;
				if (obj instanceof Map)
					map = ((Map) obj).getObject();
				else
					map = (Map.MyMap) obj;
				outputStream.writeInt(map.size());
				Object key, value;
				for (java.util.Iterator<Object> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
					key = iterator.next();
					if (!writePrimitive(key))
						writeObject(key);
					value = map.get(key);
					if (!writePrimitive(value))
						writeObject(value);
				}
				return;
			}
			else if (obj instanceof Pair) {
				outputStream.writeByte(22);
				Pair pair = (Pair) obj;
				Object value = pair.getFirst();
				if (!writePrimitive(value))
					writeObject(value);
				// When the second item is simple, it is written here and the method ends.
				// Otherwise obj becomes that item and the loop writes it, so a chain of Pairs
				// nested in the second slot doesn't deepen the call stack.
				if (!writePrimitive(value = pair.getSecond()))
					obj = value;
				else
					return;
			}
			else if (obj instanceof PriorityQueue) {
				outputStream.writeByte(14);
				// The queue's iterator follows no particular order; the reader Adds each element,
				// which rebuilds the priority order.
				java.util.PriorityQueue<Object> queue = ((PriorityQueue) obj).queue;
				writeElements(queue.size(), queue.iterator());
				return;
			}
			else if (obj instanceof SparseArray) {
				outputStream.writeByte(16);
				SparseArray array = (SparseArray) obj;
				int i, size = array.Size();
				outputStream.writeInt(size);
				Object value;
				// Entries are written in index order, which for a SparseArray is ascending key
				// order, so the reader can append them.
				for (i = 0; i < size; i++) {
					outputStream.writeInt(array.GetKeyAt(i));
					if (!writePrimitive(value = array.GetValueAt(i)))
						writeObject(value);
				}
				return;
			}
			else if (obj instanceof Stack) {
				outputStream.writeByte(17);
				// A java.util.Stack iterates from bottom to top, and the reader Pushes in that
				// order, so the top element stays on top.
				java.util.Stack<Object> stack = ((Stack) obj).stack;
				writeElements(stack.size(), stack.iterator());
				return;
			}
			else if (obj instanceof TreeMap) {
				outputStream.writeByte(19);
				java.util.TreeMap<Object, Object> map = ((TreeMap) obj).treeMap;
				outputStream.writeInt(map.size());
				Object key, value;
				// Keys come out sorted; the reader Puts them into a new TreeMap, which sorts them
				// again with its own ordering.
				for (java.util.Iterator<Object> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
					key = iterator.next();
					if (!writePrimitive(key))
						writeObject(key);
					value = map.get(key);
					if (!writePrimitive(value))
						writeObject(value);
				}
				return;
			}
			else if (obj instanceof TreeSet) {
				outputStream.writeByte(20);
				java.util.TreeSet<Object> treeSet = ((TreeSet) obj).treeSet;
				writeElements(treeSet.size(), treeSet.iterator());
				return;
			}
			else if (obj.getClass().isArray()) {
				outputStream.writeByte(1);
				Class<?> clazz = obj.getClass().getComponentType();
				if (clazz == boolean.class) {
					outputStream.writeByte(4);
					boolean array[] = (boolean[]) obj;
					outputStream.writeInt(array.length);
					for (boolean element : array) {
						outputStream.writeBoolean(element);
					}
				}
				else if (clazz == byte.class) {
					outputStream.writeByte(5);
					byte array[] = (byte[]) obj;
					outputStream.writeInt(array.length);
					for (byte element : array) {
						outputStream.writeByte(element);
					}
				}
				else if (clazz == char.class) {
					outputStream.writeByte(6);
					char array[] = (char[]) obj;
					outputStream.writeInt(array.length);
					for (char element : array) {
						outputStream.writeChar(element);
					}
				}
				else if (clazz == double.class) {
					outputStream.writeByte(7);
					double array[] = (double[]) obj;
					outputStream.writeInt(array.length);
					for (double element : array) {
						outputStream.writeDouble(element);
					}
				}
				else if (clazz == float.class) {
					outputStream.writeByte(9);
					float array[] = (float[]) obj;
					outputStream.writeInt(array.length);
					for (float element : array) {
						outputStream.writeFloat(element);
					}
				}
				else if (clazz == int.class) {
					outputStream.writeByte(10);
					int array[] = (int[]) obj;
					outputStream.writeInt(array.length);
					for (int element : array) {
						outputStream.writeInt(element);
					}
				}
				else if (clazz == long.class) {
					outputStream.writeByte(12);
					long array[] = (long[]) obj;
					outputStream.writeInt(array.length);
					for (long element : array) {
						outputStream.writeLong(element);
					}
				}
				else if (clazz == short.class) {
					outputStream.writeByte(15);
					short array[] = (short[]) obj;
					outputStream.writeInt(array.length);
					for (short element : array) {
						outputStream.writeShort(element);
					}
				}
				else if (clazz == String.class) {
					String array[] = (String[]) obj;
					// writeUTF takes no null: an array holding one gets tag 19, each element with its own tag
					boolean tagged = java.util.Arrays.asList(array).contains(null);
					// For example, {"a", null} gives 19, length 2, tag 18 with "a", then tag 0;
					// {"a"} gives 18, length 1, then the bare UTF string.
					outputStream.writeByte(tagged ? 19 : 18);
					outputStream.writeInt(array.length);
					for (String element : array) {
						if (tagged)
							writePrimitive(element);
						else
							outputStream.writeUTF(element);
					}
				}
				else {
					// Only List[] and Map[] keep their component type when read back. Any other
					// object array is tagged 99 and reads back as Object[], with each element
					// written under its own tag.
					if (clazz == List.class)
						outputStream.writeByte(11);
					else if (clazz == Map.class)
						outputStream.writeByte(13);
					else
						outputStream.writeByte(99);
					Object array[] = (Object[]) obj;
					outputStream.writeInt(array.length);
					for (Object element : array) {
						if (!writePrimitive(element))
							writeObject(element);
					}
				}
				return;
			}
			else if (obj.getClass().isEnum()) {
				// Only the constant's name is written, under tag 8, which readPrimitive reads as a
				// String, so an enum comes back as its name and not as the constant.
				outputStream.writeByte(8);
				outputStream.writeUTF(((Enum<?>) obj).name());
				return;
			}
			else {
				// Plain objects are written as field name / value pairs
				Field[] fields = obj.getClass().getDeclaredFields();
				// getDeclaredFields gives only the class's own fields, static ones included, and
				// none inherited. The reader rebuilds them as a Map.MyMap from field name to
				// value, not as an instance of the class.
				outputStream.writeByte(21);
				outputStream.writeInt(fields.length);
				Object value;
				for (Field field : fields) {
					// setAccessible lets private fields be read by field.get below.
					field.setAccessible(true);
					outputStream.writeUTF(field.getName());
					// A field declared with the object's own class is written as tag 0 and not
					// followed, so a link to another instance of the same class reads back as
					// null.
					if (field.getType() == obj.getClass())
						outputStream.writeByte(0);
					else if (!writePrimitive(value = field.get(obj)))
						writeObject(value);
				}
				return;
			}
		}
	}
	/**
	 * ObjectOutputStream writes its stream header first, so the bytes can be read back only
	 * through ObjectInputStream, as deserializeFromBytes does. Closing flushes its buffer before
	 * the array is taken.
	 */
	private byte[] serializeToBytes(Object obj) throws IOException, IllegalArgumentException, IllegalAccessException {
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		outputStream = new ObjectOutputStream(byteOutputStream);
		if (!writePrimitive(obj))
			writeObject(obj);
		outputStream.close();
		return byteOutputStream.toByteArray();
	}
	/**
	 * close must come before toByteArray: it flushes the object stream and finishes the deflater,
	 * and without it the compressed tail would be missing from the result.
	 */
	private byte[] serializeToCompressedBytes(Object obj) throws IOException, IllegalArgumentException, IllegalAccessException {
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteOutputStream);
		outputStream = new ObjectOutputStream(deflaterOutputStream);
		if (!writePrimitive(obj))
			writeObject(obj);
		outputStream.close();
		return byteOutputStream.toByteArray();
	}
	// Reads the next type tag; returns true when the value was simple and is now stored in lastValue
	private boolean readPrimitive() throws IOException {
		// Tag 8 (an enum name) and tag 18 (a string) both read a UTF string. Any tag not listed,
		// including those of arrays and collections, leaves typeTag set for readObject.
		switch (typeTag = inputStream.readByte()) {
		case 0:lastValue = null;						return true;
		case 4:lastValue = inputStream.readBoolean();	return true;
		case 5:lastValue = inputStream.readByte();		return true;
		case 6:lastValue = inputStream.readChar();		return true;
		case 7:lastValue = inputStream.readDouble();	return true;
		case 8:lastValue = inputStream.readUTF();		return true;
		case 9:lastValue = inputStream.readFloat();		return true;
		case 10:lastValue = inputStream.readInt();		return true;
		case 12:lastValue = inputStream.readLong();		return true;
		case 15:lastValue = inputStream.readShort();	return true;
		case 18:lastValue = inputStream.readUTF();		return true;
		default:
			lastValue = null; return false;
		}
	}
	// Reads the value for the tag last read by readPrimitive
	private Object readObject() throws IOException, ClassNotFoundException {
		int size, i;
		// Precondition: typeTag holds the tag just read. The switch reads it once, so nested reads
		// that change it later don't affect this call.
		switch (typeTag) {
		case 1:
			// For an array, the next byte is the component tag written by writeObject. For
			// primitive arrays and plain string arrays, the elements then follow as raw values.
			switch (inputStream.readByte()) {
			case 4:
				// The length comes straight from the bytes and sizes the new array; a negative
				// length makes the allocation throw NegativeArraySizeException.
				boolean[] arrayBool = new boolean[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayBool[i++] = inputStream.readBoolean();
				return arrayBool;
			case 5:
				byte[] arrayByte = new byte[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayByte[i++] = inputStream.readByte();
				return arrayByte;
			case 6:
				char[] arrayChar = new char[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayChar[i++] = inputStream.readChar();
				return arrayChar;
			case 7:
				double[] arrayDouble = new double[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayDouble[i++] = inputStream.readDouble();
				return arrayDouble;
			case 9:
				float[] arrayFloat = new float[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayFloat[i++] = inputStream.readFloat();
				return arrayFloat;
			case 10:
				int[] arrayInt = new int[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayInt[i++] = inputStream.readInt();
				return arrayInt;
			case 11:
				List[] arrayList = new List[size = inputStream.readInt()];
				for (i = 0; i < size; i++) {
					// List and Map array elements are read with a raw tag and readObject, not
					// readPrimitive; tag 0 is a null element.
					typeTag = inputStream.readByte();
					arrayList[i] = typeTag == 0 ? null : (List) readObject();
				}
				return arrayList;
			case 12:
				long[] arrayLong = new long[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayLong[i++] = inputStream.readLong();
				return arrayLong;
			case 13:
				Map[] arrayMap = new Map[size = inputStream.readInt()];
				for (i = 0; i < size; i++) {
					typeTag = inputStream.readByte();
					arrayMap[i] = typeTag == 0 ? null : (Map) readObject();
				}
				return arrayMap;
			case 15:
				short[] arrayShort = new short[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayShort[i++] = inputStream.readShort();
				return arrayShort;
			case 18:
				String[] arrayUTF = new String[size = inputStream.readInt()];
				for (i = 0; i < size;)
					arrayUTF[i++] = inputStream.readUTF();
				return arrayUTF;
			// Inside an array, 19 marks a string array with a tag per element; at the top level
			// the same number means a TreeMap.
			case 19:
				String[] arrayTagged = new String[size = inputStream.readInt()];
				for (i = 0; i < size; i++) {
					// Each element carries tag 18 or 0, so lastValue is either a String or null.
					readPrimitive();
					arrayTagged[i] = (String) lastValue;
				}
				return arrayTagged;
			// Component tag 99 from writeObject lands here, as would any other unlisted tag, and
			// the result is an Object[].
			default:
				Object[] array = new Object[size = inputStream.readInt()];
				for (i = 0; i < size; i++) {
					if (!readPrimitive())
						lastValue = readObject();
					array[i] = lastValue;
				}
				return array;
			}
		case 2:
			// A count above zero builds the deque with that capacity and wraps it; zero gives an
			// initialized empty wrapper, so the result is initialized either way.
			if ((size = inputStream.readInt()) > 0) {
				java.util.ArrayDeque<Object> deque = new java.util.ArrayDeque<Object>(size);
				for (i = 0; i < size; i++) {
					if (!readPrimitive())
						lastValue = readObject();
					deque.addLast(lastValue);
				}
				return new ArrayDeque(deque);
			}
			else {
				ArrayDeque deque = new ArrayDeque();
				deque.Initialize();
				return deque;
			}
		case 3:
			BitSet bitSet;
			if ((size = inputStream.readInt()) > 0) {
				bitSet = new BitSet();
				// Initialize2 takes the written bit count as the initial size, and the bits are
				// then set one by one from index 0.
				bitSet.Initialize2(size);
				for (i = 0; i < size; i++)
					bitSet.Set(i, inputStream.readBoolean());
			}
			else {
				bitSet = new BitSet();
				bitSet.Initialize();
			}
			return bitSet;
		case 11://List
			List list = new List();
			list.Initialize();
			// The count is read in the for initializer, before any element.
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				if (!readPrimitive())
					lastValue = readObject();
				list.Add(lastValue);
			}
			return list;
		case 13:
			Map map = new Map();
			map.Initialize();
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				if (!readPrimitive())
					lastValue = readObject();
				// The key is copied out because reading the value overwrites lastValue.
				Object key = lastValue;
				if (!readPrimitive())
					lastValue = readObject();
				map.Put(key, lastValue);
			}
			return map;
		case 14:
			PriorityQueue priorityQueue;
			if ((size = inputStream.readInt()) > 0) {
				priorityQueue = new PriorityQueue();
				priorityQueue.Initialize2(size);
				for (i = 0; i < size; i++) {
					if (!readPrimitive())
						lastValue = readObject();
					priorityQueue.Add(lastValue);
				}
			}
			else {
				priorityQueue = new PriorityQueue();
				priorityQueue.Initialize();
			}
			return priorityQueue;
		case 16:
			if ((size = inputStream.readInt()) > 0) {
				// append expects keys in ascending order, which the writer's index order provides.
				android.util.SparseArray<Object> sparseArray = new android.util.SparseArray<Object>(size);
				for (i = 0; i < size; i++) {
					int key = inputStream.readInt();
					if (!readPrimitive())
						lastValue = readObject();
					sparseArray.append(key, lastValue);
				}
				return new SparseArray(sparseArray);
			}
			else {
				SparseArray sparseArray = new SparseArray();
				sparseArray.Initialize();
				return sparseArray;
			}
		case 17:
			Stack stack = new Stack();
			stack.Initialize();
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				if (!readPrimitive())
					lastValue = readObject();
				stack.Push(lastValue);
			}
			return stack;
		case 19:
			TreeMap treeMap = new TreeMap();
			treeMap.Initialize();
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				if (!readPrimitive())
					lastValue = readObject();
				Object key = lastValue;
				if (!readPrimitive())
					lastValue = readObject();
				treeMap.Put(key, lastValue);
			}
			return treeMap;
		case 20:
			TreeSet treeSet = new TreeSet();
			treeSet.Initialize();
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				if (!readPrimitive())
					lastValue = readObject();
				treeSet.Add(lastValue);
			}
			return treeSet;
		case 21:
			// A plain object comes back as a Map.MyMap from field name to value; no instance of
			// the original class is created.
			Map.MyMap mapOfObject = new Map.MyMap();
			String fieldName;
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				fieldName = inputStream.readUTF();
				if (!readPrimitive())
					lastValue = readObject();
				mapOfObject.put(fieldName, lastValue);
			}
			return mapOfObject;
		case 22:
			// The writer loops over a Pair held in the second slot, but the reader nests through
			// readObject at each level.
			if (!readPrimitive())
				lastValue = readObject();
			Object first = lastValue;
			if (!readPrimitive())
				lastValue = readObject();
			return new Pair(first, lastValue);
		case 23:
			KeyValueList KVList = new KeyValueList();
			KVList.Initialize();
			for (size = inputStream.readInt(), i = 0; i < size; i++) {
				if (!readPrimitive())
					lastValue = readObject();
				Object key = lastValue;
				if (!readPrimitive())
					lastValue = readObject();
				KVList.Put(key, lastValue);
			}
			return KVList;
		default:
			// Any tag not handled above, such as one in bytes not produced by this class, ends the
			// read with this exception.
			throw new StreamCorruptedException("Unknown type tag: " + typeTag);
		}
	}
	/**
	 * ObjectInputStream reads and checks the stream header in its constructor, so bytes without
	 * that header fail here. The result is whatever lastValue holds after the top-level read.
	 */
	private Object deserializeFromBytes(byte[] arrBytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(arrBytes);
		inputStream = new ObjectInputStream(byteInputStream);
		if (!readPrimitive())
			lastValue = readObject();
		inputStream.close();
		return lastValue;
	}
	/**
	 * Mirror of deserializeFromBytes for the output of serializeToCompressedBytes; the deflated
	 * data is inflated as the object stream reads it.
	 */
	private Object deserializeFromCompressedBytes(byte[] arrBytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(arrBytes);
		// The inflater is closed, and its native memory freed, even when the bytes can't be read
		try (InflaterInputStream inflaterInputStream = new InflaterInputStream(byteInputStream)) {
			inputStream = new ObjectInputStream(inflaterInputStream);
			if (!readPrimitive())
				lastValue = readObject();
			inputStream.close();
		}
		return lastValue;
	}
	/**
	 * The typed wrappers differ only in their parameter or cast. Each BytesToX cast throws
	 * ClassCastException if the top-level value is another type, for example when bytes from
	 * ListToBytes are passed to BytesToMap.
	 */
	public byte[] ArrayDequeToBytes(ArrayDeque ArrayDeque)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(ArrayDeque);
	}
	public byte[] ArrayDequeToCompressedBytes(ArrayDeque ArrayDeque)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(ArrayDeque);
	}
	/**
	 * An empty deque still comes back initialized, since readObject initializes the zero-count
	 * case.
	 */
	public ArrayDeque BytesToArrayDeque(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (ArrayDeque) deserializeFromBytes(arrBytes);
	}
	public ArrayDeque CompressedBytesToArrayDeque(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (ArrayDeque) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] BitSetToBytes(BitSet BitSet)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(BitSet);
	}
	public byte[] BitSetToCompressedBytes(BitSet BitSet)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(BitSet);
	}
	/**
	 * The result holds as many bits as the written capacity, not only the ones that were set.
	 */
	public BitSet BytesToBitSet(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (BitSet) deserializeFromBytes(arrBytes);
	}
	public BitSet CompressedBytesToBitSet(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (BitSet) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] KeyValueListToBytes(KeyValueList KVList)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(KVList);
	}
	public byte[] KeyValueListToCompressedBytes(KeyValueList KVList)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(KVList);
	}
	public KeyValueList BytesToKeyValueList(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (KeyValueList) deserializeFromBytes(arrBytes);
	}
	public KeyValueList CompressedBytesToKeyValueList(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (KeyValueList) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] ListToBytes(List List)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(List);
	}
	public byte[] ListToCompressedBytes(List List)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(List);
	}
	/**
	 * A java.util.List written through ObjectToBytes also reads back through here, since both use
	 * tag 11.
	 */
	public List BytesToList(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (List) deserializeFromBytes(arrBytes);
	}
	public List CompressedBytesToList(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (List) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] MapToBytes(Map Map)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(Map);
	}
	public byte[] MapToCompressedBytes(Map Map)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(Map);
	}
	public Map BytesToMap(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (Map) deserializeFromBytes(arrBytes);
	}
	public Map CompressedBytesToMap(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (Map) deserializeFromCompressedBytes(arrBytes);
	}
	/**
	 * Accepts any value: simple values keep their own tag, and an object of no known kind is
	 * written field by field.
	 */
	public byte[] ObjectToBytes(Object Object)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(Object);
	}
	public byte[] ObjectToCompressedBytes(Object Object)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(Object);
	}
	/**
	 * Returns simple values boxed, enums as their name string and plain objects as a Map.MyMap.
	 */
	public Object BytesToObject(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return deserializeFromBytes(arrBytes);
	}
	/**
	 * Expects the deflated output of one of the CompressedBytes methods; uncompressed bytes make
	 * inflation fail with an IOException.
	 */
	public Object CompressedBytesToObject(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] PriorityQueueToBytes(PriorityQueue PriorityQueue)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(PriorityQueue);
	}
	public byte[] PriorityQueueToCompressedBytes(PriorityQueue PriorityQueue)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(PriorityQueue);
	}
	public PriorityQueue BytesToPriorityQueue(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (PriorityQueue) deserializeFromBytes(arrBytes);
	}
	public PriorityQueue CompressedBytesToPriorityQueue(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (PriorityQueue) deserializeFromCompressedBytes(arrBytes);
	}

	public byte[] SparseArrayToBytes(SparseArray SpArr)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(SpArr);
	}
	public byte[] SparseArrayToCompressedBytes(SparseArray SpArr)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(SpArr);
	}
	public SparseArray BytesToSparseArray(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (SparseArray) deserializeFromBytes(arrBytes);
	}
	public SparseArray CompressedBytesToSparseArray(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (SparseArray) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] StackToBytes(Stack Stack)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(Stack);
	}
	public byte[] StackToCompressedBytes(Stack Stack)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(Stack);
	}
	/**
	 * The element order, and so the top of the stack, match the stack that was written.
	 */
	public Stack BytesToStack(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (Stack) deserializeFromBytes(arrBytes);
	}
	public Stack CompressedBytesToStack(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (Stack) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] TreeMapToBytes(TreeMap TreeMap)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(TreeMap);
	}
	public byte[] TreeMapToCompressedBytes(TreeMap TreeMap)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(TreeMap);
	}
	public TreeMap BytesToTreeMap(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (TreeMap) deserializeFromBytes(arrBytes);
	}
	public TreeMap CompressedBytesToTreeMap(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (TreeMap) deserializeFromCompressedBytes(arrBytes);
	}
	public byte[] TreeSetToBytes(TreeSet TreeSet)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToBytes(TreeSet);
	}
	public byte[] TreeSetToCompressedBytes(TreeSet TreeSet)
			throws IOException, IllegalArgumentException, IllegalAccessException {
		return serializeToCompressedBytes(TreeSet);
	}
	public TreeSet BytesToTreeSet(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (TreeSet) deserializeFromBytes(arrBytes);
	}
	public TreeSet CompressedBytesToTreeSet(byte[] arrBytes)
			throws ClassNotFoundException, IOException {
		return (TreeSet) deserializeFromCompressedBytes(arrBytes);
	}
	/**
	 * For each field declared on Obj's own class, copies the Map1 value stored under the same name
	 * and leaves fields without a matching key untouched. Inherited fields are never set, and a
	 * value whose type doesn't fit its field makes field.set throw IllegalArgumentException.
	 */
	public void FillWithMap(Object Obj, Map Map1) throws ClassNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		for (Field field : Obj.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			String fieldName = field.getName();
			if (Map1.ContainsKey(fieldName))
				field.set(Obj, Map1.Get(fieldName));
		}
	}
}
