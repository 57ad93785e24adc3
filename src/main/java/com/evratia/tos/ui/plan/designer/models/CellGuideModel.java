/*
 * Has no fields beyond its serial version id, so an instance carries no state and serializes as an
 * empty object.
 */
package com.evratia.tos.ui.plan.designer.models;

import java.io.Serializable;

/**
 * <pre>
 * 연결선이 그려질 수 있는 가이드 모델
 * </pre>
 * A horizontal or vertical guide a sticker can be attached to.
 */
public class CellGuideModel implements Serializable {

    static final long serialVersionUID = 1L;
}
