/*
 * Declares single and list forms of save, modify and remove for EdiCodeMapping, plus lookups by
 * type and parent or by an example mapping.
 */
package com.evratia.tos.define.code.edi;

import java.util.List;

public interface EdiCodeMappingManager {

	void save(EdiCodeMapping mapping);

	void save(List<EdiCodeMapping> mappings);

	List<EdiCodeMapping> find(String type, String parent);

	EdiCodeMapping find(EdiCodeMapping mapping);

	void modify(EdiCodeMapping mapping);

	void modify(List<EdiCodeMapping> mappings);

	void remove(EdiCodeMapping mapping);

	void remove(List<EdiCodeMapping> mappings);
}
