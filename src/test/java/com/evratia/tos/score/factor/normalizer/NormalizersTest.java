/*
 * Unit tests for the normalizers, each feeding hand-built raw values and checking the scores
 * against worked numbers. The stateful normalizers are first given values with addRawValue, which
 * sets the bound that normalize then divides by. Every test builds its own normalizer, so no state
 * passes between tests.
 */
package com.evratia.tos.score.factor.normalizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Subject;

/** The normalizers that turn the raw factor values of a yard allocation into the scores of the score lists. */
class NormalizersTest {

	/**
	 * Builds a raw value that carries only the number, with a fixed factor id and a null subject,
	 * so each score depends on that number alone.
	 */
	private static FactorRawValue raw(final double value) {
		return new FactorRawValue() {
			public String getFactorId() {
				return "F";
			}

			public double getRawValue() {
				return value;
			}

			public Subject getSubject() {
				return null;
			}
		};
	}

	@Test
	void aFixedRangeScalesInsideItAndRefusesValuesOutside() {
		FixedMinMaxNormalizer n = new FixedMinMaxNormalizer(30, 10);

		// The bounds are passed as 30 and 10, and 25 gives (25 - 10) / (30 - 10) = 0.75.
		assertEquals(0.75, n.normalize(raw(25)), 1e-9, "bounds given in either order");
		assertEquals(0, n.normalize(raw(10)), 1e-9);
		// 31 lies above the range 10..30, so the call must throw.
		assertThrows(RuntimeException.class, () -> n.normalize(raw(31)));
		assertEquals(0, new FixedMinMaxNormalizer(5, 5).normalize(raw(5)), 1e-9, "an empty range gives 0");
	}

	@Test
	void theAbsoluteMaximumScalesAndKeepsTheSign() {
		AbsGeneralNormalizer n = new AbsGeneralNormalizer();
		assertEquals(0, n.normalize(raw(3)), 1e-9, "nothing added yet");
		n.addRawValue(raw(-5));
		n.addRawValue(raw(2));

		// The largest absolute value added is 5, so -3 scores -0.6 and 2 scores 0.4.
		assertEquals(-0.6, n.normalize(raw(-3)), 1e-9);
		assertEquals(0.4, n.normalize(raw(2)), 1e-9);
	}

	@Test
	void infinitiesScoreOneAndWidenTheBoundOfTheOthers() {
		// A negative argument must be refused when the normalizer is built.
		assertThrows(RuntimeException.class, () -> new AbsInfinityNormalizer(-1));
		AbsInfinityNormalizer n = new AbsInfinityNormalizer(2);
		n.addRawValue(raw(8));
		assertEquals(1, n.normalize(raw(8)), 1e-9, "no infinity seen: the plain maximum");
		n.addRawValue(raw(Double.NEGATIVE_INFINITY));

		// Once an infinity has been added, 8 scores 0.8, so the bound has grown from 8 to 10.
		assertEquals(0.8, n.normalize(raw(8)), 1e-9);
		assertEquals(-1, n.normalize(raw(Double.NEGATIVE_INFINITY)), 1e-9);
		// Positive infinity scores 1 even though only negative infinity was added.
		assertEquals(1, n.normalize(raw(Double.POSITIVE_INFINITY)), 1e-9);
	}

	@Test
	void theMaxValueSentinelStaysOutOfTheMaximumAndScoresOne() {
		MaxNormalizerExcept4Double_MAX_VALUE n = new MaxNormalizerExcept4Double_MAX_VALUE();
		n.addRawValue(raw(Double.MAX_VALUE));
		assertEquals(1, n.normalize(raw(Double.MAX_VALUE)), 1e-9, "only sentinels added");
		// With only the sentinel added, a finite 4 scores 0.
		assertEquals(0, n.normalize(raw(4)), 1e-9);
		n.addRawValue(raw(4));

		// 4 is now the maximum and the sentinel is left out of it, so 2 scores 0.5.
		assertEquals(0.5, n.normalize(raw(2)), 1e-9);
		assertEquals(1, n.normalize(raw(Double.MAX_VALUE)), 1e-9);
	}

	@Test
	void theReflectionInvertsItsDelegate() {
		ReflectionTransformNormalizer n = new ReflectionTransformNormalizer(new AbsGeneralNormalizer());
		n.addRawValue(raw(10));

		// The delegate's maximum of 10 gives 2 a score of 0.2, and the reflection turns that into
		// 1 - 0.2 = 0.8.
		assertEquals(0.8, n.normalize(raw(2)), 1e-9, "the delegate got the maximum");
	}
}
