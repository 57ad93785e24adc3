package com.evratia.tos.ui.event.selection;

import java.io.Serializable;

/**
 * 사용자가 선택한 객체 정의클래스.
 * 선택한 객체와 객체가 선택된 Container를 정의한다.
 * 
 */
public class SelectionItem implements Serializable {
	/**
	 * 사용자가 선택한 컨테이너를 참조한다.
	 */
	private Object source;
	/**
	 * 사용자가 선택한객체를 참조한다.
	 * ( 예: 컨테이너가 Grid인 경우 선택한 행위와 선택한 Row )
	 */
	private Object item;
	
	/**
	 * Either argument may be null; nothing is checked.
	 */
	public SelectionItem(Object source, Object item) {
		super();
		this.source = source;
		this.item = item;
	}
	
	/**
	 * @return the source
	 */
	public Object getSource() {
		return source;
	}
	/**
	 * @param source the source to set
	 */
	public void setSource(Object source) {
		this.source = source;
	}
	/**
	 * @return the item
	 */
	public Object getItem() {
		return item;
	}
	/**
	 * @param item the item to set
	 */
	public void setItem(Object item) {
		this.item = item;
	}
}
