// Stand-in for B4A's AbsObjectWrapper: a typed holder of one Android/Java object, as the project's wrappers use it.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() { return object; }
    public void setObject(T o) { object = o; }
    public boolean IsInitialized() { return object != null; }

    /** Puts o (unwrapped if it is itself a wrapper) into the given wrapper and returns it. */
    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o);
        return wrapper;
    }

    @Override public boolean equals(Object o) {
        Object other = o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).object : o;
        return object == null ? other == null : object.equals(other);
    }
    @Override public int hashCode() { return object == null ? 0 : object.hashCode(); }
    @Override public String toString() {
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : "(" + object.getClass().getSimpleName() + ") " + object;
    }
}
