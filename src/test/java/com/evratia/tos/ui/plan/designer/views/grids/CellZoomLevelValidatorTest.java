/*
 * Checks the two validators of the cell designer's zoom level grid. Each is built with null
 * arguments and called directly with a column name, the row's CellZoomLevel and the new value. The
 * order must be at least 1. A new minLevel or maxLevel is compared with the other level stored on
 * the row, and other columns or a missing maximum pass.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.nebula.widgets.nattable.data.validate.ValidationFailedException;
import org.junit.jupiter.api.Test;

import com.evratia.tos.designer.model.CellZoomLevel;

/** The checks of the zoom level grid of the cell designer: order from 1, and minimum level not above maximum. */
class CellZoomLevelValidatorTest {

	@Test
	void anOrderBelowOneIsRefused() {
		CellZoomLevelOrderValidator validator = new CellZoomLevelOrderValidator(null, null);

		assertTrue(validator.validate("order", new CellZoomLevel(), 1));
		// Zero is refused by throwing ValidationFailedException, not by returning false.
		assertThrows(ValidationFailedException.class, () -> validator.validate("order", new CellZoomLevel(), 0));
	}

	@Test
	void theEditedLevelIsComparedWithTheOtherStoredLevel() {
		CellZoomLevelWithinRangeLevelValidator validator = new CellZoomLevelWithinRangeLevelValidator(null, null);
		CellZoomLevel level = new CellZoomLevel();
		level.setMinLevel(2d);
		level.setMaxLevel(5d);

		// A new minimum of 5 against the stored maximum 5 passes; 6 would exceed it and throws.
		assertTrue(validator.validate("minLevel", level, 5d), "equal levels pass");
		assertThrows(ValidationFailedException.class, () -> validator.validate("minLevel", level, 6d));
		// Editing maxLevel compares with the stored minimum 2, so 1 is refused.
		assertThrows(ValidationFailedException.class, () -> validator.validate("maxLevel", level, 1d));
		// For a column other than minLevel or maxLevel, the stored pair 2 and 5 is what gets
		// checked, and it passes.
		assertTrue(validator.validate("order", level, 99), "another column: the stored pair");
		level.setMaxLevel(null);
		assertTrue(validator.validate("minLevel", level, 100d), "no maximum: no check");
	}
}
