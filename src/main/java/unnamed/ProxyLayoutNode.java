/*
 * Measure node that hands every measurement and intrinsic-size query to its LayoutHost's strategy,
 * passing itself, the owner's node and the constraint. measureAt records the constraints, stores
 * the strategy's result on this node and returns the node. intrinsicMeasure instead resolves an
 * alignment value through ComposeBinder and checks it against the query.
 */
package unnamed;

public final class ProxyLayoutNode extends MeasureNode {
   public final LayoutHost layoutNode;

   public ProxyLayoutNode(LayoutHost layoutNode) {
      super(layoutNode);
      this.layoutNode = layoutNode;
   }

   @Override
   public final StyledPdfDocument measureAt(long constraints) {
      // The constraints are recorded first; the strategy's result is then stored on this same
      // node, which is what measureAt returns.
      this.updateConstraints(constraints);
      new ConstraintsHolder(constraints);

      this.setResult(this.layoutNode.strategy
              .measure(this, this.layoutNode.owner.getNode(), constraints));

      return this;
   }

   @Override
   public final int minIntrinsicHeight(int height) {
      return this.layoutNode.strategy
              .minHeight(this, this.layoutNode.owner.getNode(), height);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      return this.layoutNode.strategy
              .maxWidth(this, this.layoutNode.owner.getNode(), height);
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      return this.layoutNode.strategy
              .minWidth(this, this.layoutNode.owner.getNode(), height);
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      return this.layoutNode.strategy
              .maxHeight(this, this.layoutNode.owner.getNode(), width);
   }

   @Override
   public final int intrinsicMeasure(IntrinsicQuery query) {
      int result = ComposeBinder.alignmentOf(this, query);

      // The value from alignmentOf is checked against the query before it is returned unchanged.
      ConstraintUtils.check(result, query);

      return result;
   }
}
