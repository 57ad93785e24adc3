/*
 * A slide smaller than the frame makes slices overlap, and a larger one leaves gaps between them.
 */
package com.evratia.tos.dim;

/**
 * How a dim is sliced when iterated: each step moves by the slide size and each slice is the frame
 * size wide.
 */
public interface Slider {

	public int getSlideSize();

	public int getFrameSize();
}
