package unnamed;

/**
 * Callbacks for start, stop, pause, resume, replace, bind, render and error events. Each receives
 * the objects involved in that event.
 */
public interface EventListener {
    void onStart();

    void onReplace(eo3 oldResult, eo3 newResult);

    void onStop();

    void onBind(eo3 layoutResult, TextRequest request,
                    to3 paragraph, SpanSpec spanStyle,
                    gy2 startOffset, gy2 endOffset);

    void onResume();

    void onPause();

    void onError(gy2 error);

    void onRender(eo3 layoutResult, RenderCanvas canvas,
                  TaggedLambda lambdaEntry, Context2 modifier);
}
