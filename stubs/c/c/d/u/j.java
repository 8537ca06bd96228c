package c.c.d.u;

/**
 * Stand-in for Firebase Messaging's subscription of this device to one topic.
 */
public class j {
    public final String topic;

    public j(String topic) {
        this.topic = topic;
    }
}
