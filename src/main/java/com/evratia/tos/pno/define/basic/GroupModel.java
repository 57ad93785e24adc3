/*
 * Holds a named group of rows: an ordered list of children and a separate keyed table, each
 * created on first access or add, so getChildren and getChildren2 never return null.
 * DefineComposite fills the list, and TableContentProvider reads it as rows.
 */
package com.evratia.tos.pno.define.basic;

import java.util.ArrayList;
import java.util.Hashtable;

public class GroupModel {

	private String key;
	private ArrayList children;
	private Hashtable children2;

	public GroupModel() {
	}

	public GroupModel(String key) {
		setKey(key);
	}

	public ArrayList getChildren() {
		if (children == null) {
			children = new ArrayList();
		}
		return children;
	}

	public void setChildren(ArrayList children) {
		this.children = children;
	}

	public void addChild(Object obj) {
		if (children == null) {
			children = new ArrayList();
		}
		children.add(obj);
	}

	public void addChildren(ArrayList list) {
		if (children == null) {
			children = new ArrayList();
		}
		children.addAll(list);
	}
	
	/**
	 * Does nothing if the list was never created; otherwise removes every element equal to any
	 * element of the given list.
	 */
	public void removeChildren(ArrayList list) {
		if (children == null) {
			return;
		}
		children.removeAll(list);
	}

	public Hashtable getChildren2() {
		if (children2 == null) {
			children2 = new Hashtable();
		}
		return children2;
	}

	public void setChildren2(Hashtable children2) {
		this.children2 = children2;
	}

	/**
	 * Hashtable rejects null keys and values, and a repeated key replaces the earlier object.
	 */
	public void addChild2(String key, Object obj) {
		if (children2 == null) {
			children2 = new Hashtable();
		}
		children2.put(key, obj);
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

}
