package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.edi.EdiErrorCode;
import com.evratia.util.NullChecker;

/**
 * <pre>
 * EDI에서 사용하는 Error Code Uo.
 * </pre>
 *
 */
public class EdiErrorCodeUo extends Model {
	
	/**
	 * Every getter and setter reads or writes this object directly, so grid edits change the same
	 * EdiErrorCode that is later saved.
	 */
	private EdiErrorCode delegate;
	
	private boolean isChanged;
	private boolean isNew;
	
	/**
	 * <pre>
	 * Constructor.
	 * </pre>
	 *
	 * @param delegate
	 */
	public EdiErrorCodeUo(EdiErrorCode delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * <pre>
	 * 현재 EDI Error Code 정보를 반환한다.
	 * </pre>
	 *
	 * @return EDI Error Code
	 */
	public EdiErrorCode getEdiErrorCode() {
		return delegate;
	}
	
	/**
	 * <pre>
	 * isChanged를 확인한다.
	 * </pre>
	 *
	 * @return isChanged
	 */
	public boolean isChanged() {
		return isChanged;
	}

	/**
	 * <pre>
	 * isChanged를 설정한다.
	 * </pre>
	 *
	 * @param isChanged isChanged를 설정한다.
	 */
	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}

	/**
	 * <pre>
	 * isNew를 확인한다.
	 * </pre>
	 *
	 * @return isNew
	 */
	public boolean isNew() {
		return isNew;
	}

	/**
	 * <pre>
	 * isNew를 설정한다.
	 * </pre>
	 *
	 * @param isNew isNew를 설정한다.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}


	/**
	 * <pre>
	 * No를 반환한다.
	 * </pre>
	 *
	 * @return NO
	 */
	public String getNo() {
		// Unlike the other getters this one is not null-fixed: a null No throws
		// NullPointerException, and add() parses this text back into an Integer.
		return delegate.getNo().toString();
	}

	/**
	 * <pre>
	 * No를 설정한다.
	 * </pre>
	 *
	 * @param num No를 설정한다.
	 */
	public void setNo(Integer num) {
		delegate.setNo(num);
	}

	/**
	 * <pre>
	 * Document Code를 반환한다.
	 * </pre>
	 *
	 * @return documentCode Document Code
	 */
	public String getDocumentCode() {
		// NullChecker.fixNullString keeps null out of the grid text; save() compares the result
		// with "" to detect a missing value.
		return NullChecker.fixNullString(delegate.getDocumentCode());
	}

	/**
	 * <pre>
	 * Document Code를 설정한다.
	 * </pre>
	 *
	 * @param documentCode Document Code
	 */
	public void setDocumentCode(String documentCode) {
		delegate.setDocumentCode(documentCode);
	}
	
	/**
	 * <pre>
	 * Error Code를 반환한다.
	 * </pre>
	 *
	 * @return errorCode Error Code
	 */
	public String getErrorCode() {
		return NullChecker.fixNullString(delegate.getErrorCode());
	}

	/**
	 * <pre>
	 * Error Code를 설정한다.
	 * </pre>
	 *
	 * @param errorCode Error Code
	 */
	public void setErrorCode(String errorCode) {
		delegate.setErrorCode(errorCode);
	}

	/**
	 * <pre>
	 * Description1를 반환한다.
	 * </pre>
	 *
	 * @return description Description1
	 */
	public String getDescription1() {
		return NullChecker.fixNullString(delegate.getDescription1());
	}

	/**
	  * <pre>
	  * Description1를 설정한다.
	  * </pre>
	  *
	  * @param description Description1
	  */
	public void setDescription1(String description) {
		delegate.setDescription1(description);
	}

	/**
	 * <pre>
	 * Description2를 반환한다.
	 * </pre>
	 *
	 * @return description Description2
	 */
	public String getDescription2() {
		return NullChecker.fixNullString(delegate.getDescription2());
	}

	/**
	  * <pre>
	  * Description2를 설정한다.
	  * </pre>
	  *
	  * @param description Description2
	  */
	public void setDescription2(String description) {
		delegate.setDescription2(description);
	}
}
