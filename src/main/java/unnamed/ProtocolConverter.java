/*
 * Multi-role class whose behavior depends on a kind byte fixed at construction. It serves as a
 * SharingStarted strategy, a hit-test strategy, an identity offset mapper and a keyed toString
 * source. Static helpers turn a Protocol list into a length-prefixed byte list, map protocol
 * strings to Protocol values, and pick an Android Typeface from a family name, a weight spec and a
 * style. Kind 26 starts sharing at once, while other kinds build their command flow from the given
 * StateFlow. The scroll listener methods are empty, and accept stores nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import android.graphics.Typeface;
import android.os.Bundle;

import java.io.EOFException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProtocolConverter implements SharingStarted, HitTestStrategy, OffsetMapper, IndexedValueConsumer, ScrollFeedbackListener, KeyDescriptor {
    /**
     * Selects what command, accept and toString do, e.g. 26 yields SharingStarted.Eagerly behavior
     * and name.
     */
    public final byte kind;

    public ProtocolConverter(byte kind) {
        this.kind = kind;
    }

    /**
     * Drops every HTTP_1_0 entry, then maps the rest to their protocol strings in order, e.g.
     * [HTTP_1_0, HTTP_2] yields one string for HTTP_2. A non-Protocol element fails the cast.
     */
    public static ArrayList protocolsToStrings(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((Protocol) next != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }

        // Sized from the filtered list, with 10 as the fallback capacity.
        ArrayList result = new ArrayList(ListExtensions.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            Protocol protocol = (Protocol) iterator2.next();
            result.add(protocol.protocol);
        }

        return result;
    }

    /**
     * Writes each protocol name as one length byte followed by its UTF-8 text, then drains the
     * whole buffer into the returned array, e.g. "h2" becomes 0x02 'h' '2'.
     */
    public static byte[] encodeProtocols(List list) throws EOFException {
        Buffer2 buffer = new Buffer2();
        Iterator it = protocolsToStrings(list).iterator();
        while (it.hasNext()) {
            String proto = (String) it.next();
            buffer.writeByte(proto.length());
            buffer.writeUtf8(proto);
        }
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Returns the shared DEFAULT or DEFAULT_BOLD typeface when the style is 0, the spec is NORMAL
     * or BOLD and the name is null or empty. Otherwise it starts from the named family, or from
     * DEFAULT when the name is null, and applies the spec's weight, with italic set only when
     * typeface is 1. An empty but non-null name that reaches the else branch is still passed to
     * Typeface.create.
     */
    public static Typeface createTypeface(String name, FontWeightSpec familyOrWeird, int typeface) {
        if (typeface == 0 && StringUtils3.areEqual(familyOrWeird, FontWeightSpec.NORMAL) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        } else if (typeface == 0 && StringUtils3.areEqual(familyOrWeird, FontWeightSpec.BOLD) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        } else {
            Typeface base;
            if (name == null) {
                base = Typeface.DEFAULT;
            } else {
                // Style 0 asks for the plain style; weight and italic are applied in the next
                // step.
                base = Typeface.create(name, 0);
            }
            boolean bold = typeface == 1;
            return Typeface.create(base, familyOrWeird.weight, bold);
        }
    }

    /**
     * Maps an exact protocol identifier to its Protocol constant, and any string starting with
     * "h3", such as "h3-29", to HTTP_3. An unknown string goes to Logger2.fail and, if that
     * returns, yields null.
     */
    public static Protocol parseProtocol(String protocol) {
        Protocol protocol2;
        if (protocol.equals("http/1.0")) {
            protocol2 = Protocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {
            protocol2 = Protocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {
            protocol2 = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {
            protocol2 = Protocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {
            protocol2 = Protocol.SPDY_3;
        } else if (protocol.equals("quic")) {
            protocol2 = Protocol.QUIC;
        } else if (StringUtils.startsWith(protocol, "h3", false)) {
            protocol2 = Protocol.HTTP_3;
        } else {
            Logger2.fail("Unexpected protocol: " + protocol);
            protocol2 = null;
        }
        return protocol2;
    }

    private final void notifyValue(int i, Object obj) {}

    @Override
    public Flow command(StateFlow sharingCommand) {
        switch (this.kind) {
            case (byte) 26:
                return FlowKt.flowOf(SharingCommand.START);
            default:
                SuspendBlock changedSubscriptions = new SuspendBlock(sharingCommand, null, (byte) 11);
                return FlowKt.flow(changedSubscriptions);
        }
    }

    @Override
    public boolean interceptsOutOfBounds(TagNode modifierNode) {
        return false;
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    @Override
    public boolean isNodeUncovered(TagNode modifierNode) {
        // A node counts as uncovered when the coordinator resolved from its own coordinator
        // reports uncovered children.
        return FusionComposeUtils.hasUncoveredChildren(ByteUtils.resolveCoordinator(UiUtils.getNodeCoordinator(modifierNode), false));
    }

    @Override
    public void childHitTest(Ambient destination, long position, HitResult results, int pointerType, boolean isInLayer) {
        CoordinatorChain renderNode = destination.nodes;
        NodeCoordinator outer = (NodeCoordinator) renderNode.outer;
        xr1 source = NodeCoordinator.BASE_SOURCE;
        long j = outer.fromParentPosition(position);
        ((NodeCoordinator) renderNode.outer).hitTest(NodeCoordinator.HIT_TEST_SOURCE, j, results, 1, isInLayer);
    }

    /**
     * The offset mapping is the identity both ways, e.g. offset 5 maps to 5.
     */
    @Override
    public int originalToTransformed(int i) {
        return i;
    }

    @Override
    public boolean consumesHit(HitResult state, Ambient root) {
        return false;
    }

    @Override
    public int transformedToOriginal(int i) {
        return i;
    }

    @Override
    public boolean shouldHitTestChildren(Ambient destination) {
        SemanticsConfig modifier = destination.getCollapsedConfig();
        return !(modifier != null && modifier.isClearing);
    }

    public String parameterName(Method method, int i) {
        // The label is one-based, e.g. index 0 gives "parameter #1".
        return "parameter #" + (i + 1);
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public void accept(int i, Object obj) {
        switch (this.kind) {
            case 11:
                return;
            default:
                if (i != 6 && i != 7 && i != 8) {
                    break;
                }
                Throwable throwable = (Throwable) obj;
                break;
        }
    }

    public Object invokeDefault(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        // Always throws AssertionError.
        throw new AssertionError();
    }

    public boolean shouldIntercept(Method method) {
        return false;
    }

    @Override
    public String toString() {
        String substring;
        switch (this.kind) {
            case 20:
                int hashCode = hashCode();
                UpdateUiKt.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                substring = Hashing.concat("CreationExtras.Key@", hexString, "<", ReflectionSupport.getOrCreateKotlinClass(RegistryOwner.class).getSimpleName(), ">");
                break;
            case 21:
                int hashCode2 = hashCode();
                UpdateUiKt.checkRadix(16);
                String hexString2 = Integer.toString(hashCode2, 16);
                hexString2.getClass();
                substring = Hashing.concat("CreationExtras.Key@", hexString2, "<", ReflectionSupport.getOrCreateKotlinClass(ScopeProvider.class).getSimpleName(), ">");
                break;
            case 22:
                int hashCode3 = hashCode();
                UpdateUiKt.checkRadix(16);
                String hexString3 = Integer.toString(hashCode3, 16);
                hexString3.getClass();
                substring = Hashing.concat("CreationExtras.Key@", hexString3, "<", ReflectionSupport.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
                break;
            case 26:
                substring = "SharingStarted.Eagerly";
                break;
            case 27:
                substring = "SharingStarted.Lazily";
                break;
            case 29:
                substring = "ReusedSlotId";
                break;
            default:
                substring = super.toString();
                break;
        }
        return substring;
    }
}
