package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The future result of a worker's work, resolved from outside (set, setException, cancel). */
public class WorkFuture extends AbstractDescriber implements ListenableFuture<Object> {
}
