/*
 * Rewrites the header segments of an EDI message text (sender, receiver, message reference,
 * message function, voyage, operator and vessel) and returns the rewritten header followed by the
 * rest of the message. convertTr picks one of two converters by document type. Each converter
 * first rebuilds a full copy of the message, carrying the UNB reference into UNH, UNT and UNZ and
 * recounting UNT. It then rewrites the first seven segments and splices the rewritten TDT into
 * that copy to take everything after it. Failures during the two passes surface as an
 * IllegalStateException.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.model.EdiDataForTRChangeDomain;
import com.evratia.tos.dto.shiputility.model.EdiFileForUploadDomain;
import com.evratia.util.NullChecker;

public class EdiConvert {

	/**
	 * Segments are separated by this literal two-character text, not by a line break;
	 * carriage-return/line-feed pairs are removed from each segment separately.
	 */
	private final String EDI_SPLIT_STRING = "/n";
	/**
	 * Field initializers run once per instance, so the configured sender ids are read whenever an
	 * EdiConvert is created; ":UN" is appended as the second component of the UNB sender element.
	 */
	private final String EDI_SENDER = ConfigCache.getString(ConfigIds.EDI_SEND_ID) + ":UN";
	//B2M 보내는 사람의 정보
	private final String EDI_SENDER_B2M = ConfigCache.getString(ConfigIds.EDI_SENDER_B2M) + ":UN";
	/**
	 * Terminal code that both converters pass to receiverFunction to fetch the UNB receiver id.
	 */
	private final String TML_CODE = "TML_CY";

	// 문서 종류(sDocID)에 따라 EDI 헤더 정보를 변환한다.
	public String convertTr(EdiDataForTRChangeDomain trDomain, String tmpBuffer, EdiFileForUploadDomain uploadParam,
		String sDocID) {

		String returnBuffer = "";

		// Any other document type, including COPRAR and null, falls through and returns the empty
		// string; COLDLT is the only type routed to changeMovinsCoprar here.
		if ("BAPLIE".equals(sDocID) || "MOVINS".equals(sDocID)) {
			returnBuffer = chagneBapleMovins(trDomain, tmpBuffer, uploadParam, sDocID);
		} else if ("COLDLT".equals(sDocID)) {
			returnBuffer = changeMovinsCoprar(trDomain, tmpBuffer, uploadParam, sDocID);
		}

		return returnBuffer;
	}

	// BAPLIE / MOVINS 의 UNB, UNH, BGM, DTM, TDT 세그먼트를 변환한다.
	public String chagneBapleMovins(EdiDataForTRChangeDomain trDomain, String tmpBuffer,
		EdiFileForUploadDomain uploadParam, String strFlag) {

		// arrTmp keeps the raw text, including any '^', and feeds the header pass; orgBuff below
		// comes from a '^'-free copy.
		String[] arrTmp = tmpBuffer.split(EDI_SPLIT_STRING);

		String tmpSender = EDI_SENDER;
		// The B2M sender id is used only when the upload is a BAPLIE-to-MOVINS conversion.
		if ("BAPLIE2MOVINS".equals(uploadParam.getPopGubun()))
			tmpSender = EDI_SENDER_B2M;
		String receiverFull = "";

		String receiverString = "";

		receiverString = receiverFunction(TML_CODE);

		receiverFull = receiverString;

		String returnSegment = "";
		String tmpBuff = "";
		String TDTTmp = "";
		String returnBuffer = "";
		String lineData = "";
		String orgBuffData = tmpBuffer;
		// '^' is removed so that the only '^' in the rebuilt message is the marker placed after
		// the rewritten TDT; the split near the end relies on that to find the tail.
		orgBuffData = orgBuffData.replace("^", "");

		int arrCnt = 0;
		int lineFlag = 0;

		String[] orgBuff = orgBuffData.split(EDI_SPLIT_STRING);
		String orgBuffersion = "";
		String msgNum = "";
		int segCnt = 0;

		try {

			// indexOf returns -1 when there is no CR/LF, so lineData becomes a CR/LF both then and
			// when the first one lies within the first 500 characters; only a first CR/LF at
			// position 500 or later leaves it empty.
			lineFlag = tmpBuffer.indexOf("\r\n");

			if (lineFlag < 500) {
				lineData = "\r\n";
			}

			// First pass: rebuilds the whole message into orgBuffersion, joining segments with
			// "'", so the tail after the TDT can later be cut from it.
			for (int inx = 0; inx < orgBuff.length; inx++) {
				segCnt++;

				orgBuff[inx] = orgBuff[inx].replaceAll("\r\n", "");

				String[] arrTmpBuff = orgBuff[inx].split("\\+");

				if ("UNA".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					orgBuffersion = orgBuff[inx] + "'";
				} else if ("UNB".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					// segCnt restarts at the UNB, so when UNH directly follows, UNT gets the count
					// of segments from UNH to UNT inclusive; e.g. UNB, UNH, BGM, UNT leaves segCnt
					// at 4 on UNT and writes 3.
					segCnt = 1;
					// The sixth UNB element becomes the reference reused in the rebuilt UNH, UNT
					// and UNZ. A UNB with fewer than six elements throws, and the catch below
					// passes the failure on to the caller.
					msgNum = arrTmpBuff[5]; //
					orgBuffersion = orgBuffersion + "'" + orgBuff[inx];
				} else if ("UNH".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					// Element 1 of UNH is replaced by msgNum and all later elements are kept.
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + msgNum; //

					for (int inx2 = 2; inx2 < arrTmpBuff.length; inx2++) {
						returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[inx2]);
					}
					orgBuffersion = orgBuffersion + "'" + returnSegment;
				} else if ("UNT".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(String.valueOf(segCnt - 1));
					returnSegment = returnSegment + "+" + msgNum; //

					orgBuffersion = orgBuffersion + "'" + returnSegment;
				} else if ("UNZ".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					// UNZ keeps element 1 and takes msgNum as element 2.
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);
					returnSegment = returnSegment + "+" + msgNum;

					orgBuffersion = orgBuffersion + "'" + returnSegment;
				} else {
					orgBuffersion = orgBuffersion + "'" + orgBuff[inx];
				}
			}

			orgBuffersion = orgBuffersion + "'";

			// Only the first seven segments are rewritten. Fewer than seven throws, and the catch
			// passes the failure on to the caller.
			for (int inx = 0; inx < 7; inx++) {

				// 줄바꿈 구분자가 있는 EDI 파일을 위해 EDI파일을 읽을 때 구분자를 삭제한다.
				arrTmp[inx] = arrTmp[inx].replaceAll("\r\n", "");

				String[] arrTmpBuff = arrTmp[inx].split("\\+");

				// UNB keeps its tag and element 1, replaces elements 2 and 3 with sender and
				// receiver, and keeps elements 4 onward; returnBuffer is reset here, so any UNA is
				// left out of the result.
				if ("UNB".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					arrCnt = cntSplit(arrTmp[inx]);
					returnSegment = NullChecker.fixNullStarString(NullChecker.fixNullString(arrTmpBuff[0]));
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);
					returnSegment = returnSegment + "+" + tmpSender;

					returnSegment = returnSegment + "+" + receiverFull;

					for (int inx2 = 4; inx2 < arrCnt; inx2++) {
						returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[inx2]);
					}

					returnBuffer = returnSegment;
				} else if ("UNH".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";

					// Only the tag and msgNum come from the input; the message identifier is fixed
					// by version and document type, and any other UNH elements are dropped.
					if ("SMDG15".equals(trDomain.getVersion())) {
						returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
						returnSegment = returnSegment + "+" + msgNum; //

						if ("BAPLIE".equals(strFlag))
							returnSegment = returnSegment + "+" + "BAPLIE:1:911:UN:SMDG15";
						else if ("MOVINS".equals(strFlag))
							returnSegment = returnSegment + "+" + "MOVINS:1:911:UN:SMDG15";
					} else {
						returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
						returnSegment = returnSegment + "+" + msgNum; //

						if ("BAPLIE".equals(strFlag))
							returnSegment = returnSegment + "+" + "BAPLIE:D:95B:UN:SMDG20";
						else if ("MOVINS".equals(strFlag))
							returnSegment = returnSegment + "+" + "MOVINS:D:95B:UN:SMDG20";
					}

					returnBuffer = returnBuffer + "'" + lineData + returnSegment;

				} else if ("BGM".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					// Element 3 is replaced by the upload's message function; when the input BGM
					// has exactly three elements, the function is added as a new fourth element,
					// and with fewer the access to element 2 throws.
					arrCnt = cntSplit(arrTmp[inx]);
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[2]);
					returnSegment = returnSegment + "+" + uploadParam.getMsgFun();
					if (arrCnt > 3) {
						for (int inx2 = 4; inx2 < arrCnt; inx2++) {
							returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[inx2]);
						}
					}
					returnBuffer = returnBuffer + "'" + lineData + returnSegment;

				} else if ("DTM".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnBuffer = returnBuffer + "'" + lineData + arrTmp[inx];

				} else if ("TDT".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					arrCnt = cntSplit(arrTmp[inx]);
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					// TDTTmp rebuilds the original TDT from its unchanged elements so it can be
					// found in orgBuffersion; because split drops trailing empty elements, it
					// matches only up to the last non-empty element.
					TDTTmp = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);
					TDTTmp = TDTTmp + "+" + NullChecker.fixNullString(arrTmpBuff[1]);

					// 선박/항차 정보를 변경 한다.
					if (!"".equals(uploadParam.getVessel()) || !"".equals(uploadParam.getEvoyage())) {
						// Vessel code and voyage are joined with no separator, e.g. "ABC" and
						// "001E" give "ABC001E"; the input element 2 is kept only when both are
						// empty.
						returnSegment = returnSegment + "+" + uploadParam.getVessel() + uploadParam.getEvoyage();
					} else {
						returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[2]);
					}
					TDTTmp = TDTTmp + "+" + NullChecker.fixNullString(arrTmpBuff[2]);

					for (int inx2 = 3; inx2 < arrCnt; inx2++) {
						// Element 5 keeps its second and third components, and its first component
						// is replaced by the operator. An element 5 with no ':' becomes the
						// operator alone.
						if (inx2 == 5) {
							String[] arrTmpD = arrTmpBuff[5].split(":");
							returnSegment = returnSegment + "+" + uploadParam.getOperator();
							// Example: element 5 "AAA:172:20" with operator "XYZ" gives
							// "XYZ:172:20", while "AAA:172" gives "XYZ:172:" with a trailing
							// colon.
							if (arrTmpD.length > 1) {
								returnSegment = returnSegment + ":";
								if (arrTmpD.length > 1)
									returnSegment = returnSegment + NullChecker.fixNullString(arrTmpD[1]) + ":";
								if (arrTmpD.length > 2)
									returnSegment = returnSegment + NullChecker.fixNullString(arrTmpD[2]);
							}
						} else {
							returnSegment = returnSegment + "+" + arrTmpBuff[inx2];
						}
						TDTTmp = TDTTmp + "+" + arrTmpBuff[inx2];
					}
					returnBuffer = returnBuffer + "'" + lineData + returnSegment;
					// Strips line breaks from the whole result so far, including the lineData
					// added before UNH, BGM and DTM.
					returnBuffer = returnBuffer.replaceAll("\r\n", "");
					returnBuffer = returnBuffer.replaceAll("\n", "");

					tmpBuff = returnSegment + "^";

					// 원본 TDT 세그먼트를 변경된 세그먼트로 치환하고 그 뒤의 내용을 붙인다.
					orgBuffersion = orgBuffersion.replace(TDTTmp, tmpBuff);

					// Replacing the TDT with the rewritten one plus '^' makes index 1 the tail of
					// the rebuilt message after that TDT: any leftover original elements, then "'"
					// and the following segments. When TDTTmp is not found there is no marker and
					// index 1 throws.
					String[] arrTmpMAP = orgBuffersion.split("\\^");

					// The tail already carries the recounted UNT and the UNZ with msgNum from the
					// first pass.
					returnBuffer = returnBuffer + NullChecker.fixNullString(arrTmpMAP[1]);

				}
			}
		} catch (Exception e) {
			// The original exception is kept as the cause.
			throw new IllegalStateException("EDI header conversion failed", e);
		}

		return returnBuffer;
	}

	// COLDLT / COPRAR 의 UNB, UNH, BGM, DTM, FTX, RFF, TDT 세그먼트를 변환한다.
	public String changeMovinsCoprar(EdiDataForTRChangeDomain trDomain, String tmpBuffer,
		EdiFileForUploadDomain uploadParam, String strFlag) {

		// Same two-pass scheme as chagneBapleMovins, without the line-break insertion; strFlag
		// must be non-null because the COPRAR test calls equals on it outside the try.
		String[] arrTmp = tmpBuffer.split(EDI_SPLIT_STRING);

		String tmpSender = "";

		// The sender stays empty for any flag other than COLDLT or COPRAR.
		if ("COLDLT".equals(strFlag))
			tmpSender = "HJS:UN";
		else if (strFlag.equals("COPRAR"))
			tmpSender = "HJS:UN";

		String receiverFull = "";

		String receiverString = "";

		receiverString = receiverFunction(TML_CODE);

		receiverFull = receiverString;

		String returnSegment = "";
		String tmpBuff = "";
		String TDTTmp = "";
		String returnBuff = "";

		String orgBuffData = tmpBuffer;
		orgBuffData = orgBuffData.replace("^", "");

		int arrCnt = 0;
		// The header pass covers exactly seven segments; a message with fewer throws.
		int maxCnt = 7;

		String[] orgBuff = orgBuffData.split(EDI_SPLIT_STRING);
		String orgBuffersion = "";
		String msgNum = "";
		int segCnt = 0;

		try {

			for (int inx = 0; inx < orgBuff.length; inx++) {

				segCnt++;

				orgBuff[inx] = orgBuff[inx].replaceAll("\r\n", "");

				String[] arrTmpBuff = orgBuff[inx].split("\\+");

				if ("UNA".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {

					orgBuffersion = orgBuff[inx] + "'";
				} else if ("UNB".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					segCnt = 1;
					msgNum = arrTmpBuff[5]; //
					orgBuffersion = orgBuffersion + "'" + orgBuff[inx];
				} else if ("UNH".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + msgNum; //
					for (int inx2 = 2; inx2 < arrTmpBuff.length; inx2++) {

						returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[inx2]);
					}
					orgBuffersion = orgBuffersion + "'" + returnSegment;
				} else if ("UNT".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(String.valueOf(segCnt - 1));
					returnSegment = returnSegment + "+" + msgNum; //

					orgBuffersion = orgBuffersion + "'" + returnSegment;
				} else if ("UNZ".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);
					returnSegment = returnSegment + "+" + msgNum; //

					orgBuffersion = orgBuffersion + "'" + returnSegment;
				} else {
					orgBuffersion = orgBuffersion + "'" + orgBuff[inx];
				}
			}

			orgBuffersion = orgBuffersion + "'";

			for (int inx = 0; inx < maxCnt; inx++) {

				// 줄바꿈 구분자가 있는 EDI 파일을 위해 EDI파일을 읽을 때 구분자를 삭제한다.
				arrTmp[inx] = arrTmp[inx].replaceAll("\r\n", "");

				String[] arrTmpBuff = arrTmp[inx].split("\\+");

				// UNA 구분자를 읽는다.
				if ("COPRAR".equals(strFlag)) {
					// In a UNA the ':' follows the tag directly, so its first '+' element reads
					// like "UNA:"; the tag is therefore compared after splitting on ':'. The UNA
					// with its terminator starts the COPRAR result.
					String[] una = NullChecker.fixNullString(arrTmpBuff[0]).split(":");
					if ("UNA".equals(NullChecker.fixNullString(una[0]))) {
						returnBuff = arrTmp[inx] + "'";
					}
				}

				if ("UNB".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					arrCnt = cntSplit(arrTmp[inx]);
					returnSegment = NullChecker.fixNullStarString(NullChecker.fixNullString(arrTmpBuff[0]));
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);

					if ("COPRAR".equals(strFlag)) {
						// For COPRAR with operator COS, "COS:UN" replaces the fixed sender.
						if ("COS".equals(uploadParam.getOperator())) {

							String cosSend = "COS:UN";

							returnSegment = returnSegment + "+" + cosSend;
							returnSegment = returnSegment + "+" + receiverFull;

						} else {
							returnSegment = returnSegment + "+" + tmpSender;
							returnSegment = returnSegment + "+" + receiverFull;
						}
					} else {
						returnSegment = returnSegment + "+" + tmpSender;
						returnSegment = returnSegment + "+" + receiverFull;
					}

					for (int inx2 = 4; inx2 < arrCnt; inx2++) {
						returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[inx2]);
					}

					// COLDLT resets the result at UNB, while COPRAR appends it directly after the
					// UNA text, which already ends in "'".
					if ("COLDLT".equals(strFlag)) {
						returnBuff = returnSegment;
					} else if ("COPRAR".equals(strFlag)) {
						returnBuff = returnBuff + returnSegment;
					}
				} else if ("UNH".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + msgNum; //

					// COLDLT gets a fixed message identifier; COPRAR keeps only input element 2
					// and drops later ones. For other flags the UNH is not added.
					if ("COLDLT".equals(strFlag)) {
						returnSegment = returnSegment + "+" + "COLDLT:1:921:KE";
						returnBuff = returnBuff + "'" + returnSegment;
					} else if ("COPRAR".equals(strFlag)) {
						returnSegment = returnSegment + "+" + arrTmpBuff[2];
						returnBuff = returnBuff + "'" + returnSegment;
					}

				} else if ("BGM".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					arrCnt = cntSplit(arrTmp[inx]);
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[2]);
					returnSegment = returnSegment + "+" + uploadParam.getMsgFun();
					if (arrCnt > 3) {
						for (int inx2 = 4; inx2 < arrCnt; inx2++) {
							returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[inx2]);
						}
					}
					returnBuff = returnBuff + "'" + returnSegment;

				} else if ("DTM".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnBuff = returnBuff + "'" + arrTmp[inx];

				} else if ("FTX".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnBuff = returnBuff + "'" + arrTmp[inx];

				} else if ("RFF".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnBuff = returnBuff + "'" + arrTmp[inx];
				} else if ("TDT".equals(NullChecker.fixNullString(arrTmpBuff[0]))) {
					returnSegment = "";
					arrCnt = cntSplit(arrTmp[inx]);
					returnSegment = NullChecker.fixNullString(arrTmpBuff[0]);
					returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[1]);

					// Only the voyage replaces element 2 here; the vessel code is used later, in
					// the last element.
					if ("".equals(uploadParam.getEvoyage())) {
						returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpBuff[2]);
					} else {
						returnSegment = returnSegment + "+" + uploadParam.getEvoyage();
					}

					// The last element is left out of this loop and handled in the block below.
					// Element 8 is skipped only with ten or more elements; with exactly nine it is
					// the last element and is still written.
					for (int inx2 = 3; inx2 < arrCnt - 1; inx2++) {
						if (inx2 == 5) {
							String[] arrTmpD = arrTmpBuff[5].split(":");

							returnSegment = returnSegment + "+" + uploadParam.getOperator();
							// Unlike the other converter, components 1 and 2 are kept only when
							// element 5 has at least three components; otherwise the operator
							// stands alone.
							if (arrTmpD.length > 2)
								returnSegment = returnSegment + ":" + NullChecker.fixNullString(arrTmpD[1]) + ":"
									+ NullChecker.fixNullString(arrTmpD[2]);
						} else if (inx2 == 8) {
							// 8번째 항목은 제외한다.
						} else {
							returnSegment = returnSegment + "+" + arrTmpBuff[inx2];
						}
					}
					{
						// With a vessel code, COLDLT first inserts an extra element ":::" + vessel
						// code + trDomain's vessel name. Then, for either flag, component 3 of the
						// last element becomes the upload's vessel name, e.g. "A:B:C:OLD:E"
						// becomes "A:B:C:NEW:E". The last element needs at least three components
						// or this throws.
						if (!"".equals(uploadParam.getVessel())) {
							if ("COLDLT".equals(strFlag)) {
								returnSegment = returnSegment + "+:::" + uploadParam.getVessel() + trDomain.getVslName();
							}
							String[] arrTmpD = arrTmp[inx].split("\\+");
							String[] arrTmpDD = arrTmpD[arrCnt - 1].split(":");
							returnSegment = returnSegment + "+" + NullChecker.fixNullString(arrTmpDD[0]) + ":"
								+ NullChecker.fixNullString(arrTmpDD[1]) + ":" + NullChecker.fixNullString(arrTmpDD[2])
								+ ":" + uploadParam.getVesselName();
							for (int inx2 = 4; inx2 < arrTmpDD.length; inx2++) {
								returnSegment = returnSegment + ":" + arrTmpDD[inx2];
							}
						} else {
							// Without a vessel code the last element is copied unchanged.
							String[] arrTmpD = arrTmp[inx].split("\\+");
							returnSegment = returnSegment + "+" + arrTmpD[arrCnt - 1];
						}
					}
					returnBuff = returnBuff + "'" + returnSegment;

					tmpBuff = returnSegment + "^";

					// The original TDT text comes from trDomain rather than being rebuilt. It must
					// appear in the rebuilt message or index 1 below throws; a null value makes
					// replace throw. Both surface as IllegalStateException.
					TDTTmp = trDomain.getOriginTDT();

					// 원본 TDT 세그먼트를 변경된 세그먼트로 치환하고 그 뒤의 내용을 붙인다.
					orgBuffersion = orgBuffersion.replace(TDTTmp, tmpBuff);

					String[] arrTmpMAP = orgBuffersion.split("\\^");

					// Appends the tail after the rewritten TDT, ending with the recounted UNT and
					// the UNZ.
					returnBuff = returnBuff + NullChecker.fixNullString(arrTmpMAP[1]);
				}

			}
		} catch (Exception e) {
			throw new IllegalStateException("EDI header conversion failed", e);
		}

		return returnBuff;
	}

	/**
	 * Looks the status service up from the application context on every call and appends ":UN" to
	 * the general EDI id it returns for the terminal code; each converter calls it once per
	 * conversion.
	 */
	public String receiverFunction(String tmlCode) {
		String receiverString = "";
		EDIFileStatusControl ediControl =
			(EDIFileStatusControl)ContextFactory.getInstance().ctx.getBean("ediFileStatusService");
		receiverString = ediControl.getEdiGeneralId(tmlCode) + ":UN";

		return receiverString;
	}

	// 파싱 갯수 Function
	public int cntSplit(String arg) {

		// Counts '+'-separated elements the same way the converters split them, so trailing empty
		// elements are not counted; e.g. "TDT+20+V01++" gives 3.
		int result = 0;

		String[] arrTmd = arg.split("\\+");
		result = arrTmd.length;

		return result;
	}

}
