// The style a CardPresenter.present call keeps across a suspension (BatchContinuation.style).
package unnamed;

public interface StyleOptions {
}
