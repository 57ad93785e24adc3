/*
 * Groups configuration constants as enums whose attribute() returns a string; each Label value
 * returns the label string it was built with.
 */
package com.evratia.tos.ui.nattable.config;

/**
 * コンフィグレーションの定数を収めたクラス
 */
public final class GenericConfigurationConstants {

	private interface Behavior {
		String attribute();
	}

	/***
	 * ConfigRegistryで使用する値の列挙型<br>
	 * （ラベルなどに使用）
	 */
	public enum Label implements Behavior {

		/** モデル配列情報を追加時に着色を変更 **/
		CONFIG_LABEL_ROW_ADD("NATTABLE_VIEWER_COFING_LABEL_ROW_ADD"),
		/** モデル配列情報を更新時に着色を変更 **/
		CONFIG_LABEL_ROW_EDIT("NATTABLE_VIEWER_COFING_LABEL_ROW_EDIT");

		String label;

		Label(String label) {
			this.label = label;
		}

		@Override
		public String attribute() {
			return label;
		}
	}
}
