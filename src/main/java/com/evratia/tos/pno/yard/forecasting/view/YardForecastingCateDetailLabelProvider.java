/*
 * Turns each YardForecastingLogUo row of the detail grid into cell text and supplies no images or
 * colors. getColumnText maps the column index to a detail COLUMNS constant, then picks and formats
 * the matching field. The ETW timestamp is printed as date-time text. The position is built from
 * the yard map in YardCache, using the target or source position depending on the job type. Error
 * codes are first mapped to message codes, then resolved into message text through
 * ConfigurationFileHandler.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.loc.Position;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class YardForecastingCateDetailLabelProvider extends LabelProvider
		implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {
		// A null row gives no text. Any other element is cast, so the grid input must hold only
		// YardForecastingLogUo objects.
		if (element == null)
			return null;

		YardForecastingLogUo yardForecastingLogUo = (YardForecastingLogUo) element;

		// 선택한 column의 값을 세팅
		switch (YardForecastingCateDetailColumnProvider.COLUMNS.values()[index]) {
		// The index is mapped through COLUMNS.values(), so index 0 is Etw and index 4 is Error. An
		// index of 5 or more throws ArrayIndexOutOfBoundsException before the default branch is
		// reached.
		case Etw:
			// Formats to the second in the JVM's default time zone.
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return format.format(yardForecastingLogUo.getEtw());
		case JobType:
			return yardForecastingLogUo.getYfJobType();
		case CntrNo:
			return yardForecastingLogUo.getCntr().getEqNo();
		case Position:
			Position toPosition = null;
			// 블록 반입 작업이면 TO_POSITION, 그 외에는 FROM_POSITION을 보여준다.
			if (isBlockInJob(yardForecastingLogUo)) {
				toPosition = yardForecastingLogUo.getToPosition();
				return convertPosition(toPosition);
			} else {
				toPosition = yardForecastingLogUo.getFromPosition();
				return convertPosition(toPosition);
			}

		case Error:
			return getErrorMessage(yardForecastingLogUo.getErrorCode());
		default:
			return null;
		}
	}

	/**
	 * Returns true only for exact, case-sensitive matches of DS, GI or MI. A null job type gives
	 * false because equals is called on the literal.
	 */
	private boolean isBlockInJob(YardForecastingLogUo yardForecastingLogUo) {
		if ("DS".equals(yardForecastingLogUo.getYfJobType())
				|| "GI".equals(yardForecastingLogUo.getYfJobType())
				|| "MI".equals(yardForecastingLogUo.getYfJobType()))
			return true;

		return false;
	}

	/**
	 * Builds text of the form block-bay-row-tier and stops at the first negative coordinate. For
	 * example, zone A with bay 3 and row -1 yields the block name, a dash and the bay name only.
	 * Block, bay and row are replaced by display names from the yard map, while the tier is
	 * printed as a number.
	 */
	private String convertPosition(Position position) {
		if (position == null)
			return null;

		StringBuilder positionStr = new StringBuilder();
		// The zone value is the block key for all three yard-map lookups below.
		String blockIndex = position.getZone(); // Block Name
		positionStr.append(convertBlockNm(blockIndex));

		int bay = position.getBay();
		if (bay < 0) {
			return positionStr.toString();
		} else {
			positionStr.append("-");
		}
		String bayIndex = String.valueOf(position.getBay());
		positionStr.append(convertBlockBay(blockIndex, bayIndex));

		int row = position.getRow();
		if (row < 0) {
			return positionStr.toString();
		} else {
			positionStr.append("-");
		}
		String rowIndex = String.valueOf(position.getRow());
		positionStr.append(convertBlockRow(blockIndex, rowIndex));

		int tier = position.getTier();
		if (tier < 0) {
			return positionStr.toString();
		} else {
			positionStr.append("-");
		}
		// The tier is stored zero-based, so tier 0 prints as 1.
		positionStr.append(String.valueOf(position.getTier() + 1));

		return positionStr.toString();
	}

	/**
	 * Looks up the block in the cached yard map. The map and the block must both exist, since each
	 * result is dereferenced directly.
	 */
	private String convertBlockNm(String blockIndex) {
		YardMapDomain yardMapDomain = YardCache.getYardMap();
		YardBlockDomain blockDomain = yardMapDomain.getBlock(blockIndex);
		return blockDomain.getBlckNm();
	}

	/**
	 * The bay name comes from getBay20Name, keyed by the block and by the bay number as a decimal
	 * string, for example "3".
	 */
	private String convertBlockBay(String blockIndex, String bayIndex) {
		YardMapDomain yardMapDomain = YardCache.getYardMap();
		YardBayDomain yardBayDomain = yardMapDomain.getBay(blockIndex, bayIndex);
		return yardBayDomain.getBay20Name();
	}

	private String convertBlockRow(String blockIndex, String rowIndex) {
		YardMapDomain yardMapDomain = YardCache.getYardMap();
		YardRowDomain yardRowDomain = yardMapDomain.getRow(blockIndex, rowIndex);
		return yardRowDomain.getRowName();
	}

	// 조회한 에러코드를 에러메시지로 전환해서 보여준다.
	private String getErrorMessage(String errorCode) {
		// A null code shows an empty cell without any message lookup.
		if (errorCode == null)
			return "";

		// The log code is first turned into a message code, and then the message content is read
		// from the configuration's message domain.
		String msgCode = convertToErrorCode(errorCode);
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		return msgDomain.getMsgContent();
	}

	/**
	 * Maps the four known log error codes to message codes; any other value, including null, gives
	 * null.
	 */
	private String convertToErrorCode(String errorCode) {
		if ("NOTEXIST_USABLELOC".equals(errorCode))
			return "EY152";
		else if ("INVALID_DEDICATE".equals(errorCode))
			return "EY211";
		else if ("NOTEXIST_BOUNDARY".equals(errorCode))
			return "EY150";
		else if ("NOTEXIST_CATE".equals(errorCode))
			return "EY151";
		else
			return null;
	}
}
