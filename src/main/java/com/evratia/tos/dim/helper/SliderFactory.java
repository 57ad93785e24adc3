/*
 * Hands out Slider values that pair a slide size with a frame size. The 1x1 and 1x2 pairs are
 * shared static instances, and any other pair is built anew on each call.
 */
package com.evratia.tos.dim.helper;

import com.evratia.tos.dim.Slider;

/**
 * It produces commonly used {@link Slider}.
 * 
 */
public class SliderFactory {

    private static Slider slider1x1 = new SliderImpl(1, 1);
    private static Slider slider1x2 = new SliderImpl(1, 2);

    public static Slider getSlider1x1() {
        return slider1x1;
    }

    public static Slider getSlider1x2() {
        return slider1x2;
    }

    /**
     * (1,1) and (1,2) return the cached instances, so repeated calls give the same object; other
     * pairs are stored as given, with no range check.
     */
    public static Slider getSlider(int slideSize, int frameSize) {
        if (slideSize == 1 && frameSize == 1) {
            return slider1x1;
        }
        if (slideSize == 1 && frameSize == 2) {
            return slider1x2;
        }
        return new SliderImpl(slideSize, frameSize);
    }

    /**
     * Holds the two sizes, set only in the constructor and never changed afterwards, so the cached
     * instances can be shared.
     */
    private static class SliderImpl implements Slider {

        private int slideSize;
        private int frameSize;

        public SliderImpl(int slideSize, int frameSize) {
            this.slideSize = slideSize;
            this.frameSize = frameSize;
        }

        @Override
        public int getSlideSize() {
            return slideSize;
        }

        @Override
        public int getFrameSize() {
            return frameSize;
        }

    }
}
