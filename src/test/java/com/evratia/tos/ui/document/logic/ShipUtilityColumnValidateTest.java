/*
 * Calls the column rules of ShipUtilityColumnValidate with literal values on one instance that is
 * built in @BeforeAll after StandIn.start(). The first two tests check the results of checkTempIso
 * and getSpecialType. The last test shows setErrorColumn and removeErrorDesc working together on
 * the errorDesc string of a single row.
 */
package com.evratia.tos.ui.document.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.document.inbound.view.InboundListMemberUo;

/** The column rules the document screens check their rows with before they validate and save. */
class ShipUtilityColumnValidateTest {

	private static ShipUtilityColumnValidate validate;

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		// Built once with a null argument and shared by all tests. The error-column test makes its
		// own new row, so no test reads a row another test changed.
		validate = new ShipUtilityColumnValidate(null);
	}

	/** A temperature needs a reefer ISO (third character 3 or R); without a temperature any ISO passes. */
	@Test
	void aTemperatureNeedsAReeferIso() {
		// The ISO "45R1" has R as its third character and passes. "22G1" has G and fails with a
		// temperature, yet passes when the temperature is empty.
		assertEquals(true, validate.checkTempIso("-18.0", "45R1"));
		assertEquals(false, validate.checkTempIso("-18.0", "22G1"));
		assertEquals(true, validate.checkTempIso("", "22G1"));
	}

	/** Special type: an open top is OOG only with a real over value, a flat rack without one is AKD unless empty. */
	@Test
	void specialTypeOfOpenTopsAndFlatRacks() {
		// "////" holds separators but no value, so an open top gets an empty type. "10/0/0/0/0"
		// carries 10, so it becomes OOG.
		assertEquals("", validate.getSpecialType("OT", "////", "F"));
		assertEquals("OOG", validate.getSpecialType("OT", "10/0/0/0/0", "F"));
		// A flat rack with a null over value gets AKD with "F" as the third argument and an empty
		// type with "M".
		assertEquals("AKD", validate.getSpecialType("FR", null, "F"));
		assertEquals("", validate.getSpecialType("FR", null, "M"));
	}

	/** The error columns of a row: each named once, and one removed leaves the others. */
	@Test
	void errorColumnsOfARow() {
		InboundListMemberUo row = new InboundListMemberUo();
		validate.setErrorColumn(row, "POD");
		validate.setErrorColumn(row, "ISO");
		// A name added a second time is not repeated: the result stays "POD/ISO", names joined by
		// "/" in the order they were first added.
		validate.setErrorColumn(row, "POD");
		assertEquals("POD/ISO", row.getErrorDesc());
		validate.removeErrorDesc(row, "POD");
		assertEquals("ISO", row.getErrorDesc());
	}
}
