// What a semantics node writes its properties into, as GuardedAction names it: the semantics property receiver
// (PropertyReceiver is one).
package unnamed;

public interface ApplyScope {
}
