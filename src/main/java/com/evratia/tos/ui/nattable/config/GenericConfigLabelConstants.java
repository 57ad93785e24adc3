package com.evratia.tos.ui.nattable.config;

/**
 * ConfigRegistryに登録するラベルなどの定数のクラス
 */
public class GenericConfigLabelConstants {

	/** モデル配列情報を追加時に着色を変更 **/
	public static final String CONFIG_LABEL_ROW_ADD = "NATTABLE_VIEWER_COFING_LABEL_ROW_ADD";

	/** モデル配列情報を更新時に着色を変更 **/
	public static final String CONFIG_LABEL_ROW_EDIT = "NATTABLE_VIEWER_COFING_LABEL_ROW_EDIT";
}
