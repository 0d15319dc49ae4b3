package unnamed;

/**
 * Key of a gesture or an entry lookup (e.g. the selection adjustment of a drag); compared by identity or equals.
 */
public interface Key2 {
}
