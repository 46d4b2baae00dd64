package com.torvilia.quizgame;

import java.util.Random;

public class Number {
	int 
    	digitCount;
    private int[]
    	numArray;     
    private int
  		randomNumber = 0;

	Number (int digits) {
		            digitCount = digits;	
	          } 
	
	void generateRandomNumber(){ 			//Generate a random number of 'digitCount' digits, the first one non-zero
		numArray = new int[digitCount];
		int i,j;
		// The leading digit is drawn from 1 to 9 so the number never starts with zero.
		numArray[0] = (new Random().nextInt(9)+1);
		for (i=1;i<digitCount;i++){
			numArray[i]= (new Random().nextInt(10));
			for (j=0;j<i;j++)
				if(numArray[i]==numArray[j]) i--;   //if two digits are same then generate another until all digits are unique.
			}	
		
	  	// Folds the digits into one int, e.g. {4,0,7} gives 407; randomNumber starts at 0, so a
	  	// second call appends to the old value.
	  	for( i = 0; i < digitCount; i++ )  
	          randomNumber  = randomNumber * 10 + numArray[i];  
	}
    
	/**
	 * Returns {same digit same place, same digit other place}; guessedNum needs at least
	 * digitCount entries, e.g. secret 407 and guess 470 give {1,2}.
	 */
	int[]  compareNumbers(int[] guessedNum) {  //Compare actual number and the one that user guessed 
		 
		int[] resultArray = new int[2];
		
	    for(int i=0; i < digitCount; i++)
	     for (int j=0; j < digitCount; j++)
	      if (guessedNum[i] == numArray[j]) //does the array contain the element guessed?
	    	  if (i==j) { 
	    		  resultArray[0]++;		//Correct Number same Position.
	    	  } else resultArray[1]++;	//Correct Number different Position.
	    
	    return resultArray;
	  }
	
}
