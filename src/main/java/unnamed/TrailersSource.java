package unnamed;

/** Supplies the trailers of a response once its body has been read. */
public interface TrailersSource {
    Headers get();
}
