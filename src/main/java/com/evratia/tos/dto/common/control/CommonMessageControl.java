/*
 * Declares reads of screen text and codes, each keyed by a group, plus one update. getMessages and
 * getTitles take the group id string directly, while the other two reads take a raw HashMap
 * holding the keys named in their Javadoc.
 */
package com.evratia.tos.dto.common.control;

import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.CommonMessageDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.property.model.TitleDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Messages and titles of the screens, and the common codes of a code group.
 */
public interface CommonMessageControl {

	/**
	 * The messages of one message group (e.g. "1004EN": group 1004, language EN).
	 */
	public List<MessageDomain> getMessages(String groupId);

	/**
	 * The titles of one message group.
	 */
	public List<TitleDomain> getTitles(String groupId);

	/**
	 * The common codes of the group given under "groupId", as combo entries.
	 */
	public ArrayList<CommonComboDataDomain> getListCommonCodeByGroupId(HashMap param);

	/**
	 * Messages matching msgLanguage, msgType, msgHandler and msgBody of param.
	 */
	public List<CommonMessageDomain> searchCommonMessageList(HashMap param);

	/**
	 * Writes back one CommonMessageDomain, such as a row found by searchCommonMessageList.
	 */
	public void updateCommonMessage(CommonMessageDomain domain);
}
