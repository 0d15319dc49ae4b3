package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.BroadcastFrameClock;
import kotlinx.coroutines.Dispatchers;

/**
 * Compose runtime stand-in: one composition. It runs the content lambda into a slot table under a root node,
 * keeps the emitted nodes' children in step with the groups, calls remember observers, and recomposes the scopes
 * invalidated by state writes on the main Looper (on the host: when its main looper idles).
 */
public final class Composition {
    public final ComposeNode root;
    final Composer.Group rootGroup = new Composer.Group(Composer.ROOT_KEY, null);
    final Composer composer;
    final LinkedHashSet<RecomposeScope> invalidScopes = new LinkedHashSet<>();
    final kotlin.coroutines.CoroutineContext effectContext;
    final BroadcastFrameClock frameClock;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Object, ValueSlot> rootLocals = new IdentityHashMap<>();
    private CompositionLocalMap rootLocalMap = CompositionLocalMap.EMPTY;
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;
    /** Set while setContent composes everything again: no composable body is skipped. */
    boolean forceAll;

    public Composition(ComposeNode root) {
        this.root = root;
        this.frameClock = new BroadcastFrameClock(() -> {
            scheduleFrame();
            return kotlin.Unit.INSTANCE;
        });
        this.effectContext = Dispatchers.getMain().plus(frameClock);
        this.composer = new Composer(this);
    }

    /** Provides a composition local's value at the root of this composition (before setContent). */
    public void provideRoot(Object local, Object value) {
        rootLocals.put(local, new FixedSlot(value));
        CompositionLocalMap.Builder builder = CompositionLocalMap.EMPTY.builder();
        for (Map.Entry<Object, ValueSlot> entry : rootLocals.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        rootLocalMap = builder.build();
    }

    /** Sets the content (a composable lambda of composer and changed flags) and composes it now. */
    public void setContent(Object content) {
        this.content = content;
        composeAll();
    }

    public Object getContent() {
        return content;
    }

    /** Composes the whole content again. */
    public void composeAll() {
        if (content == null || disposed) {
            return;
        }
        boolean wasComposing = composing;
        Composer previous = Composer.current;
        composing = true;
        forceAll = true;
        Composer.current = composer;
        try {
            composer.beginPass(rootGroup, 0, rootLocalMap, 0L, rootGroup.children.isEmpty());
            Lambdas.call2(content, composer, 1);
            int end = composer.endPass();
            while (rootGroup.children.size() > end) {
                composer.dispose(rootGroup.children.remove(rootGroup.children.size() - 1));
            }
        } finally {
            forceAll = false;
            Composer.current = previous;
            composing = wasComposing;
        }
        applyChanges();
        recomposeInvalid();
    }

    /** Recomposes every invalidated scope now (the main Looper does it by itself after a state write). */
    public void recomposeNow() {
        recomposeInvalid();
    }

    /** Asks for the scope to be composed again (instance: the value that changed, unused by the stand-in). */
    public void invalidate(RecomposeScope scope, Object instance) {
        scope.invalidate();
    }

    void invalidate(RecomposeScope scope) {
        if (disposed) {
            return;
        }
        invalidScopes.add(scope);
        if (!scheduled && !composing) {
            scheduled = true;
            handler.post(this::recomposeInvalid);
        }
    }

    private void recomposeInvalid() {
        scheduled = false;
        if (composing || disposed) {
            return;
        }
        for (int round = 0; round < 100 && !invalidScopes.isEmpty(); round++) {
            List<RecomposeScope> scopes = new ArrayList<>(invalidScopes);
            scopes.sort(Comparator.comparingInt(s -> s.group.depth()));
            for (RecomposeScope scope : scopes) {
                if (invalidScopes.contains(scope)) {
                    recompose(scope);
                }
            }
            applyChanges();
        }
    }

    private void recompose(RecomposeScope scope) {
        invalidScopes.remove(scope);
        Composer.Group group = scope.group;
        if (group.disposed || group.parent == null) {
            return;
        }
        if (scope.updateBlock == null) {
            // A scope without a restart block restarts through the nearest enclosing one.
            for (Composer.Group g = group.parent; g != null; g = g.parent) {
                if (g.scope != null && g.scope.updateBlock != null) {
                    g.scope.invalid = true;
                    recompose(g.scope);
                    return;
                }
            }
            composeAll();
            return;
        }
        Composer.Group parent = group.parent;
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return;
        }
        scope.invalid = true;
        Composer previous = Composer.current;
        composing = true;
        Composer.current = composer;
        try {
            composer.beginPass(parent, index, group.localsAtStart, group.keyHashBefore, false);
            Lambdas.call2(scope.updateBlock, composer, 1);
            int end = composer.endPass();
            // A restart that opened a different group leaves the old one behind it: remove it.
            if (end == index + 1 && parent.children.size() > end && parent.children.get(end) == group
                    && parent.children.get(index) != group) {
                composer.dispose(parent.children.remove(end));
            }
        } finally {
            Composer.current = previous;
            composing = false;
        }
    }

    /** Brings the node tree in step with the slot table and calls the remember observers. */
    private void applyChanges() {
        syncNodes(rootGroup, root);
        List<Object> forgotten = new ArrayList<>(composer.forgetting);
        List<Object> remembered = new ArrayList<>(composer.remembering);
        composer.forgetting.clear();
        composer.remembering.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            Object value = forgotten.get(i);
            if (value instanceof RememberListener) {
                ((RememberListener) value).onForgotten();
            } else {
                ((androidx.compose.runtime.RememberObserver) value).onForgotten();
            }
        }
        for (Object value : remembered) {
            if (value instanceof RememberListener) {
                ((RememberListener) value).onRemembered();
            } else {
                ((androidx.compose.runtime.RememberObserver) value).onRemembered();
            }
        }
    }

    private static void syncNodes(Composer.Group group, ComposeNode node) {
        List<ComposeNode> wanted = new ArrayList<>();
        collectNodes(group, wanted);
        List<ComposeNode> actual = node.childNodes;
        for (int i = 0; i < wanted.size(); i++) {
            ComposeNode child = wanted.get(i);
            if (i < actual.size() && actual.get(i) == child) {
                continue;
            }
            int at = actual.indexOf(child);
            if (at > i) {
                node.moveChildren(at, i, 1);
            } else {
                node.insertChild(i, child);
            }
        }
        if (actual.size() > wanted.size()) {
            node.removeChildren(wanted.size(), actual.size() - wanted.size());
        }
    }

    private static void collectNodes(Composer.Group group, List<ComposeNode> out) {
        for (Composer.Group child : group.children) {
            if (child.isNode && child.node != null) {
                out.add(child.node);
                syncNodes(child, child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    private void scheduleFrame() {
        handler.postDelayed(() -> frameClock.sendFrame(System.nanoTime()), 16);
    }

    /** Removes all content: every remembered value is forgotten and the root node emptied. */
    public void dispose() {
        if (disposed) {
            return;
        }
        for (Composer.Group child : rootGroup.children) {
            composer.dispose(child);
        }
        rootGroup.children.clear();
        applyChanges();
        disposed = true;
        invalidScopes.clear();
    }
}
