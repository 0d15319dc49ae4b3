/*
 * Callback with one method taking an int pointer and the float value reported for it.
 */
package unnamed;

public interface ValueListener {

    void onValueChanged(int pointer, float value);
}
