/*
 * Checks the common code, message and title tables that the client screens read, through services
 * found by class and, for messages and titles, by bean name. Each of these tests reads a known
 * sample row, then saves a change and reads it back. Two further tests read a message and a title
 * by code, the way the running client does.
 */
package com.evratia.tos.ui.define.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.pnc.dto.define.control.CommonTitleControl;
import com.evratia.tos.common.code.CommonCode;
import com.evratia.tos.common.code.CommonCodeManager;
import com.evratia.tos.dto.define.model.CommonMessageDomain;
import com.evratia.tos.dto.define.model.CommonTitleDomain;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** Common Code, Common Message and Common Title. */
class CommonCodeMessageTitleJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** Common Code: the codes of group 1014, and a new code of the group kept. */
	@Test
	void commonCode() {
		CommonCodeManager codes = OpusServiceFinder.getService(CommonCodeManager.class);
		// The group must already hold a code named Not Use before anything is saved.
		assertTrue(codes.getCommonCodesByGroupId("1014").stream().anyMatch(c -> "Not Use".equals(c.getCodeName())));
		CommonCode c = new CommonCode();
		c.setCommonCodeId("1014T");
		c.setGroupId("1014");
		c.setCommonCode("T");
		c.setCodeName("Test");
		codes.saveCommonCodes(Collections.singletonList(c));
		// The group is read again instead of the saved object being checked, so the new code must
		// be stored under group 1014 with its name.
		assertTrue(codes.getCommonCodesByGroupId("1014").stream().anyMatch(x -> "1014T".equals(x.getCommonCodeId()) && "Test".equals(x.getCodeName())));
	}

	/** Common Message: the message IN004 and a changed text kept. */
	@Test
	void commonMessage() {
		CommonMessageControl messages = (CommonMessageControl) OpusServiceFinder.getService(CommonMessageControl.class, "defineCommonMessageService");
		// An empty map lists every message; findFirst().get() throws if IN004 is missing, which
		// fails the test.
		CommonMessageDomain in004 = messages.searchCommonMessageList(new HashMap<String, String>()).stream().filter(m -> "IN004".equals(m.getMsgCode())).findFirst().get();
		assertEquals("Deleted.", in004.getMsgBody());
		in004.setMsgBody("Deleted!");
		// The same domain object, with only its body changed, is sent to the update, and then the
		// list is read again.
		messages.updateCommonMessage(in004);
		assertEquals("Deleted!", messages.searchCommonMessageList(new HashMap<String, String>()).stream().filter(m -> "IN004".equals(m.getMsgCode())).findFirst().get().getMsgBody());
	}

	/** A message the client opens by its code, read as the program reads it: WN001 (sign-in with no user id). */
	@Test
	void messageOfACode() {
		// The list is taken before openMessage, so the text of the message it opens lands in it;
		// exactly one text is expected.
		List<String> texts = Dialogs.answerMessage();
		MessageHandler.openMessage("WN001");
		assertEquals(Collections.singletonList("Please enter the user ID."), texts);
	}

	/** A title the client reads by its code, as the screens read it: Y009 (the order class of Movement In Yard). */
	@Test
	void titleOfACode() {
		assertEquals("Order Class", ConfigurationFileHandler.getFullName("Y009"));
	}

	/** Common Title: title T170 in English, and a new title kept. */
	@Test
	void commonTitle() {
		CommonTitleControl titles = (CommonTitleControl) OpusServiceFinder.getService(CommonTitleControl.class, "defineCommonTitleService");
		// find takes the language, the code and two null criteria, and the first row's long title
		// is compared.
		assertEquals("Search", titles.find("EN", "T170", null, null).get(0).getLongTitle());
		CommonTitleDomain t = new CommonTitleDomain();
		t.setCode("T910");
		t.setLanguage("EN");
		t.setLongTitle("Test title");
		titles.save(Collections.singletonList(t));
		assertEquals("Test title", titles.find("EN", "T910", null, null).get(0).getLongTitle());
	}
}
