/*
 * Looks for notices recorded in a short window before a given date and time, and shows them in the
 * notice dialog on the UI thread when any exist. syncNotice derives the window length from the
 * configured machine delay count and builds the start timestamp with getDateTime. It then queries
 * the noticeService bean in history mode and either hands the list to the open dialog or opens the
 * dialog.
 */
package com.evratia.tos.app.sync.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.notice.control.NoticeControl;
import com.evratia.tos.dto.notice.model.NoticeDomain;
import com.evratia.util.CommonUtil;
import com.evratia.view.NoticeListDialog;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;


public class GeneralViewSyncHandlerImpl {

    public void syncNotice(String date, String time) {

    	// Window length in seconds: a delay count of 2 gives 2 * 2 + 1 = 5.
    	int gap = ContextFactory.getInstance().getBaseConfig().getMachinDelayCount() * 2 + 1;

		NoticeControl service = (NoticeControl)ContextFactory.getInstance().ctx.getBean("noticeService");
		NoticeDomain domain = new NoticeDomain();
		domain.setOption("HT");		// History
		domain.setSearchFDate(getDateTime(date, time, gap)); 	//HistoryDate + HistoryTime(현재시간 - gap) 이후 Date를 가져옴.
		final ArrayList<NoticeDomain> notices = service.getSelectList(domain);

		int size = 0;

		if(notices != null) size = notices.size();

		if(size > 0) {

			Display display = PlatformUI.getWorkbench().getDisplay();
			// syncExec blocks this caller until the dialog has been updated or opened on the SWT
			// UI thread.
			display.syncExec (new Runnable () {
				public void run () {
					try {
						if(NoticeListDialog.getInstance().isOpen()) {
							NoticeListDialog.getInstance();
							NoticeListDialog.syncData(notices);
						} else {
							NoticeListDialog.getInstance().open();
						}
					} catch(Exception e) {
						NoticeListDialog.getInstance().open();
					}
				}
			});
		}
	}

    /**
     * Reads time as hhmmss, with everything from index 4 on taken as seconds, subtracts gap
     * seconds and prepends date. For example, time 100003 with gap 5 borrows down to 095958.
     */
    private String getDateTime(String date, String time, int gap) {

		StringBuffer datetime = new StringBuffer();

		int hh = Integer.parseInt(time.substring(0, 2));
		int mi = Integer.parseInt(time.substring(2, 4));
		int ss = Integer.parseInt(time.substring(4));

		ss -= gap;

		// A borrow at minute 00 takes one hour; across midnight the window starts at 000000 of the given date.
		if(ss < 0) {
			mi--;
			ss = 60 + ss;
			if(mi < 0) {
				hh--;
				mi = 59;
			}
			if(hh < 0) {
				hh = 0;
				mi = 0;
				ss = 0;
			}
		}

		datetime.append(date);
		datetime.append(CommonUtil.zeroFill(hh, 2));
		datetime.append(CommonUtil.zeroFill(mi, 2));
		datetime.append(CommonUtil.zeroFill(ss, 2));

		return datetime.toString();
	}
}
