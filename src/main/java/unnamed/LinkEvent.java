// Compose foundation stand-in: a link annotation's interaction event.
package unnamed;

public class LinkEvent {
}
