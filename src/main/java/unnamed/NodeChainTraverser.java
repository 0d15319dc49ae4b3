/*
 * Hit-testing helper for nodes with kind bit 16. It walks modifier node chains depth-first, going
 * into delegating nodes, to look for pointer-input nodes. containsTarget stops at the first node
 * that intercepts child events. visitLocalDescendants scans a layout node's chain for a node that
 * shares with siblings and records the hit depth. Both walks keep one current node and push extra
 * delegates onto a stack that is created only when first needed.
 */
package unnamed;

public final class NodeChainTraverser implements NodeHitTester {

    @Override
    public final boolean containsTarget(TagNode v) {
        MutableVector pending = null;
        // v is the node being examined and pending holds nodes still to visit. The walk returns
        // false once v is null.
        while (true) {
            int i = 0;
            if (v == null) {
                return false;
            }
            if (v instanceof PointerInputNode) {
                PointerInputNode pointerNode = (PointerInputNode) v;
                if (pointerNode.interceptsChildEvents()) {
                    return true;
                }
            } else if ((v.kindMask & 16) != 0 && (v instanceof DelegatingNode)) {
                for (TagNode u = ((DelegatingNode) v).firstDelegate; u != null; u = u.child) {
                    if ((u.kindMask & 16) != 0) {
                        i++;
                        // The first matching delegate becomes v directly. From the second match
                        // on, v and each further match are pushed and v is cleared. For example,
                        // matches A, B, C leave pending = [A, B, C] and v = null.
                        if (i == 1) {
                            v = u;
                        } else {
                            if (pending == null) {
                                pending = new MutableVector(new TagNode[16]);
                            }
                            TagNode tagNode = v;
                            v = null;
                            if (tagNode != null) {
                                pending.add(tagNode);
                            }
                            pending.add(u);
                        }
                    }
                }
                // A single match continues with that delegate and leaves the stack alone. Zero or
                // several matches fall through to take a pending node.
                if (i == 1) {
                    continue;
                }
            }
            // Takes the next node from pending, if there is one. A null result ends the walk with
            // false on the next pass.
            v = UiUtils.popLastNode(pending);
        }
    }

    @Override
    public final int getKindMask() {
        // Kind bit 16 is the same mask tested throughout both walks.
        return 16;
    }

    @Override
    public final void dispatchPointerEvent(LayoutTreeNode layoutNode, long l, HitResult hitResult, int i, boolean z) {
        // Hands hit testing to the layout node itself, with all arguments unchanged.
        layoutNode.hitTest(l, hitResult, i, z);
    }

    @Override
    public final boolean visitLocalDescendants(HitResult hitResult, LayoutTreeNode layoutNode) {
        NodeCoordinator coordinator = (NodeCoordinator) layoutNode.nodeChain.coordinator;
        // getClass() throws NullPointerException if the chain has no coordinator.
        coordinator.getClass();
        // Starts from the head node the coordinator reports for kind 16, including itself.
        TagNode v = coordinator.headNode(NodeKinds.includesSelf(16));
        if (v != null && v.isAttached) {
            // An attached head whose underlying node is not attached is treated as an illegal
            // state.
            if (!v.node.isAttached) {
                ThrowHelpers.throwIllegalState("visitLocalDescendants called on an unattached node");
            }
            TagNode f1 = v.node;
            // aggregateMask lets the whole chain be skipped when no node in it carries bit 16.
            if ((f1.aggregateMask & 16) != 0) {
                for (; f1 != null; f1 = f1.child) {
                    if ((f1.kindMask & 16) != 0) {
                        MutableVector pending = null;
                        TagNode v1 = f1;
                        while (v1 != null) {
                            if (v1 instanceof PointerInputNode) {
                                boolean shares = ((PointerInputNode) v1).sharesWithSiblings();
                                if (shares) {
                                    // Records the index of the last hit entry as the depth, so 3
                                    // entries give hitDepth 2. The whole scan then stops with
                                    // true.
                                    hitResult.hitDepth = hitResult.entries.size - 1;
                                    return true;
                                }
                            } else if ((v1.kindMask & 16) != 0 && (v1 instanceof DelegatingNode)) {
                                TagNode u = ((DelegatingNode) v1).firstDelegate;
                                int i = 0;
                                for (; u != null; u = u.child) {
                                    if ((u.kindMask & 16) != 0) {
                                        i++;
                                        if (i == 1) {
                                            v1 = u;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new TagNode[16]);
                                            }
                                            TagNode tagNode = v1;
                                            v1 = null;
                                            if (tagNode != null) {
                                                pending.add(tagNode);
                                            }
                                            pending.add(u);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            v1 = UiUtils.popLastNode(pending);
                        }
                    }
                }
            }
        }
        // No attached head, or no sharing node anywhere in the chain, gives false.
        return false;
    }

    @Override
    public final boolean shouldVisit(LayoutTreeNode layoutNode) {
        // Every layout node is visited.
        return true;
    }
}
