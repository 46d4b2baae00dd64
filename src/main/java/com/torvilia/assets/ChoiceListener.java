package com.torvilia.assets;

/**
 * Interface implemented by activities which use a ChoiceView to select an option. 
 */
public interface ChoiceListener {
	/**
	 * choiceNo is the index of the clicked view in the choices array.
	 */
	public void choiceSelected(int choiceNo);
}
