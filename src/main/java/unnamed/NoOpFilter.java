/*
 * Keeps ImageFilter's empty adjust. Each 0..255 channel survives the divide, clamp and round trip
 * unchanged, so the output array holds the same pixels.
 */
package unnamed;

public class NoOpFilter extends ImageFilter {
}
