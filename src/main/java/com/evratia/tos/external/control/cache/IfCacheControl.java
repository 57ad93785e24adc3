package com.evratia.tos.external.control.cache;

/**
 * インターフェース： キャッシュコントロール
 *
 */
public interface IfCacheControl {
	/**
	 * キャッシュする
	 * @param key キーとなるオブジェクト
	 * @param value バリューとなるオブジェクト
	 */
	public void put (Object key, Object value);
	/**
	 * キーとなるオブジェクトを持つキャッシュを削除する
	 * @param key キーとなるオブジェクト
	 */
	public void remove (Object key);
	/**
	 * キャッシュ内のすべてのデータを削除する
	 */
	public void clear ();
}
