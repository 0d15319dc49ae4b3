/*
 * Callback whose kind picks the input. Kind 0 takes an offset and publishes its packed value with
 * the default snapshot policy; any other kind takes a segment node, emits the record converted
 * from it and then releases the node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PublishAction implements Function1 {
    public final byte kind;
    public final Publisher publisher;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                OffsetValue coords = (OffsetValue) value;
                this.publisher.publish(coords.packedValue, SnapshotPolicy.defaultPolicy);
                return Unit.INSTANCE;
            }
            case 1: {
                SegmentInfo node = (SegmentInfo) value;
                publisher.emit(RecordConverter.convert(node, false));
                // Release comes after conversion, so the record is built from the node before it
                // is released.
                node.release();
                return Unit.INSTANCE;
            }
            default: {
                SegmentInfo node = (SegmentInfo) value;
                publisher.emit(RecordConverter.convert(node, false));
                node.release();
                return Unit.INSTANCE;
            }
        }
    }

    public PublishAction(Publisher publisher, byte kind) {
        this.kind = kind;
        this.publisher = publisher;
    }
}
