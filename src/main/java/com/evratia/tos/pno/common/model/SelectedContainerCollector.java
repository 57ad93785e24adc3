/*
 * Singleton keeping two lists of checked strings, container numbers and locations. Each add call
 * toggles membership: an absent value is appended and a present one is removed. The lists are
 * created on first access and returned as the same live objects, so every caller shares them.
 */
package com.evratia.tos.pno.common.model;

import java.util.ArrayList;

public class SelectedContainerCollector {

	private static SelectedContainerCollector instance;
	private ArrayList<String> contCheckCollector;
	private ArrayList<String> locationCheckCollctor;
	
	public static SelectedContainerCollector getInstance(){
		if(instance == null){
			synchronized (SelectedContainerCollector.class) {
				instance = new SelectedContainerCollector();
			}
		}
		return instance;
	}
	
	public ArrayList<String> getContCheckCollector() {
		if(contCheckCollector == null){
			contCheckCollector = new ArrayList<String>();
		}
		return contCheckCollector;
	}
	
	public ArrayList<String> getLocationCheckCollctor() {
		if(locationCheckCollctor == null){
			locationCheckCollctor = new ArrayList<String>();
		}
		return locationCheckCollctor;
	}

	/**
	 * Toggle example: calling addContainer("A") twice leaves no "A", and a third call puts it
	 * back. contno must not be null, because equals is called on it. remove(Object) takes out only
	 * the first matching entry.
	 */
	public void addContainer(String contno){
		
		boolean isExist = false;
		
		for(String val:getContCheckCollector()){
			if(contno.equals(val)){
				isExist = true;
				break;
			}
		}
		
		if(isExist){
			getContCheckCollector().remove(contno);
		}else{
			getContCheckCollector().add(contno);
		}
		
	}
	
	/**
	 * Same toggle as addContainer, applied to the location list. location must not be null.
	 */
	public void addLocation(String location){
		
		boolean isExist = false;
		
		for(String val:getLocationCheckCollctor()){
			if(location.equals(val)){
				isExist = true;
				break;
			}
		}
		
		if(isExist){
			getLocationCheckCollctor().remove(location);
		}else{
			getLocationCheckCollctor().add(location);
		}
		
	}
	
}
