/*
 * Callback contract with one method that takes a ResultData.
 */
package unnamed;

public interface Callback2 extends CallbackBase {
    void onResult(ResultData result);
}
