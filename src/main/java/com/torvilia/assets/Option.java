/*
 * Plain record of one stored setting: type, label and value strings, with the label used as the
 * lookup key in the options table.
 */
package com.torvilia.assets;

public class Option {
	private String type;
	private String label;
	private String value;
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
