/*
 * Base view for a tile board: it turns a chosen cell into a pixel rectangle, redraws only that
 * rectangle, and draws the grid lines, using the grid object's width and height as the size of one
 * cell. The number of rows and columns comes from the static BoardSize values, which must be set
 * before select or DrawGridLines run. The pixel width and height stored through the setters give
 * the length of each grid line.
 */
package com.torvilia.assets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.torvilia.quizgame.R;

public abstract class Board extends View {
    private static final String logtag = "Board";
    
	/**
	 * Reused on every selection so select allocates nothing; after select it holds the pixel
	 * bounds of the last selected cell.
	 */
	protected final Rect selRect = new Rect();
	/**
	 * Both stay null in this class, so they must be assigned before select,
	 * getSelectedGridRectangle or DrawGridLines is called.
	 */
	protected Coordinate coordinate;
	protected Grid grid;
	
	private int width,height;

	protected int movementCounter;
	
	protected boolean isStatic;

    public Board(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
    
    
    /**
     * Notification that the user has selected a location.
     * 
     * @param x
     *            The X-coordinate
     * @param y
     *            The Y-coordinate
     */
    public void select(int x, int y) {
    	
        // Clamps into the board's last column and row.
        coordinate.setXCoord(Math.min(Math.max(x, 0), BoardSize.getSizeX() - 1));
        coordinate.setYCoord(Math.min(Math.max(y, 0), BoardSize.getSizeY() - 1));
        getSelectedGridRectangle(coordinate.getXCoord(), coordinate.getYCoord(), selRect);
        
        // Only the selected cell's area is redrawn, not the whole view.
        invalidate(selRect);
        Log.d(logtag,"select Coord: x,y: "+coordinate.getXCoord()+" " +coordinate.getYCoord() );
        Log.d(logtag,"select Grid: x,y: "+grid.getWidth()+" " +grid.getHeight() );
    }

    public void getSelectedGridRectangle(int x, int y, Rect rect) {
        float width = grid.getWidth();
        float height = grid.getHeight();

        // Cell (x, y) spans x*w to x*w+w across and y*h to y*h+h down; with w=40 and h=50, cell
        // (2,1) gives the rectangle 80,50 to 120,100.
        rect.set((int) (x * width), (int) (y * height), (int) (x * width + width), (int) (y * height + height));
    }
    public void DrawGridLines(Canvas canvas){
    	
        Paint paintRed = new Paint();
        paintRed.setColor(this.getResources().getColor(R.color.red));
 
        
        Paint paintYellow = new Paint();
        paintYellow.setColor(this.getResources().getColor(R.color.yellow));
 

        
        float tmpH = grid.getHeight();
        float tmpW = grid.getWidth();
        
        for (int i = 0; i < BoardSize.getSizeY(); i++) {
            canvas.drawLine(0, i * tmpH, getBoardWidth(), i * tmpH,
                    paintRed);
                // A yellow line one pixel past each red one gives every row boundary two colours;
                // the column loop below does the same.
                canvas.drawLine(0, i * tmpH + 1, getBoardWidth(), i *tmpH + 1, paintYellow); 	

                
        }

        for (int i = 0; i < BoardSize.getSizeX(); i++) {
            canvas.drawLine(i * tmpW, 0, i * tmpW, getBoardHeight(),
                    paintRed);
                canvas.drawLine(i * tmpW + 1, 0, i * tmpW + 1, getBoardHeight(), paintYellow);

        }
 	   	
 
    }

    public Coordinate getSelectedGridCoordinate() {
        return coordinate;
    }

    public Rect getSelectedRectCoordinate() {
        return selRect;
    }
    
    public int getBoardHeight() {
        return height;
    }
    
    public int getBoardWidth() {
        return width;
    }
    
    public void setBoardHeight(int h) {
    	height = h;
    }
    
    public void setBoardWidth(int w) {
        width = w;
    }



}
