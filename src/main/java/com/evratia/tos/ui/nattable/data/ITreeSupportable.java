/*
 * Exposes both an object link and string identifiers, so a tree can be built either from parent
 * references or by matching each parentTreeIdentifier to another row's treeIdentifier.
 */
package com.evratia.tos.ui.nattable.data;

/**
 * A row model that can be shown as a tree node: it knows its parent, its own identifier and its
 * parent's identifier.
 */
public interface ITreeSupportable<T> {

	T getParent();

	void setParent(T parent);

	String getTreeIdentifier();

	void setTreeIdentifier(String treeIdentifier);

	String getParentTreeIdentifier();

	void setParentTreeIdentifier(String parentTreeIdentifier);
}
