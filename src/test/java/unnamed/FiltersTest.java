/*
 * Checks image filters on small ARGB pixel arrays given with a width and height. Neutral settings
 * must return the input, each adjustment must move channels the expected way, and a chain must run
 * its filters in the order they were added. Single pixels are tested as 1x1 images.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.PointF;

import java.util.Arrays;

import org.junit.Test;

public class FiltersTest {
    private static int red(int pixel) {
        return (pixel >> 16) & 255;
    }

    private static int blue(int pixel) {
        return pixel & 255;
    }

    private static int one(ImageFilter filter, int pixel) {
        return filter.apply(new int[] {pixel}, 1, 1)[0];
    }

    private static BrightnessFilter brightness(float factor) {
        BrightnessFilter filter = new BrightnessFilter();
        filter.setBrightness(factor);
        return filter;
    }

    @Test
    public void neutralValuesLeavePixelsAsTheyAre() {
        int[] pixels = {0x80402010, 0xFF000000, 0x00FFFFFF, 0xFF7F8081, 0x40C0E0F0, 0xFF123456};
        ExposureFilter exposure = new ExposureFilter();
        exposure.setExposure(0.0f);
        SharpenFilter sharpen = new SharpenFilter();
        ColorBalanceFilter balance = new ColorBalanceFilter();
        balance.setHighlight(1.0f);
        TemperatureFilter temperature = new TemperatureFilter();
        temperature.setTemperature(5000.0f);
        // Sharpen runs at its default setting and colour balance has only its highlight set, so
        // the test also expects those defaults to be neutral.
        for (ImageFilter filter : new ImageFilter[] {new NoOpFilter(), exposure, brightness(1.0f), sharpen, balance, temperature}) {
            assertArrayEquals(pixels, filter.apply(pixels, 3, 2));
        }
    }

    @Test
    public void exposureAndBrightnessScaleChannelsClampedWithAlphaKept() {
        ExposureFilter exposure = new ExposureFilter();
        exposure.setExposure(1.0f);
        // Exposure 1 doubles each colour channel (0x40 to 0x80, 0x10 to 0x20) and -1 halves it,
        // while alpha 0x80 is kept.
        assertEquals(0x80804020, one(exposure, 0x80402010));
        exposure.setExposure(-1.0f);
        assertEquals(0x80201008, one(exposure, 0x80402010));
        // Brightness 3 takes 0x60 to 0x120, clamped to 0xFF, and 0x10 to 0x30.
        assertEquals(0x40FFFF30, one(brightness(3.0f), 0x40606010));
    }

    @Test
    public void colourBalanceDarkensHighlightsAndLightensShadows() {
        ColorBalanceFilter balance = new ColorBalanceFilter();
        balance.setHighlight(0.5f);
        assertTrue(red(one(balance, 0xFFF0F0F0)) < 0xA0);
        assertTrue(red(one(balance, 0xFF101010)) >= 0x0F);
        balance.setHighlight(1.0f);
        balance.setShadow(0.5f);
        assertTrue(red(one(balance, 0xFF101010)) > 0x60);
        assertTrue(red(one(balance, 0xFFF0F0F0)) <= 0xF1);
    }

    @Test
    public void temperatureWarmsAboveAndCoolsBelowNeutral() {
        TemperatureFilter temperature = new TemperatureFilter();
        temperature.setTemperature(6200.0f);
        int warm = one(temperature, 0xFF808080);
        assertTrue(red(warm) > 0x80 && blue(warm) < 0x80);
        temperature.setTemperature(4400.0f);
        int cool = one(temperature, 0xFF808080);
        assertTrue(red(cool) < 0x80 && blue(cool) > 0x80);
    }

    @Test
    public void vignetteDarkensCornersAndSparesTheCentre() {
        int[] grey = new int[81];
        Arrays.fill(grey, 0xFFC0C0C0);
        int[] result = new VignetteFilter(new PointF(0.5f, 0.5f), new float[] {0, 0, 0}, 0.3f, 0.6f).apply(grey, 9, 9);
        // Index 40 is the centre of the 9x9 grid, index 0 is its top-left corner, and index 4 is
        // the middle of the top row, which is expected to be only partly darkened.
        assertEquals(0xFFC0C0C0, result[40]);
        assertEquals(0xFF000000, result[0]);
        assertTrue(blue(result[4]) > 0 && blue(result[4]) < 0xC0);
    }

    @Test
    public void sharpenSteepensEdgesAndLeavesFlatAreas() {
        SharpenFilter sharpen = new SharpenFilter();
        sharpen.setSharpness(0.5f);
        int[] step = {0xFF404040, 0xFF404040, 0xFF404040, 0xFFA0A0A0, 0xFFA0A0A0, 0xFFA0A0A0};
        // The edge jump is 0x60, so at sharpness 0.5 each side overshoots by 0x30: 0x40 becomes
        // 0x10 and 0xA0 becomes 0xD0, while flat neighbours stay as they are.
        assertArrayEquals(new int[] {0xFF404040, 0xFF404040, 0xFF101010, 0xFFD0D0D0, 0xFFA0A0A0, 0xFFA0A0A0}, sharpen.apply(step, 6, 1));
    }

    @Test
    public void chainAppliesItsFiltersInOrder() {
        FilterChain chain = new FilterChain();
        chain.add(brightness(2.0f));
        chain.add(brightness(0.5f));
        // 0xC8 times 2 clamps to 0xFF, and halving that gives 127.5, which is expected as 0x80. In
        // the other order, 0xC8 halves to 0x64 and doubles back to 0xC8.
        assertEquals(0xFF808080, one(chain, 0xFFC8C8C8));
        chain = new FilterChain();
        chain.add(brightness(0.5f));
        chain.add(brightness(2.0f));
        assertEquals(0xFFC8C8C8, one(chain, 0xFFC8C8C8));
    }
}
