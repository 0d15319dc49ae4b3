package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose runtime stand-in: the composer that the app's composables drive. It keeps a slot table (a tree of
 * groups, each with its remembered slots, child groups, node and recompose scope), answers changed() against the
 * stored slot, creates nodes through their factories, applies node setters, provides and consumes composition
 * locals, and tracks which recompose scope read which state. No measuring or drawing.
 */
public final class Composer {
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDERS_KEY = 202;
    static final int REUSABLE_KEY = 207;
    static final int ROOT_KEY = 100;

    /** The composer composing right now on this (main) thread, for state-read tracking. */
    static Composer current;

    /** True while the current group has no previous content (first composition of it). */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to here. */
    public long compoundKeyHash;
    /** inserting and compoundKeyHash under the names that the obfuscated callers read. */
    public boolean p5q6;
    public long r7s8;
    /** Coroutine context for effects (LaunchedEffect, rememberCoroutineScope). */
    public kotlin.coroutines.CoroutineContext effectContext;
    /** The parent composition context as copied code reaches its coroutine scope (parentContext.owner.coroutineScope). */
    public final ParentContext parentContext = new ParentContext();

    /** CompositionContext: its owner holds the coroutine scope of the composition (over effectContext). */
    public final class ParentContext {
        public final Owner owner = new Owner();
    }

    public final class Owner {
        public final LaunchScope coroutineScope = new LaunchScope(() -> effectContext);
    }
    /** Reader view over the current group (used by the app's copies of runtime internals). */
    public final SlotReader reader = new SlotReader(this);
    public final ChangeListWriter changeListWriter = new ChangeListWriter(this);
    public final ArrayList<Object> invalidations = new ArrayList<>();
    public boolean reusing;
    public int reusingGroup = -1;
    /** Nodes emitted in the current group so far. */
    public int groupNodeCount;

    final Composition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<Object> remembering = new ArrayList<>();
    final ArrayList<Object> forgetting = new ArrayList<>();

    Composer(Composition composition) {
        this.composition = composition;
        this.effectContext = composition.effectContext;
    }

    /** One group of the slot table. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        ComposeNode node;
        RecomposeScope scope;
        /** Locals in effect where this group starts, and the key hash before it (for restarting it). */
        CompositionLocalMap localsAtStart;
        long keyHashBefore;
        boolean disposed;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        int depth() {
            int d = 0;
            for (Group g = parent; g != null; g = g.parent) {
                d++;
            }
            return d;
        }
    }

    /** The composer's position inside one open group. */
    static final class Frame {
        final Group group;
        int childCursor;
        int slotCursor;
        boolean inserting;
        CompositionLocalMap locals;
        boolean providersInvalid;
        boolean scopeInvalid;
        long keyHashBefore;
        /** A frame set up to recompose one child group only; it is never ended by end(). */
        boolean barrier;
        /** The parent group's node count when this group started. */
        int nodeCountBefore;

        Frame(Group group) {
            this.group = group;
        }
    }

    // ---- passes -------------------------------------------------------------------------------

    void beginPass(Group parent, int childIndex, CompositionLocalMap locals, long keyHash, boolean inserting) {
        frames.clear();
        Frame frame = new Frame(parent);
        frame.childCursor = childIndex;
        frame.slotCursor = parent.slots.size();
        frame.inserting = inserting;
        frame.locals = locals;
        frame.barrier = true;
        frames.add(frame);
        this.inserting = inserting;
        this.compoundKeyHash = keyHash;
        syncFieldNames();
        this.groupNodeCount = 0;
        moved();
    }

    /** Ends the pass begun by beginPass; returns the index after the last child group the pass composed. */
    int endPass() {
        Frame frame = top();
        while (frames.size() > 1) {
            // A composable left groups open (an exception path): close them.
            end(false);
            frame = top();
        }
        frames.clear();
        return frame.childCursor;
    }

    Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** Keeps the reader's view of the position current. */
    private void moved() {
        reader.sync(top());
    }

    // ---- groups -------------------------------------------------------------------------------

    private Group startGroup(int key, Object dataKey) {
        Frame parent = top();
        Group parentGroup = parent.group;
        Group group = null;
        boolean groupInserting = parent.inserting;
        if (!groupInserting) {
            List<Group> children = parentGroup.children;
            for (int i = parent.childCursor; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && java.util.Objects.equals(candidate.dataKey, dataKey)) {
                    if (i != parent.childCursor) {
                        children.remove(i);
                        children.add(parent.childCursor, candidate);
                    }
                    group = candidate;
                    break;
                }
            }
            if (group == null) {
                groupInserting = true;
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            group.parent = parentGroup;
            parentGroup.children.add(Math.min(parent.childCursor, parentGroup.children.size()), group);
        }
        parent.childCursor++;
        Frame frame = new Frame(group);
        frame.inserting = groupInserting;
        frame.locals = parent.locals;
        frame.providersInvalid = parent.providersInvalid;
        frame.keyHashBefore = compoundKeyHash;
        frame.nodeCountBefore = groupNodeCount;
        group.localsAtStart = parent.locals;
        group.keyHashBefore = compoundKeyHash;
        frames.add(frame);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        inserting = groupInserting;
        syncFieldNames();
        groupNodeCount = 0;
        moved();
        return group;
    }

    /** Ends the current group; isNode tells that it is a node group. Content not visited again is removed. */
    public void end(boolean isNode) {
        Frame frame = top();
        if (frame.barrier) {
            return;
        }
        Group group = frame.group;
        List<Group> children = group.children;
        while (children.size() > frame.childCursor) {
            Group removed = children.remove(children.size() - 1);
            dispose(removed);
        }
        while (group.slots.size() > frame.slotCursor) {
            Object removed = group.slots.remove(group.slots.size() - 1);
            forget(removed);
        }
        frames.remove(frames.size() - 1);
        compoundKeyHash = frame.keyHashBefore;
        Frame parent = top();
        inserting = parent.inserting;
        syncFieldNames();
        groupNodeCount = frame.nodeCountBefore + (group.isNode ? 1 : groupNodeCount);
        moved();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endGroup() {
        end(false);
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }

    public void endNode() {
        end(true);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        end(false);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        end(false);
    }

    public void endMovableGroup() {
        end(false);
    }

    public Composer startReplaceGroup(int key) {
        startGroup(key, null);
        return this;
    }

    public Composer startReplaceableGroup(int key) {
        startGroup(key, null);
        return this;
    }

    public Composer startGroup(int key) {
        startGroup(key, null);
        return this;
    }

    public Composer startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
        return this;
    }

    public Composer startGroupWithValue(int key, int dataKey) {
        startGroup(key, Integer.valueOf(dataKey));
        return this;
    }

    public Composer startReusableGroup(Object dataKey) {
        startGroup(REUSABLE_KEY, dataKey);
        return this;
    }

    public Composer startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
        return this;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        end(false);
    }

    /** True when default parameter values must be computed again (the provided locals changed). */
    public boolean getDefaultsInvalid() {
        return top().providersInvalid;
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** Keeps the rest of the current group as it was (its body was skipped). */
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.childCursor = frame.group.children.size();
        frame.slotCursor = frame.group.slots.size();
        moved();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public void skipRemainder() {
        skipToGroupEnd();
    }

    public void skipReaderToGroupEnd() {
        skipToGroupEnd();
    }

    // ---- restart groups and recompose scopes -------------------------------------------------

    public Composer startRestartGroup(int key) {
        Group group = startGroup(key, null);
        if (group.scope == null) {
            group.scope = new RecomposeScope(composition, group);
        }
        RecomposeScope scope = group.scope;
        Frame frame = top();
        frame.scopeInvalid = scope.invalid;
        scope.invalid = false;
        composition.invalidScopes.remove(scope);
        return this;
    }

    /** Ends the restart group and returns its scope, whose updateBlock the caller sets to restart it. */
    /** end(isNode) under the name copied code closes a node group with (ContentLambda). */
    public void endRestartGroup(boolean isNode) {
        end(isNode);
    }

    public RecomposeScope endRestartGroup() {
        Group group = top().group;
        end(false);
        return group.scope;
    }

    /** The innermost recompose scope being composed, or null. */
    public RecomposeScope getCurrentRecomposeScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            RecomposeScope scope = frames.get(i).group.scope;
            if (scope != null && !frames.get(i).barrier) {
                return scope;
            }
        }
        return null;
    }

    /** Whether the body of a composable may be skipped: nothing forces it to run. */
    public boolean getSkipping() {
        Frame frame = top();
        return !frame.inserting && !frame.providersInvalid && !frame.scopeInvalid && !composition.forceAll;
    }

    /** Whether a composable's body runs: its parameters changed, or it cannot be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean isInserting() {
        return inserting;
    }

    public boolean getInserting() {
        return inserting;
    }

    // ---- slots ----------------------------------------------------------------------------------

    /** The next slot of the current group, or Sentinels.EMPTY when there is none yet. */
    public Object nextSlot() {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        int index = frame.slotCursor++;
        reader.slot = frame.slotCursor;
        return !frame.inserting && index < slots.size() ? slots.get(index) : Sentinels.EMPTY;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    /** Stores a value into the slot just read (or a new one). */
    public void updateValue(Object value) {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        int index = Math.max(frame.slotCursor - 1, 0);
        while (slots.size() < index) {
            slots.add(Sentinels.EMPTY);
        }
        if (index < slots.size()) {
            Object old = slots.set(index, value);
            if (old != value) {
                forget(old);
            }
        } else {
            slots.add(value);
        }
        if (frame.slotCursor < index + 1) {
            frame.slotCursor = index + 1;
        }
    }

    /** Remembers a value in the slot just read; a RememberListener value is told it was remembered. */
    public void updateRememberedValue(Object value) {
        updateValue(value);
        if (value instanceof RememberListener || value instanceof androidx.compose.runtime.RememberObserver) {
            remembering.add(value);
        }
    }

    public boolean changed(Object value) {
        Object previous = ComparedValue.of(nextSlot());
        if (previous == Sentinels.EMPTY || !java.util.Objects.equals(previous, value)) {
            updateValue(ComparedValue.keep(value));
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = ComparedValue.of(nextSlot());
        if (previous != value) {
            updateValue(ComparedValue.keep(value));
            return true;
        }
        return false;
    }

    /**
     * A remember observer that changed() keeps only to compare with (e.g. a screen's coroutine scope passed to a
     * sheet): it is not remembered there, so leaving that slot must not forget it (cancel the scope in use).
     */
    static final class ComparedValue {
        final Object value;

        private ComparedValue(Object value) {
            this.value = value;
        }

        static Object keep(Object value) {
            return value instanceof RememberListener || value instanceof androidx.compose.runtime.RememberObserver
                    ? new ComparedValue(value) : value;
        }

        static Object of(Object slot) {
            return slot instanceof ComparedValue ? ((ComparedValue) slot).value : slot;
        }
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    // ---- nodes ----------------------------------------------------------------------------------

    /** Starts the group of a node; createNode or useNode follows, then the setters, the content, end(true). */
    public void startReusableNode() {
        Group group = startGroup(NODE_KEY, null);
        group.isNode = true;
    }

    public void startNode() {
        startReusableNode();
    }

    public void startNodeGroup() {
        startReusableNode();
    }

    /** Creates the current node group's node with the factory (a no-argument function returning the node). */
    public void createNode(Object factory) {
        Group group = top().group;
        Object node = Lambdas.call0(factory);
        if (!(node instanceof ComposeNode)) {
            throw new IllegalStateException("node factory " + factory + " made " + node + ", not a ComposeNode");
        }
        group.node = (ComposeNode) node;
        group.isNode = true;
    }

    /** Keeps the node that the current node group made before. */
    public void useNode() {
        Group group = top().group;
        if (group.node == null) {
            throw new IllegalStateException("useNode in a group without a node");
        }
    }

    /** The node of the innermost node group, which node setters apply to. */
    public ComposeNode getCurrentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group group = frames.get(i).group;
            if (group.isNode && group.node != null) {
                return group.node;
            }
        }
        return composition.root;
    }

    /** Applies a node setter (a function of node and value) to the current node. */
    public void apply(Object value, Object setter) {
        Lambdas.call2(setter, getCurrentNode(), value);
    }

    // ---- composition locals ----------------------------------------------------------------------

    public CompositionLocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap getCurrentLocalMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap localMap() {
        return currentCompositionLocalMap();
    }

    public CompositionLocalMap getLocalMap() {
        return currentCompositionLocalMap();
    }

    /** The value of a composition local here: the provided one, else its default. */
    public Object consume(Object local) {
        return top().locals.get(local);
    }

    /** Starts a CompositionLocalProvider group providing the given ProvidedRequest values to its content. */
    public void startProviders(Object[] values) {
        startGroup(PROVIDERS_KEY, null);
        Frame frame = top();
        CompositionLocalMap.Builder builder = frame.locals.builder();
        boolean changed = false;
        for (Object value : values) {
            ProvidedRequest request = (ProvidedRequest) value;
            Object previous = nextSlot();
            ValueSlot previousSlot = previous instanceof ValueSlot ? (ValueSlot) previous : null;
            ValueSlot slot = request.provider.resolveState(request, previousSlot);
            if (slot != previousSlot) {
                updateValue(slot);
                changed = true;
            }
            builder.put(request.provider, slot);
        }
        frame.locals = builder.build();
        if (changed && !frame.inserting) {
            frame.providersInvalid = true;
        }
    }

    public void startProvider(Object value) {
        startProviders(new Object[] {value});
    }

    public void endProviders() {
        end(false);
    }

    public void endProvider() {
        end(false);
    }

    // ---- remember bookkeeping --------------------------------------------------------------------

    private void forget(Object value) {
        if (value instanceof RememberListener || value instanceof androidx.compose.runtime.RememberObserver) {
            if (!remembering.remove(value)) {
                forgetting.add(value);
            }
        }
    }

    /** Removes a group from the composition: forgets its remembered values and releases its scopes. */
    void dispose(Group group) {
        group.disposed = true;
        for (int i = group.children.size() - 1; i >= 0; i--) {
            dispose(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    /** Removes the content of the current group (used when reusable content is deactivated). */
    void deactivateCurrentGroup() {
        Frame frame = top();
        for (Group child : frame.group.children) {
            dispose(child);
        }
        frame.group.children.clear();
        frame.childCursor = 0;
    }

    private void syncFieldNames() {
        p5q6 = inserting;
        r7s8 = compoundKeyHash;
    }

    // The composer's members under the names that the obfuscated callers use.
    public Object g7h8() { return rememberedValue(); }
    public void A(Object value) { updateRememberedValue(value); }
    public void q(boolean isNode) { endGroup(isNode); }
    public Composer gGhHiI(int key) { return startReplaceGroup(key); }
    public Composer jJkKlL(int key) { return startRestartGroup(key); }
    public RecomposeScope u() { return endRestartGroup(); }
    public boolean g(Object value) { return changed(value); }
    public boolean h(boolean value) { return changed(value); }
    public boolean d(float value) { return changed(value); }
    public boolean e(int value) { return changed(value); }
    public boolean f(long value) { return changed(value); }
    public boolean i(Object value) { return changedInstance(value); }
    public boolean m3n4(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }
    public void qQrRsS() { startReusableNode(); }
    public void l(Object factory) { createNode(factory); }
    public void D() { useNode(); }
    public void t9u0() { skipToGroupEnd(); }
    public Object k(Object local) { return consume(local); }
    public void t() { endReplaceGroup(); }
    public void rnmhk9() { startDefaults(); }
    public boolean rn() { return getDefaultsInvalid(); }
    public void r() { endDefaults(); }
    public boolean cl() { return isInserting(); }
    public void s() { endNode(); }
    public Composer aAbBcC(int key, Object dataKey) { return startMovableGroup(key, dataKey); }
}
