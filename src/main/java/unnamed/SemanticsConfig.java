/*
 * Keeps one node's semantics properties in the PropertyMap taken from h93, plus flags for merging
 * or clearing descendants. set writes into that map's backing map, and contains and getOrNull
 * query the same map.
 */
package unnamed;

/** SemanticsConfiguration: a node's semantics properties and how they merge. */
public final class SemanticsConfig extends h93 implements PropertyReceiver {
    public final PropertyMap properties = f;
    public boolean isMergingDescendants;
    public boolean isClearing;

    @Override
    public void set(AccessibilityKey key, Object value) {
        properties.map.put(key, value);
    }

    public boolean contains(AccessibilityKey key) {
        return properties.contains(key);
    }

    public Object getOrNull(AccessibilityKey key) {
        return properties.get(key);
    }
}
