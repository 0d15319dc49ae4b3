// Compose foundation stand-in: OffsetMapping as the copied converter implements it (original <-> transformed).
package unnamed;

public interface OffsetMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
