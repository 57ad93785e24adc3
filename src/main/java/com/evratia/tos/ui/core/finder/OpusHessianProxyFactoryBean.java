package com.evratia.tos.ui.core.finder;

import com.caucho.hessian.client.HessianProxyFactory;

import org.apache.log4j.Logger;

public class OpusHessianProxyFactoryBean extends HessianProxyFactory{

	private static final Logger log = Logger.getLogger(OpusHessianProxyFactoryBean.class);

	//연결 timeout
	private final int connectionTimeout = 20000;
	//읽기 timeout, 읽기 작업이 많은 경우 큰 값이 필요할수 있다.
	private final int readTimeout = 20000;

	/**
	 * Each instance uses 20-second connect and read timeouts, shorter than the shared factory in
	 * OpusServiceFinder.
	 */
	public OpusHessianProxyFactoryBean() {
		try {
			setConnectTimeout(connectionTimeout);
			setReadTimeout(readTimeout);
		} catch (Exception e) {
			log.error(e);
		}
	}

}
