/*
 * An af0 that receives k51 events through onEvent.
 */
package unnamed;

public interface EventListener2 extends af0 {
    void onEvent(k51 event);
}
