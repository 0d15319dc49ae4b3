// Asked between the passes of a background blur whether the work is still wanted (the frame it blurs is still the
// current one); check() answers a Boolean.
package unnamed;

public interface CancellationCheck {
    Object check();
}
