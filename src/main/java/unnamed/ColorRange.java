/*
 * Two dynamic ranges, each with its bit depth: 8 for SDR, 10 for HDR.
 */
package unnamed;

public enum ColorRange {
    SDR(8), HDR(10);

    public final int bitDepth;

    ColorRange(int bitDepth) {
        this.bitDepth = bitDepth;
    }
}
