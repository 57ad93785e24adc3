/*
 * A FactorRawValue that also carries a boxed Double sort value.
 */
package com.evratia.tos.score;

public interface FactorRawValue2 extends FactorRawValue{

	Double getSortValue();

}
