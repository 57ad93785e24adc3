/*
 * Supplies the text, icon and colours for each cell of a job order table, where every row element
 * is a JobOrderListDomain and the column index is turned into a COLUMNS constant by its position
 * in that enum. Most text cells copy a field of the row. Some cells map short codes to words, or
 * show a value only for certain job types or commodities. The Wait cell computes waiting minutes
 * through getDateTimeGapReturnSec. Only the POD column gets colours; every other cell falls back
 * to the viewer's defaults.
 */
package com.evratia.tos.pno.sample;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.pno.sample.JobColumnProvider.COLUMNS;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class JobTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
	private static final Logger log = Logger.getLogger(JobTableLabelProvider.class);
	
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		// The cast assumes the viewer's input holds only JobOrderListDomain objects, and the
		// column index must be a valid ordinal of COLUMNS or the values() lookup throws.
		JobOrderListDomain job = (JobOrderListDomain)element;
		
		switch (COLUMNS.values()[columnIndex]) {
		case POD :
			// The port colour comes from the row itself; every other column returns null, which
			// JFace treats as the default background.
			return SWTResourceManager.getColor(job.getPortBackColor());
		}
		return null;
	}

        @Override
        public Color getForeground(Object element, int columnIndex) {
            JobOrderListDomain job = (JobOrderListDomain)element;
            
            switch (COLUMNS.values()[columnIndex]) {
            case POD :
                    // Same rule as the background: only POD is coloured, here with the row's
                    // foreground colour.
                    return SWTResourceManager.getColor(job.getPortForeColor());
            }
            return null;
        }
	
	@Override
	public Image getColumnImage(Object element, int colIndex) {
		
		JobOrderListDomain job = (JobOrderListDomain)element;
		
		switch(COLUMNS.values()[colIndex]) {
		case Type:
			// Each known container type code picks its own icon; any other value, null included,
			// gets the general icon.
			String type1 = job.getCyyContConttype();
			if ("RF".equals(type1))
				return ResourceManager.getPluginImage("icons/container/Reefer.png");
			else if ("OT".equals(type1))
				return ResourceManager.getPluginImage("icons/container/opentop_container.png");
			else if ("FR".equals(type1))
				return ResourceManager.getPluginImage("icons/container/flat_container.png");
			else if ("TK".equals(type1))
				return ResourceManager.getPluginImage("icons/container/tank_container.png");
			else if ("DB".equals(type1))
				return ResourceManager.getPluginImage("icons/container/bulk.png");
			else
				return ResourceManager.getPluginImage("icons/container/general.png");
						
		case Comm:
			String comm = job.getCyyContCommodity();
			// R and RH share one icon and M and MH share another, H alone gets its own, and
			// anything else, null included, gets the general icon.
			if ("R".equals(comm) || "RH".equals(comm))
				return ResourceManager.getPluginImage("icons/container/refer.png");
			else if ("M".equals(comm) || "MH".equals(comm))
				return ResourceManager.getPluginImage("icons/container/Empty.png");
			else if ("H".equals(comm))
				return ResourceManager.getPluginImage("icons/container/cargo_dg.png");
			else
				return ResourceManager.getPluginImage("icons/container/general.png");
			
		default:
			// Columns without an icon return null, so no image is drawn.
			return null;
		}
	}
	@Override
	public String getColumnText(Object entity, int colIndex) {

		JobOrderListDomain job = (JobOrderListDomain)entity;
		
		// Read once up front because the FmPos, Dedication and SwapCnt cells all test it.
		String jobtype = job.getJobOdrJobtype();
		
		switch (COLUMNS.values()[colIndex]) {
		case Container   : return job.getJobOdrContno();
		case ISO         : return job.getCyyContIso();
		case POD         : return job.getCyyContDischport();
		case Comm        : return job.getCyyContCommodity();
		case Type        : return job.getCyyContConttype();
		// Only the exact commodities "H", "RH" and "MH" keep the fire code; any other value,
		// including null, shows blank.
		case Fire        : return ("H".equals(job.getCyyContCommodity()) || "RH".equals(job.getCyyContCommodity()) || "MH".equals(job.getCyyContCommodity())) ? job.getDgFireCode() : ""; //if not DG, don't remain FireCode
		case Class       : return job.getCyyContClass();

		// in case getActvDateTime is empty string, calculate from job creation time (getJobOdrSeqno)
		case Wait:	
			// The current moment as built by DateTimeUtil; the helper below parses it with the
			// pattern yyyyMMddHHmmss.
			String nowDate = Integer.toString(DateTimeUtil.getDay()) + DateTimeUtil.getTimeStr();
			// A non-empty activity time wins; a null one also takes this branch, and the helper's
			// exception handler turns it into 0.
			if (!"".equals(job.getActvDateTime())) {
				long workingSec = getDateTimeGapReturnSec(nowDate, job.getActvDateTime());
				// Integer division truncates, so a gap of 930 seconds shows as "15".
				long workingMinute = workingSec / 60;
				return Long.toString(workingMinute); 
			}
			else {
				// Without an activity time, job types GI, GO and GC (matched as substrings of that
				// string) measure from the sequence number instead; other types show blank.
				if ("GI GO GC".contains(job.getJobOdrJobtype())) {
					long workingSec = getDateTimeGapReturnSec(nowDate, job.getJobOdrSeqno());
					long workingMinute = workingSec / 60;
					return Long.toString(workingMinute);
				}
				else
					return "";
			}

		case FA          : return convertForeAft(job.getJobOdrForeafter());
		case Plug        : return job.getJobOdrRfcode();
		case Door        : return convertRffa(job.getJobOdrRffa());
		case TwistLock   : return convertTwistlock(job.getTwistlock());
		// An empty registration number falls back to the YT number.
		case YT          : return job.getJobOdrRegono().equals("") ? job.getJobOdrYtno() : job.getJobOdrRegono();
		case WGT         : return job.getCyyContWeight();
		// Date and time are formatted separately, with "-" and ":" as separators, and the time is
		// trimmed first.
		case ETW         : return DateTimeUtil.getDayTypeStr(job.getJobOdrEtwdate(),"-") + " " + DateTimeUtil.getTimeTypeStr(job.getJobOdrEtwtime().trim(),":");
		case HP          : return job.getJobOdrContno();
		case WorkTime    : return Double.toString(job.getJobOdrRmgSec());
		case Location    : return job.getJobOdrLocation();
		case WorkStatus  : return job.getJobOdrJobstatus();
		case OPR         : return job.getCyyContOperator();
			
		case FmPos       : 
			// The from-position is shown only for job types AH, MO and RH.
			return ("AH".equals(jobtype) || "MO".equals(jobtype) || "RH".equals(jobtype)) ? job.getCyyContClocation() : ""; 
		
		case EQ          : return NullChecker.fixNullString(job.getJobOdrArmgc());
		case Dedication  : 
			// The dedication is shown only for DS jobs.
			return "DS".equals(jobtype) ? job.getDedication() : "";
		case RPJ_Jobs : 
			return NullChecker.fixNullString(job.getTruckJobs()); 
			
		case JobType :
			return job.getJobOdrJobtype();

		case JobQueue : 
			return job.getJobOdrQueuename();
		case Error :
			return job.getJobOdrErrorcode();
			
		case W_Status :
			// Status letters map to words; Q reads as "Inactive", and any unknown or null status
			// shows blank.
			if ("A".equals(job.getJobOdrJobstatus()))
				return "Active";
			else if ("B".equals(job.getJobOdrJobstatus()))
				return "Bypass";
			else if ("P".equals(job.getJobOdrJobstatus()))
				return "Processing";
			else if ("Q".equals(job.getJobOdrJobstatus()))
				return "Inactive";
			else if ("C".equals(job.getJobOdrJobstatus()))
				return "Completed";
			else
				return "";

		case MultiJob : 
			return job.getMultiJob();
					
		case SwapCnt : 
			if ("GO".equals(jobtype) && "M".equals(job.getCyyContCommodity())) {
				// The count appears only for GO jobs with commodity M, and a zero count becomes
				// blank so only real swaps show.
				String swapCnt = NullChecker.fixNullStringToZero(Integer.toString(job.getSwappingCnt())); 
				if (!"0".equals(swapCnt)) return swapCnt;
				else return "";
			}
			else return "";
			
		case Lane :
			return job.getVsbLane(); 
			
		case ARMG_Move_Time :
			return job.getJobOdrRmgTravel();
		}
		// A column with no case in the switch falls through to null text.
		return null;
	}
	
	/**
	 * Returns the absolute gap in seconds between two yyyyMMddHHmmss strings, so argument order
	 * does not matter; two empty strings, or any parse or null failure, give 0.
	 */
	private long getDateTimeGapReturnSec(String DtStrBT, String DtStrLT) {
		
		long diffSec = 0;
		try {

			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			Date formatedDtBT = null;
			Date formatedDtLT = null;

			// String 2 Date 변환
			if (DtStrBT.equals("") && DtStrLT.equals("")) {
				return 0;
			} else {
				
				// format: yyyyMMddHHmmssSSS CONVERT TO yyyyMMddHHmmss
				if (DtStrLT.length() == 17) DtStrLT = DtStrLT.substring(0,14);
				
				// A blank or "00" first argument stands for now; it is formatted and reparsed so
				// that, like the other value, it has whole-second precision.
				if (DtStrBT.trim().equals("") || DtStrBT.trim().equals("00")) {
					Calendar cal01 = Calendar.getInstance();
					DtStrBT = format.format(cal01.getTime()).trim();
					formatedDtBT = format.parse(DtStrBT);					
				} else {
					formatedDtBT = format.parse(DtStrBT); 
				}
				
				formatedDtLT = format.parse(DtStrLT);				
			}
			
			// Example: 12:00:00 and 12:15:30 on the same day give 930 seconds.
			diffSec = ((formatedDtLT.getTime() - formatedDtBT.getTime()) / 1000);

			if (diffSec < 0) {
				diffSec = Math.abs(diffSec);
			}

		} catch (Exception e) {
			diffSec = 0;
		}
		return diffSec;
	}
	
	/**
	 * Any value other than "A", null included, reads as "Fore".
	 */
	private String convertForeAft(String foreaft) {
		if ("A".equals(foreaft)) {
			return "Aft";
		}
		else {
			return "Fore";
		}
	}
	/**
	 * The opposite default: only "F" is Fore, and everything else, null included, is "Aft".
	 */
	private String convertRffa(String rffa) {
		if ("F".equals(rffa)) {
			return "Fore";
		}
		else {
			return "Aft"; 
		}
	}
	
	private String convertTwistlock(String twistlock) {
		//2만 체크함. 2가 아닌 값은 모두 UnLock으로 처리
		if ("2".equals(twistlock)) {
			return "Locked";
		}
		else {
			return "Unlock"; 
		}		
	}
	
	
}
