/*
 * Menu screen label provider, inheriting all behavior from TableLabelProvider unchanged.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.tos.pno.define.basic.TableLabelProvider;

public class MenuLabelProvider extends TableLabelProvider {
}
