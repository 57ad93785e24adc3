package com.evratia.tos.ui.plan.editparts;

/**
 * boundary를 가지고 좌표를 찍어 줄 editpart에 사용
 * 
 */
public interface ICoordinatePart {

}
