/*
 * Contract for class code maintenance: a full list, a list variant that takes a caller-supplied
 * list, a single fetch by sample object, single-row writes, and collection-based delete and save.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface ClassCodeManager {

	List<ClassCode> getListClassCode();

	List<ClassCode> getListClassCode(List<ClassCode> listClassCode);

	ClassCode getClassCode(ClassCode classCode);

	void insertClassCode(ClassCode classCode);

	void updateClassCode(ClassCode classCode);

	void deleteClassCode(ClassCode classCode);

	void deleteClassCodes(Collection<ClassCode> collectionClassCode);

	void saveClassCodes(Collection<ClassCode> collectionClassCode);
	
}
