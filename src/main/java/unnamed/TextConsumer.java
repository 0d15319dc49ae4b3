// Receives a text (pending text handed over by a screen).
package unnamed;

public interface TextConsumer {
    void accept(String text);
}
