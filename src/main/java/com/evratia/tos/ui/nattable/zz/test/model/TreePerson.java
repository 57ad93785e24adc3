/*
 * Extends a Person with the links a tree view needs: a direct parent reference plus string
 * identifiers for the node and its parent. All three are plain setters with no checks, so nothing
 * here keeps parent and parentTreeIdentifier in agreement.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.data.ITreeSupportable;

public class TreePerson extends Person implements ITreeSupportable<TreePerson> {

	private TreePerson parent;
	private String treeIdentifier;
	private String parentTreeIdentifier;

	/**
	 * Starts with no parent and null identifiers; only the Person data is passed on.
	 */
	public TreePerson(Person person) {
		super(person);
	}

	@Override
	public TreePerson getParent() {
		return parent;
	}

	@Override
	public void setParent(TreePerson parent) {
		this.parent = parent;
	}

	@Override
	public String getTreeIdentifier() {
		return treeIdentifier;
	}

	@Override
	public void setTreeIdentifier(String treeIdentifier) {
		this.treeIdentifier = treeIdentifier;
	}

	@Override
	public String getParentTreeIdentifier() {
		return parentTreeIdentifier;
	}

	@Override
	public void setParentTreeIdentifier(String parentTreeIdentifier) {
		this.parentTreeIdentifier = parentTreeIdentifier;
	}

}
