/*
 * Node of the menu tree built from AdmMenuTypeDomain rows; constructing a node with a parent
 * registers it in that parent's children, so the tree is wired as nodes are created.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.tos.dto.define.model.AdmMenuTypeDomain;

import java.util.HashMap;

public class MenuTreeModel {

	private String key;
	private String name;
	private AdmMenuTypeDomain mnuDomain;
	private MenuTreeModel parent;
	private HashMap children;
	
	public MenuTreeModel(AdmMenuTypeDomain domain, MenuTreeModel parent){
		this.mnuDomain = domain;
		this.key = domain.getMnuId();
		this.name = domain.getMnuName();
		this.parent = parent;
		if(parent != null){
			parent.addChild(this);
		}
	}
	
	private void addChild(MenuTreeModel subcat){
		// Created lazily, so a leaf keeps null children, which the content provider reads as none;
		// a second child with the same key is ignored.
		if(children == null){
			children = new HashMap();
		}
		if(children.get(subcat.getKey()) == null){
			children.put(subcat.getKey(), subcat);
		}	
	}
	
	public MenuTreeModel getParent(){
		return this.parent;
	}
	
	public HashMap getChildren(){
		return this.children;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}
	
	public AdmMenuTypeDomain getMnuDomain(){
		return this.mnuDomain;
	}
	
}
