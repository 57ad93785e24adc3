/*
 * Declares work sequence pattern operations in which every method takes or returns
 * WorkingSeqPattern. Priority groups and in-hatch groups each pair a list query with a setter that
 * takes a whole list, while a pattern and the Stragegy length are written one object at a time.
 */
package com.evratia.tos.avp.define;

import com.evratia.tos.avp.define.model.WorkingSeqPattern;

import java.util.List;

/**
 * Control & Solution 작업순서 운영패턴
 *
 */
public interface IWorkingSeqOperationPattern {

	/**
	 * 작업순서 패턴 구성관리
	 */
	public List<WorkingSeqPattern> getWorkingSeqPriorityGroupList(WorkingSeqPattern workingSeqPattern);
	
	public List<WorkingSeqPattern> getWorkingSeqPatternList(WorkingSeqPattern workingSeqPattern);
	
	public List<WorkingSeqPattern> getWorkingSeqStragegyList(WorkingSeqPattern workingSeqPattern);
	
	public void setWorkingSeqPriorityGroupList(List<WorkingSeqPattern> workingSeqPatternList);
	
	public void setWorkingSeqPattern(WorkingSeqPattern workingSeqPattern);
	
	public void setWorkingSeqStragegyLength(WorkingSeqPattern workingSeqPattern);
	
	/**
	 * 적하목록 JOB 생성 전략
	 */
	public List<WorkingSeqPattern> getWorkingSeqGroupInHatchList(WorkingSeqPattern workingSeqPattern);
	
	public void setWorkingSeqGroupInHatchList(List<WorkingSeqPattern> workingSeqPatternList);
}
