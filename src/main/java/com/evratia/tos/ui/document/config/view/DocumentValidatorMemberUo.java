/*
 * Pairs a Service with its DocumentValidatorMember as one grid row and carries an update mark
 * alongside them.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.common.service.Service;
import com.evratia.tos.document.validatorconfig.DocumentValidatorMember;

public class DocumentValidatorMemberUo extends Model{
	private Service service;
	private DocumentValidatorMember documentValidatorMember;
	/**
	 * When true, the label provider paints the row yellow and Save sends the row's Service for
	 * update.
	 */
	private boolean uptFlg;
	
	/**
	 * The constructor leaves uptFlg false; it changes only through setUptFlg.
	 */
	public DocumentValidatorMemberUo(Service service, DocumentValidatorMember documentValidatorMember){
		this.service = service;
		this.documentValidatorMember = documentValidatorMember;
	}
	
	public Service getService() {
		return service;
	}

	public void setService(Service service) {
		this.service = service;
	}

	public DocumentValidatorMember getDocumentValidatorMember() {
		return documentValidatorMember;
	}

	public void setDocumentValidatorMember(DocumentValidatorMember documentValidatorMember) {
		this.documentValidatorMember = documentValidatorMember;
	}

	public boolean isUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}
}
