// The scroll scope an animation scrolls through (ScrollScope): consume(delta) scrolls and returns what was used.
package unnamed;

public interface Decay {
    float consume(float delta);
}
