// Stand-in for the ad SDK's error message.
package messages;

public class Message {

    public final String text;

    public Message(String text) {
        this.text = text;
    }
}
