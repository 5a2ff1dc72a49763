/*
 * Turns exposure stops into a brightness factor of 2 to the power exposure: 1 doubles, -1 halves,
 * 0 keeps.
 */
package unnamed;

public class ExposureFilter extends BrightnessFilter {
    public void setExposure(float exposure) {
        setBrightness((float) Math.pow(2.0, exposure));
    }
}
