package com.evratia.tos.pno.rcp.event.listener;

import com.evratia.tos.pno.rcp.event.TEvent;

/**
 * 프로그램 내부의 MDS이벤트를 처리하기 위한 Listener 이다.
 * 클라이언트에서 서버로 핸드링 된 TEvent는 서버의 모든 
 * OpusMDSListener 구현자가  수신한다.
 * 
 */
public interface OpusMDSListener extends TEventListener {
	/**
	 * Every implementer receives each MDS event.
	 */
	public void receiveMDSEvent(TEvent event);
}
