/*
 * A plain holder of a bean id, a method name, a parameter type and a parameter value; it looks up
 * and invokes nothing itself. Unlike the domain classes, it is not Serializable.
 */
package com.evratia.tos.dto.general.model;

/**
 * Which service method gives the data of a pivot table: the service bean id, the method name, and
 * the type and value of its one parameter.
 */
public class ReflectionInfo {

	private String className;
	private String methodName;
	/**
	 * The type is kept apart from the value, so a method can still be found by its declared
	 * parameter type when paramObject is null or a subclass instance.
	 */
	private Class<?> paramType;
	private Object paramObject;

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public Class<?> getParamType() {
		return paramType;
	}

	public void setParamType(Class<?> paramType) {
		this.paramType = paramType;
	}

	public Object getParamObject() {
		return paramObject;
	}

	public void setParamObject(Object paramObject) {
		this.paramObject = paramObject;
	}
}
