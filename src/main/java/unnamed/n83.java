package unnamed;

/**
 * SelectionLayout: the selectables a selection gesture spans and how its handles sit.
 * b: is start handle; c/f/g/l: the current, first, last and middle selectable info; d: info of a
 * selectable id; e: the previous selection; h/k: start and end slots; i: whether it changed
 * against another layout; j: the selection per selectable id; m: visits the infos; n: cross
 * status; o: number of selectables.
 */
public interface n83 {
    boolean b();

    l73 c();

    l73 d(long selectableId);

    Selection e();

    l73 f();

    l73 g();

    int h();

    boolean i(n83 other);

    ua2 j(Selection selection);

    int k();

    l73 l();

    void m(ml0 visitor);

    CrossState n();

    int o();
}
