// Stand-in for B4A's Firebase messaging, used by the app's firebasemessaging service: no Firebase;
// a topic subscription is only recorded (and logged).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class FirebaseMessagingWrapper {
    public final java.util.List<String> Topics = new java.util.ArrayList<String>();

    public void SubscribeToTopic(String topic) {
        if (!Topics.contains(topic))
            Topics.add(topic);
        BA.LogInfo("Subscribed to topic: " + topic);
    }
}
