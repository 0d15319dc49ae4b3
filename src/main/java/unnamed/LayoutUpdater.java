/*
 * Runs one of two actions against a shared Owner, selected by the kind byte. Kind 0 handles an
 * Event by marking the owner ready and calling its callback. Any other kind draws through the
 * owner's handler under a scale of owner.x and owner.y.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutUpdater implements s71 {
    public final byte kind;
    public final Owner owner;

    public LayoutUpdater(Owner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object l(Object p1) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Owner owner = this.owner;
        switch (b) {
            case 0: {
                Event event = (Event) p1;
                owner.ready = true;
                owner.callback.b();
                return unit;
            }
            default: {
                zq0 drawScope = (zq0) p1;
                Handler handler = owner.handler;
                float x = owner.x;
                float y = owner.y;
                vb drawContext = drawScope.$c_();
                long startTime = drawContext.y();
                drawContext.j()
                    .n();
                try {
                    ((TranslatableLayer) drawContext.f)
                    .scale(x, y, 0L);
                    handler.handle(drawScope);
                } finally {
                    // This sits in finally so the scale set above is undone with the value read
                    // before it, even if the handler throws.
                    StringUtils3.restoreTransform(drawContext, startTime);
                }
                return unit;
            }
        }
    }
}
