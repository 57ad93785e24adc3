/*
 * Declares listing notices by a condition domain, and inserting or updating one notice; neither
 * write returns a value.
 */
package com.evratia.tos.dto.notice.control;

import com.evratia.tos.dto.notice.model.NoticeDomain;

import java.util.ArrayList;

/**
 * Notice service.
 */
public interface NoticeControl {

	/**
	 * The notices by the conditions of param (option, search date); null for all.
	 */
	public ArrayList<NoticeDomain> getSelectList(NoticeDomain param);

	public void insert(NoticeDomain notice);

	public void update(NoticeDomain notice);
}
