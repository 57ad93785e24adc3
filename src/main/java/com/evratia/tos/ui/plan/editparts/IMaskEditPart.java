/*
 * Generic contract for objects that hand out a T through getMaksObject.
 */
package com.evratia.tos.ui.plan.editparts;

public interface IMaskEditPart<T> {
public T getMaksObject();
}
