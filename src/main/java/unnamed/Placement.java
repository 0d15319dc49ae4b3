// The placement a host-side measure policy applies (where and how its content is placed).
package unnamed;

public class Placement {
}
