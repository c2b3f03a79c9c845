// Stand-in for B4A's JavaObject (anywheresoftware.b4j.object.JavaObject): reflection calls, and interface
// proxies whose calls raise <event>_event(method name, args).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** For InitializeStatic: calls go to static members of this class. */
    private Class<?> staticClass;

    public void InitializeStatic(String className) throws ClassNotFoundException {
        staticClass = classFor(className);
        setObject(staticClass);
    }

    public void InitializeContext(BA ba) { setObject(ba.context); }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors())
            if (matches(c.getParameterTypes(), a)) {
                setObject(invoke(c, a));
                return;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Object target = staticClass != null ? null : getObject();
        Class<?> cls = staticClass != null ? staticClass : target.getClass();
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && matches(m.getParameterTypes(), a)) {
                m.setAccessible(true);
                try {
                    return m.invoke(target, a);
                } catch (InvocationTargetException e) {
                    throw BA.rethrow(e.getCause());
                }
            }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    /** An object implementing the interface; each call raises <eventName>_event(method, args) now and returns its value (or defaultReturn). */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturn, false);
    }

    /** As CreateEvent, but the event is raised later on the main thread and calls return defaultReturn. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        return proxy(ba, interfaceName, eventName, defaultReturn, true);
    }

    private Object proxy(final BA ba, String interfaceName, String eventName, final Object defaultReturn, final boolean fromUI) throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        final Object sender = getObject();
        Class<?> c = classFor(interfaceName);
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    String n = method.getName();
                    return n.equals("equals") ? (Object) (proxy == args[0]) : n.equals("hashCode") ? (Object) System.identityHashCode(proxy) : "JavaObject event " + event;
                }
                Object[] params = {method.getName(), args == null ? new Object[0] : args};
                if (fromUI) {
                    ba.raiseEventFromUI(sender, event, params);
                    return defaultReturn;
                }
                Object r = ba.raiseEvent(sender, event, params);
                return r != null ? r : defaultReturn;
            }
        });
    }

    /** Class by name; nested classes may be written with dots (a.b.Outer.Inner). */
    static Class<?> classFor(String name) throws ClassNotFoundException {
        for (String n = name; ; ) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + "$" + n.substring(i + 1);
            }
        }
    }

    private static Object invoke(Constructor<?> c, Object[] a) throws Exception {
        try {
            return c.newInstance(a);
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e.getCause());
        }
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) {
                if (t.isPrimitive()) return false;
            } else if (!box(t).isInstance(args[i])) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) return t;
        return t == int.class ? Integer.class : t == boolean.class ? Boolean.class : t == long.class ? Long.class : t == float.class ? Float.class
                : t == double.class ? Double.class : t == char.class ? Character.class : t == short.class ? Short.class : Byte.class;
    }
}
