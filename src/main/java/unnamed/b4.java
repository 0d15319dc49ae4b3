// Compose UI stand-in (obfuscated name): AndroidComposeView's content-capture manager as DispatchRunnable's change
// check (kind 2) sees it. The stand-in has no content-capture session, so f() is false and buffered events are dropped.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class b4 {
    /** The owner view. */
    public final i3 f;
    /** Buffered content-capture events (ContentCaptureEvent). */
    public final ArrayList<Object> i = new ArrayList<>();
    /** The bounds-update signal (d(Unit) = there is something to send). */
    public final Signal l = new Signal();
    /** The timestamp given to new events. */
    public long n;
    /** The semantics node ids seen at the previous check. */
    public final NodeMap o = new NodeMap();
    /** The semantics root seen at the previous check. */
    public SemanticsNode p;
    /** Whether the current node ids must be collected again. */
    public boolean q = true;
    /** The content-capture session; none in the stand-in. */
    public Object session;
    private final NodeMap currentNodes = new NodeMap();

    public b4(i3 view) {
        this.f = view;
    }

    /** isEnabled: only with a content-capture session. */
    public boolean f() {
        return session != null;
    }

    /** The current semantics node ids (by id), collected again from the owner's semantics tree when q is set. */
    public NodeMap e() {
        if (q) {
            currentNodes.clear();
            SemanticsNode root = f.getSemanticsOwner().b();
            if (root != null) {
                collect(root, currentNodes);
            }
            q = false;
        }
        return currentNodes;
    }

    private static void collect(SemanticsNode node, NodeMap into) {
        into.set(node.id, node);
        for (SemanticsNode child : SemanticsNode.getChildren(0, node)) {
            collect(child, into);
        }
    }

    /** sendContentCaptureAppearEvents: buffers an appear event for each node of root's tree not seen before. */
    public void i(SemanticsNode root, SemanticsNode previousRoot) {
        if (root == null) {
            return;
        }
        List<SemanticsNode> pending = new ArrayList<>();
        pending.add(root);
        while (!pending.isEmpty()) {
            SemanticsNode node = pending.remove(pending.size() - 1);
            if (!o.b(node.id)) {
                i.add(new ContentCaptureEvent(node.id, n, r80.VIEW_APPEAR, null));
                l.d(nu3.b);
            }
            pending.addAll(SemanticsNode.getChildren(0, node));
        }
    }

    /** updateSemanticsCopy: remembers the current node ids (and root) for the next check. */
    public void d(NodeMap current) {
        o.clear();
        for (int slot = 0; slot < current.c.length; slot++) {
            if (current.control(slot) < 0x80) {
                o.set(current.c[slot], current.d[slot]);
            }
        }
        p = f.getSemanticsOwner().b();
    }

    /** Sends the buffered events: with no session they are dropped. */
    public void l() {
        i.clear();
        l.pending = false;
    }

    /** The node map of this manager: MutableIntObjectMap with b(key) = contains. */
    public static final class NodeMap extends wo1 {
        private final oa2 map = new oa2();

        public void set(int key, Object value) {
            map.set(key, value);
            sync();
        }

        public void clear() {
            map.clear();
            sync();
        }

        private void sync() {
            b = map.b;
            c = map.c;
            d = map.d;
            size = map.size;
        }

        public boolean b(int key) {
            return contains(key);
        }
    }

    /** A conflated signal: d(value) marks it pending until the buffered events are sent. */
    public static final class Signal {
        public boolean pending;

        public void d(Object value) {
            pending = true;
        }
    }
}
