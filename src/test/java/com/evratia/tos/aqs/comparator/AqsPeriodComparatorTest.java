/*
 * Sorts the same three AqsPeriod entries with AqsPeriodComparator in its sequential and its
 * non-sequential mode and compares the QC ids in the resulting order.
 */
package com.evratia.tos.aqs.comparator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.evratia.tos.aqs.AqsPeriod;

/** The order of the QCs of an advanced QC scheduling: by position along the vessel, then by QC id; reversed as a whole when not sequential. */
class AqsPeriodComparatorTest {

	private static AqsPeriod period(String qcId, int posSeq) {
		AqsPeriod period = new AqsPeriod();
		period.setQcId(qcId);
		period.setQcPosSeq(posSeq);
		return period;
	}

	private static String sorted(boolean sequential) {
		List<AqsPeriod> periods = new ArrayList<AqsPeriod>();
		periods.add(period("QC01", 2));
		periods.add(period("QC03", 1));
		periods.add(period("QC02", 1));
		periods.sort(new AqsPeriodComparator(sequential));
		return periods.stream().map(AqsPeriod::getQcId).collect(Collectors.toList()).toString();
	}

	@Test
	void qcsOrdered() {
		// Sequential: QC02 and QC03 share position 1 and order by id, QC01 at position 2 comes
		// last; non-sequential gives exactly the reverse.
		assertEquals("[QC02, QC03, QC01]", sorted(true));
		assertEquals("[QC01, QC03, QC02]", sorted(false));
	}
}
