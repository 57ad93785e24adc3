/*
 * Declares the server calls for IMDG segregation data: class names, full class records, symbol
 * names, and creating one class.
 */
package com.evratia.tos.segregation.rule;

import java.util.List;

/**
 * Server service of the IMDG segregation rules: the IMDG classes and the segregation symbols.
 */
public interface SegregationRuleManager {

	List<String> getIMDGClassList();

	List<ImdgClass> getAllIMDGClass();

	List<String> getSymbolList();

	void create(ImdgClass imdgClass);
}
