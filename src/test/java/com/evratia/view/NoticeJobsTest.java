package com.evratia.view;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.notice.control.NoticeControl;
import com.evratia.tos.dto.notice.model.NoticeDomain;
import com.evratia.tos.test.StandIn;

/** Notice Registration and the notice list. */
class NoticeJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** A new notice (no seqno: registNotice inserts it) is read back by the list with the sample notice. */
	@Test
	void noticeRegisteredAndListed() {
		NoticeControl service = (NoticeControl) ContextFactory.getInstance().ctx.getBean("noticeService");
		NoticeDomain notice = new NoticeDomain();
		notice.setTitle("Test notice of issue 9");
		notice.setDescription("Gate 2 closed");
		notice.setFromdatetime("20261212090000");
		notice.setTodatetime("20261212180000");
		service.insert(notice);

		List<NoticeDomain> notices = service.getSelectList(null);
		assertTrue(notices.stream().anyMatch(n -> "Crane QC02 maintenance".equals(n.getTitle())));
		assertTrue(notices.stream().anyMatch(n -> "Test notice of issue 9".equals(n.getTitle()) && "Gate 2 closed".equals(n.getDescription())));
	}
}
