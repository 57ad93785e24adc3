/*
 * Draws the labels, marks and icons inside one container cell of a stowage plan onto a Draw2D
 * Graphics, taking every value from a ShipPlanDomain record. The three mode entry points
 * (standard, container, plan) save the cell rectangle in the static _rect and split the bottom 60
 * pixels of it into a grid of 20 by 20 slots, three columns by three rows, then hand each slot to
 * a private painter. The by-bay methods and the cellDraw methods work without the grid and place
 * text by offsets from the passed rectangle's own height and width. Painters change font, colours
 * and line width on the caller's Graphics and leave most of those changes in place, so the next
 * painter or caller sees whatever font was set last.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * <pre>
 * 1. 개요 : 옵션에 따라 보여지는 포맷이 다르다. 그래서 그 옵션에 따라 보여지는 형식을 따로 정의한 bean.
 * </pre>
 */
public class DrawContainerInfoHandler {
	/**
	 * Width of one grid slot in the mode layouts, so the three columns sit at x, x + 20 and x +
	 * 40.
	 */
	private static int width = 20;
	/**
	 * Height of one grid slot; rows start at bottom - 60, bottom - 40 and bottom - 20, so cells
	 * shorter than 60 pixels push the top row above rect.y.
	 */
	private static int height = 20;
	/**
	 * Static and shared by every instance, it holds the rectangle of whichever mode call ran last
	 * and is only read inside that same call.
	 */
	private static Rectangle _rect = null;

	public DrawContainerInfoHandler() {
		super();
	}

	/***************************************************************************
	 * Stowage Plan General Form
	 **************************************************************************/
	/**
	 * <pre>
	 * 1. 개요 : 기본 모드일 경우 포맷
	 * </pre>
	 * 
	 * @param rect
	 * @param domain
	 */
	public void setStandardMode(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		// Grid example for rect (0, 0, 60, 60): the top row is at y 0, the middle row at 20 and
		// the bottom row at 40. Commodity, ISO and class code fill the top row from left to right.
		_rect = rect;
		setCommodityInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height * 3, width, height), domain);

		// The high cube mark goes 6 pixels above the top row, in a 10 pixel tall strip, and it
		// overlaps the commodity slot horizontally.
		if (ValidationHandler.isHighCubic(domain)) {
			setHicubicInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - (height * 3) - 6, width, 10), domain);
		}

		setIsoInfo(graphics, new Rectangle(_rect.x + width, _rect.y + _rect.height - height * 3, width, height), domain);
		setClassInfo(graphics, new Rectangle(_rect.x + width * 2, _rect.y + _rect.height - height * 3, width, height), domain);

		// Middle row: operator, IMDG code and handling code.
		setOperatorInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height * 2, width, height), domain);
		setImdgInfo(graphics, new Rectangle(_rect.x + width, _rect.y + _rect.height - height * 2, width, height), domain);
		setHandlingInfo(graphics, new Rectangle(_rect.x + width * 2, _rect.y + _rect.height - height * 2, width, height), domain);

		// Bottom row: discharge port box, weight in tons and plan sequence.
		setPortInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height, width, height), domain);
		setWeightInfo(graphics, new Rectangle(_rect.x + width, _rect.y + _rect.height - height, width, height), domain);
		setPlanSeqInfo(graphics, new Rectangle(_rect.x + width * 2, _rect.y + _rect.height - height, width, height), domain);
	}

	/**
	 * <pre>
	 * 1. 개요 : 컨테이너모드일때
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public static void setContainerMode(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		_rect = rect;
		// Container mode replaces the top row with the owner prefix of the container number, drawn
		// in one slot three columns wide.
		setOwnerInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height * 3, width * 3, height), domain);

		if (ValidationHandler.isHighCubic(domain)) {
			setHicubicInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - (height * 3) - 6, width, 10), domain);
		}

		// The full container number goes in the middle row at font size 6, wrapped after four
		// characters by the four argument setContNoInfo.
		setContNoInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height * 2, width * 3, height), domain, 6);
		// The port box here is shrunk to 18 by 18 and moved down 2 pixels at font 6, so it fits
		// under the two line container number above it.
		setPortInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height + 2, width - 2, height - 2), domain, 6);

		setWeightInfo(graphics, new Rectangle(_rect.x + width, _rect.y + _rect.height - height, width, height), domain);
		setPlanSeqInfo(graphics, new Rectangle(_rect.x + width * 2, _rect.y + _rect.height - height, width, height), domain);
	}

	/**
	 * <pre>
	 * 1. 개요 : 계획모드일때 (장치장 위치 표시)
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public static void setPlanMode(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		_rect = rect;

		// Plan mode puts the yard location across the top row, in a slot three columns wide. The
		// rest of the grid is the same as in standard mode.
		setYardInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height * 3, width * 3, height), domain);

		if (ValidationHandler.isHighCubic(domain)) {
			setHicubicInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - (height * 3) - 6, width, 10), domain);
		}

		setOperatorInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height * 2, width, height), domain);
		setImdgInfo(graphics, new Rectangle(_rect.x + width, _rect.y + _rect.height - height * 2, width, height), domain);
		setHandlingInfo(graphics, new Rectangle(_rect.x + width * 2, _rect.y + _rect.height - height * 2, width, height), domain);

		setPortInfo(graphics, new Rectangle(_rect.x, _rect.y + _rect.height - height, width, height), domain);
		setWeightInfo(graphics, new Rectangle(_rect.x + width, _rect.y + _rect.height - height, width, height), domain);
		setPlanSeqInfo(graphics, new Rectangle(_rect.x + width * 2, _rect.y + _rect.height - height, width, height), domain);
	}

	/**
	 * <pre>
	 * 1. 개요 : 양하포트가 있는 경우 포트 색상으로 표시
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setPortInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		// Default port font size is 8; container mode passes 6 instead.
		setPortInfo(graphics, detailInfo, domain, 8);
	}

	private static void setPortInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain, int fontSize) {

		if (domain != null) {
			String pod = NullChecker.fixNullString(domain.getDischport());
			// Nothing, not even the coloured box, is drawn when the discharge port is empty.
			if (!"".equals(pod)) {
				graphics.setFont(SWTResourceManager.getFont("Tahoma", fontSize, SWT.NORMAL));

				String bgcolor = NullChecker.fixNullString(domain.getPortBackcolor());
				String fgcolor = NullChecker.fixNullString(domain.getPortForecolor());

				// Missing colours fall back to the fixed hex strings here, so the box always gets
				// a background and a text colour.
				if ("".equals(bgcolor))
					bgcolor = "FFFFFF";
				if ("".equals(fgcolor))
					fgcolor = "000000";

				graphics.setBackgroundColor(SWTResourceManager.getColor(bgcolor));
				graphics.setForegroundColor(SWTResourceManager.getColor(fgcolor));
				// The box is filled first and its outline is drawn afterwards, so the border stays
				// visible. Both calls use the colours just set, and those colours stay set on the
				// Graphics after this method returns.
				graphics.fillRectangle(detailInfo);
				graphics.drawRectangle(detailInfo);
				// Drops the first two characters of the port code: "ABCDE" is shown as "CDE",
				// while a code of two characters or fewer is shown whole. The text sits a quarter
				// of the slot height down, which is 5 pixels for a 20 pixel slot.
				graphics.drawText(pod.length() > 2 ? pod.substring(2) : pod, detailInfo.x + 2, detailInfo.y + (detailInfo.height / 4));

			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 오퍼레이터 정보
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setOperatorInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			// The operator code is drawn as given, with no truncation, so long codes can run into
			// the next slot.
			graphics.drawText(NullChecker.fixNullString(domain.getOperator()), detailInfo.x + 3, detailInfo.y + (detailInfo.height / 4));
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : IMDG Code
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setImdgInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			// Text starts one fifth of the slot height down, which is 4 pixels in a 20 pixel slot.
			// This matches the other two painters in the middle row.
			graphics.drawText(NullChecker.fixNullString(domain.getHazaimdg()), detailInfo.x + 4, detailInfo.y + (detailInfo.height / 5));
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 핸들링 정보
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setHandlingInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {

			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			graphics.drawText(NullChecker.fixNullString(domain.getHandle()), detailInfo.x + 5, detailInfo.y + (detailInfo.height / 5));

		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 무게정보
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setWeightInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {

			// Weight is parsed as a number, so a non-numeric weight string makes parseDouble throw
			// NumberFormatException. A weight of zero or less draws nothing.
			double weight = Double.parseDouble(NullChecker.fixNullStringToZero(domain.getWeight()));

			if (weight > 0) {
				DecimalFormat df = new DecimalFormat("#,##0.0");
				// Shown in thousands with one decimal place. For example, 12500 becomes "12.5" and
				// 1234567 becomes "1,234.6".
				String wgtStr = df.format(weight / 1000);

				graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
				// Weights that round to "0.0" are left blank. For example, 40 gives 0.04, which
				// formats as "0.0".
				graphics.drawText("0.0".equals(wgtStr) ? "" : wgtStr, detailInfo.x + 4, detailInfo.y + (detailInfo.height / 5));
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 계획순서 표시. PlanSeq가 3자리 이상이면 좌측에 붙이고, 그보다 짧으면 5pixel 오른쪽으로 이동
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setPlanSeqInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			int x = 0;
			int y = detailInfo.y + (detailInfo.height / 5);
			// Sequences of three or more characters start at the slot edge, and shorter ones are
			// indented 5 pixels. So "123" is drawn at x and "7" at x + 5.
			if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() >= 3)
				x = detailInfo.x;
			else
				x = detailInfo.x + 5;

			// Plan status "C" replaces the sequence number with a bold italic "C".
			if ("C".equals(domain.getPlanStatus())) {
				graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD | SWT.ITALIC));
				graphics.drawText("C", x, y);
			} else {
				graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD));
				graphics.drawText(NullChecker.fixNullString(domain.getPlanseq()), x, y);
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : ISO 정보
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setIsoInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			graphics.drawText(NullChecker.fixNullString(domain.getIso()), detailInfo.x + 2, detailInfo.y + (detailInfo.height / 5));
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 클래스 코드
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setClassInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			graphics.drawText(NullChecker.fixNullString(domain.getClassCode()), detailInfo.x + 6, detailInfo.y + (detailInfo.height / 5));
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 위험물일 경우 IMDG코드, 냉동컨테이너일 경우 아이콘으로 표시, 이외에는 카고코드값 표시
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setCommodityInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			String commodity = NullChecker.fixNullString(domain.getCommodity());
			String code = null;
			int x = detailInfo.x + 5;
			// With a 20 pixel slot: (y + 10) + (10 / 5) - 8 gives y + 4 as the text baseline
			// start.
			int y = ((detailInfo.y + (detailInfo.height / 2)) + ((detailInfo.height / 2) / 5)) - 8;
			// The current foreground is saved so that it can be put back after the red hazard
			// outline.
			Color fore = graphics.getForegroundColor();

			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));

			// The three hazardous commodity codes draw a red diamond and then the IMDG code inside
			// it instead of the commodity code.
			if ("H".equals(commodity) || "MH".equals(commodity) || "RH".equals(commodity)) {
				code = NullChecker.fixNullString(domain.getHazaimdg());
				y = y - 2;
				// Diamond 12 pixels wide, with its vertices at left-middle, top, right-middle and
				// bottom.
				int[] poly = { x, y + 6, x + 6, y, x + 12, y + 6, x + 6, y + 12 };
				graphics.setForegroundColor(ColorConstants.red);
				graphics.setLineWidth(3);
				graphics.drawPolygon(poly);
				// Moves the text 4 pixels right and 2 pixels down, so it sits inside the diamond.
				x += 4;
				y += 2;
				graphics.setForegroundColor(fore);
				// The line width is reset to 1, not to whatever width it had before the call.
				graphics.setLineWidth(1);
			} else if ("R".equals(commodity)) {
				// Reefers show an icon near the slot's top-left corner and no text. The empty code
				// makes the drawText call below paint nothing visible.
				graphics.drawImage(ResourceManager.getPluginImage("icons/container/Reefer.png"), detailInfo.x + (detailInfo.width / 10) - 2, detailInfo.y + 2);
				code = "";
			} else {
				code = NullChecker.fixNullString(domain.getCommodity());
			}
			graphics.drawText(NullChecker.fixNullString(code), x, y);
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 컨테이너 번호 중 소유자 코드 이후 부분
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setContNoInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			String contNo = NullChecker.fixNullString(domain.getContNo());
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			// Draws the part of the container number after the first four characters. A non-empty
			// number shorter than four characters would make substring(4) throw.
			graphics.drawText(contNo.equals("") ? "" : contNo.substring(4), detailInfo.x + 3, detailInfo.y + (detailInfo.height / 4) - 3);
		}
	}

	private static void setContNoInfo(Graphics graphics, Rectangle r, ShipPlanDomain domain, int fontSize) {
		if (domain != null) {
			String contNo = NullChecker.fixNullString(domain.getContNo());
			StringBuffer sb = new StringBuffer();

			int x = r.x + 1;
			int y = r.y + 4;

			graphics.setFont(SWTResourceManager.getFont("Tahoma", fontSize, SWT.NORMAL));

			// Numbers longer than four characters are split into the four character prefix and the
			// rest on a second line. So "ABCD1234567" is drawn as "ABCD" above "1234567", and
			// shorter numbers are drawn on one line.
			if (contNo.length() > 4) {
				sb.append(contNo.substring(0, 4));
				sb.append("\n");
				sb.append(contNo.substring(4));
				graphics.drawText(NullChecker.fixNullString(sb.toString()), x, y);
			} else {
				graphics.drawText(NullChecker.fixNullString(contNo), x, y);
			}
		}
	}
	
	private static void setOwnerInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			String contNo = NullChecker.fixNullString(domain.getContNo());
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			// Draws only the first four characters. This needs a non-empty number to have at least
			// four characters, or substring(0, 4) throws.
			graphics.drawText(contNo.equals("") ? "" : contNo.substring(0, 4), detailInfo.x + 3, detailInfo.y + (detailInfo.height / 5));
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 현재 컨테이너의 장치장 로케이션 정보
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setYardInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {
		if (domain != null) {
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			graphics.drawText(NullChecker.fixNullString(domain.getLocation()), detailInfo.x + 5, detailInfo.y + (detailInfo.height / 5));
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : High Cubic 표시. ISO가 9 또는 L로 시작하면 "+", 그 외에는 "^"
	 * </pre>
	 * 
	 * @param graphics
	 * @param detailInfo
	 * @param domain
	 */
	private static void setHicubicInfo(Graphics graphics, Rectangle detailInfo, ShipPlanDomain domain) {

		if (domain != null) {
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD));

			// Expects a non-empty ISO code, because substring(0, 1) is taken with no length check.
			// Codes starting with "9" or "L" get "+", drawn 4 pixels higher; any other code gets
			// "^".
			if (("9".equals(domain.getIso().substring(0, 1))) || ("L".equals(domain.getIso().substring(0, 1)))) {
				graphics.drawText("+", detailInfo.x + 3, detailInfo.y + (detailInfo.height / 5) - 4);
			} else {
				graphics.drawText("^", detailInfo.x + 3, detailInfo.y + (detailInfo.height / 5));
			}
		}
	}

	/***************************************************************************
	 * Stowage Plan By-Bay Form
	 **************************************************************************/

	/**
	 * <pre>
	 * 1. 개요 : Bay상태로 화면에 보여줄 때 ContainerType를 보여준다
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 * @param drawType
	 */
	public void setContainerTypeBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain, String drawType) {
		// A null domain gives an empty nest flag, but the body below only runs for a non-null
		// domain.
		String nest = domain == null ? "" : NullChecker.fixNullString(domain.getNestchk());
		if (domain != null) {
			// A plan sequence of "0" counts as unplanned. Only the container type is drawn, or
			// "BD" when the nest check is "Y", below the middle of the cell.
			if ("0".equals(NullChecker.fixNullStringToZero(domain.getPlanseq()))) {
				int x = rect.x + (rect.height / 2) + 3;
				// Example for a rect 40 pixels high at y 100: 100 + 20 + 4 + 2 gives 126.
				int y = rect.y + (rect.height / 2) + ((rect.height / 2) / 5) + 2;
				graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
				graphics.drawText("Y".equals(nest) ? "BD" : NullChecker.fixNullString(domain.getConttype()), x, y);
			} else {
				int y = rect.y + (rect.height / 2) + ((rect.height / 2) / 5) + 2;
				if ("C".equals(domain.getPlanStatus())) {
					int x = rect.x + (rect.height / 2) + 3;
					graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD | SWT.ITALIC));
					graphics.drawText("C", x, y);
				} else {
					int xx = rect.x + (rect.height / 2) + 3;
					// In the planned case, the type moves to the upper part of the cell (rect.y +
					// height / 10 + 8), which leaves the lower part for the sequence or status
					// icon.
					int yy = rect.y + (rect.height / 2 / 5) + 8;
					graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
					graphics.drawText("Y".equals(nest) ? "BD" : NullChecker.fixNullString(domain.getConttype()), xx, yy);

					int x = 0;
					// The sequence is moved left as it gets longer so it stays roughly centred.
					// For rect.x 100 and height 40: three or more characters start at 114, two at
					// 118 and one at 123.
					if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() > 2) {
						x = rect.x + (rect.height / 2) - 6;
					} else if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() == 2) {
						x = rect.x + (rect.height / 2) - 2;
					} else if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() < 2) {
						x = rect.x + (rect.height / 2) + 3;
					}

					graphics.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));

					// Job status "P" and "C" each show an icon instead of the number, and drawType
					// "M" draws nothing for those two statuses. Any other status draws the
					// sequence text in bold 9.
					if ("P".equals(NullChecker.fixNullString(domain.getJobStaus()))) {
						if ("M".equals(drawType)) {

						} else
							graphics.drawImage(ResourceManager.getPluginImage("icons/etc/icon_TC.png"), x - 3, y - 4);
					} else if ("C".equals(NullChecker.fixNullString(domain.getJobStaus()))) {
						if ("M".equals(drawType)) {

						} else
							graphics.drawImage(ResourceManager.getPluginImage("icons/tlc/poolcode.png"), x - 3, y - 4);
					} else
						graphics.drawText(NullChecker.fixNullStringToZero(domain.getPlanseq()), x, y);

				}
			}

		}
	}

	/**
	 * Same branching and positions as setContainerTypeBay, except that the container type is not
	 * drawn once a container has a non-zero sequence and a status other than "C".
	 */
	public void setPlanSeqBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain, String drawType) {
		String nest = domain == null ? "" : NullChecker.fixNullString(domain.getNestchk());
		if (domain != null) {
			// An unplanned sequence ("0") still shows the container type, or "BD" for nested
			// containers, in the lower half of the cell.
			if ("0".equals(NullChecker.fixNullStringToZero(domain.getPlanseq()))) {
				int x = rect.x + (rect.height / 2) + 3;
				int y = rect.y + (rect.height / 2) + ((rect.height / 2) / 5) + 2;
				graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
				graphics.drawText("Y".equals(nest) ? "BD" : NullChecker.fixNullString(domain.getConttype()), x, y);
			} else {
				int y = rect.y + (rect.height / 2) + ((rect.height / 2) / 5) + 2;
				if ("C".equals(domain.getPlanStatus())) {
					int x = rect.x + (rect.height / 2) + 3;
					graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.BOLD | SWT.ITALIC));
					graphics.drawText("C", x, y);
				} else {
					int x = 0;
					// Uses the same length-based x shift as setContainerTypeBay, so both methods
					// place the sequence at the same point.
					if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() > 2) {
						x = rect.x + (rect.height / 2) - 6;
					} else if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() == 2) {
						x = rect.x + (rect.height / 2) - 2;
					} else if (NullChecker.fixNullStringToZero(domain.getPlanseq()).length() < 2) {
						x = rect.x + (rect.height / 2) + 3;
					}

					graphics.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));
					// drawType "M" suppresses the job status icons and leaves the slot empty.
					if ("P".equals(NullChecker.fixNullString(domain.getJobStaus()))) {
						if ("M".equals(drawType)) {

						} else
							graphics.drawImage(ResourceManager.getPluginImage("icons/etc/icon_TC.png"), x - 3, y - 4);
					} else if ("C".equals(NullChecker.fixNullString(domain.getJobStaus()))) {
						if ("M".equals(drawType)) {

						} else
							graphics.drawImage(ResourceManager.getPluginImage("icons/tlc/poolcode.png"), x - 3, y - 4);
					} else
						graphics.drawText(NullChecker.fixNullStringToZero(domain.getPlanseq()), x, y);

				}
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 위험물일 경우 IMDG코드, 냉동컨테이너일 경우 아이콘으로 표시, 이외의 값은 카고코드값으로 대체
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setCommodityInfoBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		if (domain != null) {
			String commodity = NullChecker.fixNullString(domain.getCommodity());
			String code = null;
			int x = rect.x + 3;
			// Baseline in the lower half: for a height of 40, rect.y + 20 + 4 + 3 gives rect.y +
			// 27.
			int y = rect.y + (rect.height / 2) + (rect.height / 2) / 5 + 3;
			Color fore = graphics.getForegroundColor();

			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));

			// Hazard handling is the same as in setCommodityInfo: a red 12 pixel diamond, with the
			// IMDG code moved inside it, and the foreground restored afterwards.
			if ("H".equals(commodity) || "MH".equals(commodity) || "RH".equals(commodity)) {
				code = NullChecker.fixNullString(domain.getHazaimdg());
				y = y - 2;
				int[] poly = { x, y + 6, x + 6, y, x + 12, y + 6, x + 6, y + 12 };
				graphics.setForegroundColor(ColorConstants.red);
				graphics.setLineWidth(3);
				graphics.drawPolygon(poly);
				x += 4;
				y += 2;
				graphics.setForegroundColor(fore);
				graphics.setLineWidth(1);
			} else if ("R".equals(commodity)) {
				// The reefer icon is anchored 16 pixels above the bottom of the cell, not to its
				// top, because bay cells use a different vertical layout.
				graphics.drawImage(ResourceManager.getPluginImage("icons/container/Reefer.png"), rect.x + (rect.width / 10) - 2, rect.y + rect.height - 16);
				code = "";
			} else {
				code = NullChecker.fixNullString(domain.getCommodity());
			}
			graphics.drawText(NullChecker.fixNullString(code), x, y);
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 계획만 되었지 아직 입항여부가 결정되지 않은 계획 표시 아이콘
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setNonArraived(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		if (domain != null) {
			int x = rect.x + 1;
			// The icon is placed just below the middle of the cell: with a height of 40, y + 20 +
			// 4 - 2 gives y + 22.
			int y = (rect.y + (rect.height / 2)) + ((rect.height / 2) / 5) - 2;
			// Draws an empty string, which leaves the cell unchanged apart from any side effect of
			// the call itself.
			graphics.drawText("", rect.x + (rect.width / 4), rect.y + (rect.height / 6));
			graphics.drawImage(ResourceManager.getPluginImage("icons/ship/Type.png"), x, y);
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : High Cubic 표시. ISO가 9 또는 L로 시작하면 "+", 그 외에는 "^"
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setHicubicInfoBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {

		if (domain != null) {
			// The x position uses half the height, not half the width, matching the other bay
			// painters on the right side of the cell.
			int x = rect.x + (rect.height / 2) + 6;
			int y = rect.y + (rect.height / 2 / 5);
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));

			// The ISO code must be non-empty here, because the first character is taken without a
			// check. "+" is drawn 4 pixels higher than "^".
			if (("9".equals(domain.getIso().substring(0, 1))) || ("L".equals(domain.getIso().substring(0, 1)))) {
				graphics.drawText("+", x, y - 4);
			} else {
				graphics.drawText("^", x, y);
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : ISO Type의 시작 Digit이 4라면 "--"로 표시한다.
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setFortyStandardInfoBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {

		if (domain != null) {
			int x = rect.x + (rect.height / 2) + 6;
			int y = rect.y + (rect.height / 2 / 5);
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD));

			// Unlike the high cube painters, this one checks for an empty ISO code before taking
			// its first character. Only codes starting with "4" get the "--" mark.
			if (!"".equals(NullChecker.fixNullString(domain.getIso())) && ("4".equals(domain.getIso().substring(0, 1)))) {
				graphics.drawText("--", x, y - 5);
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 핸들링 정보
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setHandlingInfoBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		if (domain != null) {
			int x = rect.x + 3;
			// Near the top of the cell: for a height of 40, rect.y + 4 + 8 gives rect.y + 12.
			int y = rect.y + (rect.height / 2 / 5) + 8;
			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			graphics.drawText(NullChecker.fixNullString(domain.getHandle()), x, y);
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 무게정보 (톤 단위)
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setWeightInfoBay(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		if (domain != null) {

			// A non-numeric weight makes parseDouble throw, and zero or negative weights draw
			// nothing.
			double weight = Double.parseDouble(NullChecker.fixNullStringToZero(domain.getWeight()));

			if (weight > 0) {
				DecimalFormat df = new DecimalFormat("#,##0.0");

				int x = rect.x + 4;
				int y = rect.y + (rect.height / 4) + 4;

				graphics.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
				// Unlike setWeightInfo, a value that rounds to zero is still drawn: a weight of 40
				// shows as "0.0".
				graphics.drawText(df.format(weight / 1000), x, y);
			}

		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 무게정보 표시, 클래스 코드가 S2이면 원으로 표시
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setAdditionalInfo(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		if (domain != null) {
			// The weight is drawn in the top-left corner in thousands with one decimal place, for
			// example 8250 as "8.3". The DecimalFormat default rounding is HALF_EVEN, so 8.25
			// rounds to 8.2, and 8.26 rounds to 8.3.
			double weight = Double.parseDouble(NullChecker.fixNullStringToZero(domain.getWeight()));
			if (weight > 0) {
				DecimalFormat df = new DecimalFormat("#,##0.0");

				int x = rect.x + 4;
				int y = rect.y + 2;

				graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
				graphics.drawText(df.format(weight / 1000), x, y);
			}

			// Class code "S2" adds an oval inset by 2 pixels on each side, drawn with whatever
			// foreground and line width the Graphics currently has.
			if (NullChecker.fixNullString(domain.getClassCode()).equals("S2")) {
				graphics.drawOval(rect.x + 2, rect.y + 2, rect.width - 4, rect.height - 4);
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 장차장치된 장소와 로케이션 정보 estlocation은 예상로케이션이므로 location에 값이 없을경우에 한해 여기에 이 위치가 표시된다.
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void setYardLocation(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		if (domain != null) {
			String location = NullChecker.fixNullString(domain.getLocation());
			String eLocation = NullChecker.fixNullString(domain.getEstlocation());
			int x = rect.x + 1;
			int y = rect.y + (rect.height / 2) + 5;

			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
			// The actual location wins, and the estimated location is shown only when the location
			// is empty.
			graphics.drawText(!"".equals(NullChecker.fixNullString(location)) ? NullChecker.fixNullString(location) : NullChecker.fixNullString(eLocation), x, y);
		}
	}

	/**
	 * Same choice of location as above, but with a caller-given font size and the text 4 pixels
	 * higher (half the height + 1 instead of + 5).
	 */
	public void setYardLocation(Graphics graphics, Rectangle rect, ShipPlanDomain domain, int fontSize) {
		if (domain != null) {
			String location = NullChecker.fixNullString(domain.getLocation());
			String eLocation = NullChecker.fixNullString(domain.getEstlocation());
			int x = rect.x + 1;
			int y = rect.y + (rect.height / 2) + 1;

			graphics.setFont(SWTResourceManager.getFont("Tahoma", fontSize, SWT.NORMAL));
			graphics.drawText(!"".equals(NullChecker.fixNullString(location)) ? NullChecker.fixNullString(location) : NullChecker.fixNullString(eLocation), x, y);
		}
	}

	public void setContainerNo(Graphics graphics, Rectangle r, ShipPlanDomain domain) {
		if (domain != null) {
			String contNo = NullChecker.fixNullString(domain.getContNo());
			StringBuffer sb = new StringBuffer();

			int x = r.x + 1;
			int y = r.y + 4;

			graphics.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));

			// Same wrapping as the four argument setContNoInfo, at font size 7: the four character
			// prefix goes on one line and the rest goes below it.
			if (contNo.length() > 4) {
				sb.append(contNo.substring(0, 4));
				sb.append("\n");
				sb.append(contNo.substring(4));
				graphics.drawText(NullChecker.fixNullString(sb.toString()), x, y);
			} else {
				graphics.drawText(NullChecker.fixNullString(contNo), x, y);
			}
		}
	}

	/**
	 * <pre>
	 * 1. 개요 : 셀 안에 High Cubic 표시, 카고코드(위험물은 IMDG), 컨테이너 타입을 표시
	 * </pre>
	 * 
	 * @param graphics
	 * @param rect
	 * @param domain
	 */
	public void cellDrawCaseFirst(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {

		// No null check is made, so domain must be non-null, and this bold 10 font stays set for
		// every text drawn below.
		graphics.setFont(SWTResourceManager.getFont("Tahoma", 10, SWT.BOLD));

		DecimalFormat df = new DecimalFormat("####");

		// High cube codes get "+" for ISO codes starting with "9" or "L", and "^" otherwise. Other
		// codes starting with "4" get "--", drawn 4 pixels above the rect.
		if (ValidationHandler.isHighCubic(domain.getIso())) {
			if (("9".equals(domain.getIso().substring(0, 1))) || ("L".equals(domain.getIso().substring(0, 1)))) {
				graphics.drawText("+", rect.x + 2, rect.y + 2);
			} else {
				graphics.drawText("^", rect.x + 2, rect.y + 2);
			}
		} else {
			if (!"".equals(NullChecker.fixNullString(domain.getIso())) && ("4".equals(domain.getIso().substring(0, 1)))) {
				graphics.drawText("--", rect.x + 2, rect.y - 4);
			}
		}

		if ("H".equals(NullChecker.fixNullString(domain.getCommodity()))
				|| "RH".equals(NullChecker.fixNullString(domain.getCommodity()))
				|| "MH".equals(NullChecker.fixNullString(domain.getCommodity()))) {

			// The dots are removed from the IMDG code before it is measured and drawn. A null IMDG
			// value is treated as an empty string.
			String imdg = StringUtil.fixNull(domain.getHazaimdg()).replace(".", "");

			// Codes of two or more characters start 2 pixels right of the centre line, and single
			// characters start 8 pixels right of it. So "31" from "3.1" starts at the centre + 2.
			if (imdg.length() > 1) {
				graphics.drawText(imdg, rect.x + (rect.width / 2) + 2, rect.y + 2);
			} else
				graphics.drawText(imdg, rect.x + (rect.width / 2) + 8, rect.y + 2);

		} else {

			String commodity = StringUtil.fixNull(domain.getCommodity());

			// Commodity text uses the same centre-relative placement as the IMDG code.
			if (commodity.length() > 1) {
				graphics.drawText(commodity, rect.x + (rect.width / 2) + 2, rect.y + 2);
			} else
				graphics.drawText(commodity, rect.x + (rect.width / 2) + 8, rect.y + 2);
		}

		String type = NullChecker.fixNullString(domain.getConttype());
		// Only the first character of a longer container type is drawn, in the bottom-right
		// quarter. A type of one character, or an empty one, is drawn 4 pixels further left and 2
		// pixels lower.
		if (type.length() > 1) {
			graphics.drawText(type.substring(0, 1), rect.x + (rect.width / 2) + 8, rect.y + (rect.height / 2) + 2);
		} else {
			graphics.drawText(type, rect.x + (rect.width / 2) + 4, rect.y + (rect.height / 2) + 4);
		}
	}

	public void cellDrawCaseWeight(Graphics graphics, Rectangle rect, ShipPlanDomain domain) {
		String decimalPoint = "";

		decimalPoint = "####";
		// The "####" pattern has no decimals, so the weight is rounded to whole tons with
		// HALF_EVEN: 12500 gives 12.5 and prints "12", while 13500 gives 13.5 and prints "14".
		DecimalFormat df = new DecimalFormat(decimalPoint);

		// An empty or missing weight draws nothing. Zero still prints "0", because there is no
		// check for values greater than zero here.
		if (!NullChecker.isNullOrEmpty(domain.getWeight())) {
			graphics.drawText(df.format((NullChecker.fixNullStringToZeroDouble(domain.getWeight()) / 1000)), rect.x + 1, rect.y + (rect.height / 2) + 2);
		}
	}
}
