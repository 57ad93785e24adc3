/*
 * Declares the CarrierCode operations with two find overloads: a String argument returns a List,
 * and a CarrierCode argument returns one record. Save, modify and remove each accept one record or
 * a List.
 */
package com.evratia.tos.define.code.partner;

import java.util.List;

public interface CarrierCodeManager {
	
	void save(CarrierCode carrierCode);
	
	void save(List<CarrierCode> carrierCodes);
	
	List<CarrierCode> find(String carriorCode);
	
	CarrierCode find(CarrierCode carrierCode);
	
	void modify(CarrierCode carrierCode);
	
	void modify(List<CarrierCode> carrierCodes);
	
	void remove(CarrierCode carrierCode);
	
	void remove(List<CarrierCode> carrierCodes);

}
