/*
 * Group node of a vector image tree: a name, a rotation about a pivot, scale and translation, clip
 * path data and the child elements. Equality and hashing cover all ten fields, and iteration goes
 * through an EnumerationIterator built over this group. KMappedMarker marks it as implementing
 * Kotlin's read-only Iterable.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroupNode extends VectorElement implements Iterable, KMappedMarker {

    public final String name;

    public final float rotation;

    public final float pivotX;

    public final float pivotY;

    public final float scaleX;

    public final float scaleY;

    public final float translateX;

    public final float translateY;

    public final List clipPathData;

    public final ArrayList children;

    public VectorGroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    /**
     * Floats are compared with ==, so 0.0 equals -0.0 and a NaN field never matches another
     * group's. Identity is checked first, so a group always equals itself.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (!(other instanceof VectorGroupNode)) {
                return false;
            } else {
                VectorGroupNode group = (VectorGroupNode)other;
                String otherName = group.name;
                return (Objects2.equals(this.name, otherName) && this.rotation == group.rotation && this.pivotX == group.pivotX && this.pivotY == group.pivotY && this.scaleX == group.scaleX && this.scaleY == group.scaleY && this.translateX == group.translateX && this.translateY == group.translateY && Objects2.equals(this.clipPathData, group.clipPathData) && this.children.equals(group.children));
            }
        } else {
            return false;
        }
    }

    /**
     * Starts from the name's hash times 31 and folds each of the seven floats with combineFloat in
     * declaration order. It then adds clipPathData and children the same way, keeping the field
     * order used by equals.
     */
    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = StringUtils3.combineFloat(this.rotation, result, 31);
        result = StringUtils3.combineFloat(this.pivotX, result, 31);
        result = StringUtils3.combineFloat(this.pivotY, result, 31);
        result = StringUtils3.combineFloat(this.scaleX, result, 31);
        result = StringUtils3.combineFloat(this.scaleY, result, 31);
        result = StringUtils3.combineFloat(this.translateX, result, 31);
        result = StringUtils3.combineFloat(this.translateY, result, 31);
        result = (this.clipPathData.hashCode() + result) * 31;
        return this.children.hashCode() + result;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over this group, so separate iterations do not share a
        // position.
        return new EnumerationIterator(this);
    }
}
