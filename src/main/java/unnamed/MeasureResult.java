package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Compose MeasureResult as the app's copy names it: width h(), height e(), alignment lines,
 * placeChildren c(), rulers d(), and the placement blocks f()/g().
 */
public interface MeasureResult extends l62 {
    Map getAlignmentLines();

    void c();

    g81 d();

    int e();

    Function1 f();

    Function1 g();

    int h();
}
