// Stand-in for Compose's OffsetMapping (obfuscated name): b is originalToTransformed.
package i2;

public interface r_2 {
    int b(int offset);
}
