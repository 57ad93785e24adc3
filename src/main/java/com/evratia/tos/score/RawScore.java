/*
 * A Subject paired with its list of per-factor raw values.
 */
package com.evratia.tos.score;

import java.util.List;

public interface RawScore {
	List<FactorRawValue> getFactorRawValues();

	Subject getSubject();
}
