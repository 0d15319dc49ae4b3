/*
 * Callback contract for lifecycle events (start, resume, pause, stop) and errors, and for the
 * replacement, binding and rendering of EditorValue results.
 */
package unnamed;

public interface EventListener {
    void onStart();

    void onReplace(EditorValue oldResult, EditorValue newResult);

    void onStop();

    void onBind(EditorValue layoutResult, TextOptions request,
                    TextLayoutResult paragraph, SpanStyle spanStyle,
                    gy2 startOffset, gy2 endOffset);

    void onResume();

    void onPause();

    void onError(gy2 error);

    void onRender(EditorValue layoutResult, CanvasProvider canvas,
                  TaggedLambda lambdaEntry, Context2 modifier);
}
