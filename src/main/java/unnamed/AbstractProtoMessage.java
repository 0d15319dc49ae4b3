/*
 * Message base whose subclasses write themselves to a zt stream, report their size through r53,
 * and keep a cached hash.
 */
package unnamed;

public abstract class AbstractProtoMessage {
    public abstract void writeTo(zt stream);
    public abstract int computeSerializedSize(r53 sizer);
    protected int memoizedHashCode;
}
