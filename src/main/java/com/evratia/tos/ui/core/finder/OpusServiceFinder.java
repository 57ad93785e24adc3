/*
 * Creates Hessian client proxies for remote services, sharing one lazily built HessianProxyFactory
 * that has overloading enabled and 30 second connect and 300 second read timeouts. The shorter
 * overloads fill in the bean id from the interface's simple name and the server URL from
 * RuntimeConfig's current EnvIni.
 */
package com.evratia.tos.ui.core.finder;

import com.caucho.hessian.client.HessianProxyFactory;
import com.evratia.tos.ui.core.config.RuntimeConfig;

import java.net.MalformedURLException;

import org.apache.log4j.Logger;

public class OpusServiceFinder {
	
	private static final Logger log = Logger.getLogger(OpusServiceFinder.class);
	
	//연결 timeout
	private static final int connectionTimeout = 30000;
	//읽기 timeout, 읽기 작업이 많은 경우 큰 값이 필요할수 있다.
	private static final int readTimeout = 300000;
	private static HessianProxyFactory factory = null;
	private static volatile boolean isFirst = true;
	private static synchronized HessianProxyFactory getFactory(){
		if(factory != null){
			return factory;
		}
		factory = new HessianProxyFactory();
		factory.setOverloadEnabled(true);
		
		factory.setConnectTimeout(connectionTimeout);
		factory.setReadTimeout(readTimeout);
		return factory;
	}

	public static <T> T getService(Class<T> control) {
		return getService(control, control.getSimpleName());
	}
	
	public static <T> T getService(Class<T> clss, String serviceId){
		return getService(clss, RuntimeConfig.getEnvIni().getWasUrl(), serviceId);
	}
	
	public static <T> T getService(Class<T> control, String wasUrl, String beanId) {

		try {
			if(beanId == null){
				beanId = control.getSimpleName();
			}
			// The service URL is the server URL followed by "/HESSIAN/HESSIAN_" and the bean id;
			// for example, FooService gives "<wasUrl>/HESSIAN/HESSIAN_FooService". Any failure is
			// logged together with the bean id, and null is returned.
			return (T) getFactory().create(control, wasUrl+"/HESSIAN/HESSIAN_"+beanId);
		} catch (MalformedURLException me) {
			log.error(me+"\t"+beanId);
		} catch (IllegalArgumentException ae){
			log.error(ae+"\t"+beanId);
		} catch (Exception ee){
			log.error(ee+"\t"+beanId);
		}

		return null;
	}
}
