// Stand-in for the B4A library sylavio.retrofit (Amir_ResponseBody): the text of a response, read off the main thread.
package sylavio.retrofit;

public class Amir_ResponseBody {
    private final String text;

    public Amir_ResponseBody(String text) { this.text = text; }
    public String getString() { return text; }
}
