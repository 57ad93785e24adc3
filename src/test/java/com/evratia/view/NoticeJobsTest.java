/*
 * Checks notice registration through the noticeService bean and the NoticeListDialog that lists
 * notices. Two notices are inserted, then one is read back and updated. The dialog is then built
 * on a Shell, and its table rows are read by column index. The rows must hold the stored sample
 * notice, the two new notices under consecutive numbers, and a distinct number on every row.
 */
package com.evratia.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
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

	/**
	 * Two new notices (seqno 0: registNotice inserts them) get numbers of their own, one after the
	 * other, so the notice list shows both beside the sample notice, with the time they were
	 * registered; an edit (update) keeps its number.
	 */
	@Test
	void noticeRegisteredAndListed() {
		// The bean is cast to NoticeControl, whose insert and update are the calls under test.
		NoticeControl service = (NoticeControl) ContextFactory.getInstance().ctx.getBean("noticeService");
		for (String title : new String[] { "First test notice", "Second test notice" }) {
			NoticeDomain notice = new NoticeDomain();
			notice.setTitle(title);
			notice.setDescription("Gate 2 closed");
			notice.setFromdatetime("20261212090000");
			notice.setTodatetime("20261212180000");
			service.insert(notice);
		}
		// The notice to edit is found by title in the list, so the update carries the number the
		// insert gave it.
		NoticeDomain second = service.getSelectList(null).stream().filter(n -> "Second test notice".equals(n.getTitle())).findFirst().get();
		second.setTitle("Second test notice, edited");
		service.update(second);

		Shell shell = new Shell(Display.getDefault());
		try {
			// The dialog opens as a child shell of this Shell, which the next line reaches through
			// getShells()[0].
			new NoticeListDialog(shell).createContents();
			// the list's rows: type, title, contents, period, registration time, ..., seqno (6)
			Table table = (Table) shell.getShells()[0].getChildren()[0];
			List<String> rows = new ArrayList<String>();
			int first = 0;
			for (TableItem item : table.getItems()) {
				// The number of the first test notice is kept while every row is reduced to its
				// title, its number and whether the registration time column is filled.
				first = "First test notice".equals(item.getText(1)) ? Integer.parseInt(item.getText(6)) : first;
				rows.add(item.getText(1) + " " + item.getText(6) + " " + !item.getText(4).isEmpty());
			}
			// The sample notice holds number 1, so the new notices must be numbered above it.
			assertTrue(rows.contains("Crane QC02 maintenance 1 true") && first > 1, rows.toString());
			// The second notice must hold the next number after the first, and keep it after its
			// edit.
			assertTrue(rows.containsAll(java.util.Arrays.asList("First test notice " + first + " true", "Second test notice, edited " + (first + 1) + " true")),
					rows.toString());
			// The regex keeps only the number before each row's final true or false; as many
			// distinct numbers as rows means no number repeats.
			assertEquals(rows.size(), rows.stream().map(r -> r.replaceAll(".* (\\d+) \\w+$", "$1")).distinct().count(), "a number each: " + rows);
		} finally {
			shell.dispose();
		}
	}
}
