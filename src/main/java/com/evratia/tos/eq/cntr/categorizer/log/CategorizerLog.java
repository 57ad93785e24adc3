/*
 * Carries one category's matching result, with each field set once by the constructor and no
 * setters. The getters read the values back, and isMatched derives success from the failed-filter
 * list. It is Serializable, so instances can be written out and read back.
 */
package com.evratia.tos.eq.cntr.categorizer.log;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 프로그램 ID	: CategorizerLog.java
 * 카테고리 매칭 결과를 표현한다.
 * </pre>
 */
public class CategorizerLog implements Serializable
{

	private static final long serialVersionUID = 1L;

	private String cateId;
	private String cateName;
	private int matchedCount;
	private int orderSeq;
	private int priority;
	private boolean isTwin;
	private boolean isSingle;
	/**
	 * A null or empty list means the category matched, as isMatched shows. Otherwise it holds the
	 * names of the filters that rejected it.
	 */
	private List<String> failedFilterNames;



	public CategorizerLog(String cateId,
						  String cateName, 
						  int matchedCount, 
						  int orderSeq, 
						  int priority,
						  boolean isTwin, 
						  boolean isSingle, 
						  List<String> failedFilterNames)
	{
		this.cateId = cateId;
		this.cateName = cateName;
		this.matchedCount = matchedCount;
		this.orderSeq = orderSeq;
		this.priority = priority;
		this.isTwin = isTwin;
		this.isSingle = isSingle;
		// The list is kept by reference, not copied, so later changes to the caller's list also
		// change what isMatched reports.
		this.failedFilterNames = failedFilterNames;
	}

	public String getCateId()
	{
		return this.cateId;
	}

	public String getCateName()
	{
		return this.cateName;
	}

	public int getMatchedCount()
	{
		return this.matchedCount;
	}

	public int getOrderSeq()
	{
		return this.orderSeq;
	}

	public int getPriority()
	{
		return this.priority;
	}

	public boolean isTwin()
	{
		return this.isTwin;
	}

	public boolean isSingle()
	{
		return this.isSingle;
	}

	/**
	 * 실패한 필터 이름 목록
	 * @return 실패한 필터 이름 목록, 없으면 null일 수 있다.
	 */
	public List<String> getFailedFilterNames()
	{
		return this.failedFilterNames;
	}
	
	/**
	 * 실패한 필터가 없으면 매칭된 것으로 본다.
	 */
	public boolean isMatched()
	{
		// The null check runs first so that size() is never called on null. For example, null or
		// [] gives true, while ["x"] gives false.
		return (this.failedFilterNames == null) || (this.failedFilterNames.size() == 0);
	}
	
	@Override
	public String toString()
	{
		return "CategorizerLog ["
						+ "cateId=" + this.cateId
						+ ", cateName=" + this.cateName
						+ ", matchedCount=" + this.matchedCount
						+ ", orderSeq=" + this.orderSeq
						+ ", priority=" + this.priority
						+ ", isTwin=" + this.isTwin
						+ ", isSingle=" + this.isSingle
						+ ", failedFilterNames=" + this.failedFilterNames
						+ "]";
	}
	
}
