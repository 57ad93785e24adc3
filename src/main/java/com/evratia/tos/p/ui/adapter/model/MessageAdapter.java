/*
 * Presents a message record as an IMessage through read-only getters over inherited fields: code
 * is msgCode, header msgTitle, body msgContent, group code msgGrpCd, dp code msgDpCdNm.
 */
package com.evratia.tos.p.ui.adapter.model;

import com.evratia.tos.code.models.IMessage;
import com.evratia.tos.dto.property.model.MessageDomain;

public class MessageAdapter extends MessageDomain implements IMessage {

	@Override
	public String getCode() {
		return super.getMsgCode();
	}
	
	@Override
	public String getHeader() {
		return super.getMsgTitle();
	}

	@Override
	public String getBody() {
		return super.getMsgContent();
	}

	@Override
	public String getGroupCode() {
		return super.getMsgGrpCd();
	}

	@Override
	public String getDpCode() {
		return super.getMsgDpCdNm();
	}

}
