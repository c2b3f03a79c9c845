// Stand-in for B4A's JSON library (anywheresoftware.b4a.objects.collections.JSONParser / JSONGenerator) over org.json:
// objects become Map (MyMap inside), arrays java.util.List, JSON null null.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) { tokener = new JSONTokener(text); }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject((Map.MyMap) toB4A(tokener.nextValue()));
        return m;
    }

    private static Object toB4A(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> it = j.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, toB4A(j.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<Object>();
            for (int i = 0; i < a.length(); i++) l.add(toB4A(a.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(Map map) throws JSONException { json = (JSONObject) toJson(map.getObject()); }
        public String ToString() { return json.toString(); }
        public String ToPrettyString(int indent) throws JSONException { return json.toString(indent); }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object v : (java.util.List<?>) o) a.put(toJson(v));
                return a;
            }
            return o == null ? JSONObject.NULL : o;
        }
    }
}
