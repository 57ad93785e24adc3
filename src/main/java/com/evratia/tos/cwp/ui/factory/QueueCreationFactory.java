package com.evratia.tos.cwp.ui.factory;

import com.evratia.tos.cwp.ui.model.QueueJob;

import org.eclipse.gef.requests.CreationFactory;

/**
 * 물동량을 위한 모델이 생성하는 factory 클래스
 * 
 * 
 */
public class QueueCreationFactory implements CreationFactory {

	/** 생성할 모델 클래스 */
	private Class<?> template = null;

	/**
	 * constructor
	 * 
	 * @param t - 클래스
	 */
	public QueueCreationFactory(Class<?> t) {
		template = t;
	}

	/**
	 * 새로운 모델 인스턴스 생성
	 * 
	 * @return 새로운 객체, null 가능
	 */
	public Object getNewObject() {
		// Only QueueJob is built; any other template yields null, while getObjectType still
		// reports that template.
		if (template == QueueJob.class) {
			return new QueueJob();
		}

		return null;
	}

	/**
	 * 만들어지는 객체의 타입을 리턴
	 * 
	 * @return 객체의 타입
	 */
	public Object getObjectType() {
		return template;
	}

}
