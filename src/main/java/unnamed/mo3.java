// A text input session as the text input service tracks it (the current session, jo3.c).
package unnamed;

public interface mo3 {
}
