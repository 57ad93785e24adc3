package com.evratia.tos.pno.rcp.widget;

public interface ITerminalWidgetStyle {

	public final int Style_Default = 0b000000;
	
	/**
	 * Styles are bit flags and can be combined with |.
	 */
	public final int Style_Search = 0b000001;
	
	

	/**
	 * 특정 스타일을 적용 
	 * 
	 * @param style Style_XXXX
	 */
	public void setStyle( int style );
	
	

	
}
