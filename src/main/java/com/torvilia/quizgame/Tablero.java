/*
 * Abstract board holding Casilla cells in a dimX by dimY grid; setCasilla files a cell under its
 * own coordinates, and subclasses decide victoria.
 */
package com.torvilia.quizgame;

import java.lang.reflect.Array;

public abstract class Tablero {

    protected Casilla tablero [][];

    public Tablero (int dimX , int dimY){
        tablero = (Casilla[][]) Array.newInstance(Casilla.class, dimX, dimY);
    }

    public void setCasilla(Casilla c){
        tablero [c.getX_2()][c.getY_2()] = c;
    }

    public Casilla getCasilla (int x, int y){
        return tablero [x][y];
    }

    public abstract boolean victoria(int x);

}
