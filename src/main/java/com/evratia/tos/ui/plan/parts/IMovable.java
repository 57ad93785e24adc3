package com.evratia.tos.ui.plan.parts;

/**
 * Marks an edit part the user can move on its canvas (for example a grade cell or range of the
 * weight class bar).
 */
public interface IMovable {
}
