/*
 * Checks that parseHexComponent turns two hex digits into a float from 0 to 1.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParseHexComponentTest {

    @Test
    public void hexBecomesAComponentBetweenZeroAndOne() {
        assertEquals(1.0f, MainActivity.parseHexComponent("ff"), 0f);
        // 0x80 is 128, giving 128/255, about 0.502; a delta of 0 demands that exact float.
        assertEquals(128 / 255.0f, MainActivity.parseHexComponent("80"), 0f);
    }

    @Test(expected = NumberFormatException.class)
    public void textThatIsNotHexThrows() {
        MainActivity.parseHexComponent("zz");
    }
}
